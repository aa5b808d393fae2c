package com.chat.uikit.chat.manager;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/** The chat settings of a channel at the server: one switch at a time, clearing the messages, reporting. */
public class ChatSettingModel extends WKBaseModel {
    private static final ChatSettingModel INSTANCE = new ChatSettingModel();

    interface Api {
        @PUT("channel/setting")
        Observable<CommonResponse> updateSetting(@Body JSONObject body);

        @POST("message/offset")
        Observable<CommonResponse> clearMessages(@Body JSONObject body);

        @POST("report")
        Observable<CommonResponse> report(@Body JSONObject body);
    }

    public static ChatSettingModel getInstance() {
        return INSTANCE;
    }

    private static JSONObject channel(String channelID, byte channelType) {
        JSONObject json = new JSONObject();
        json.put("channel_id", channelID);
        json.put("channel_type", channelType);
        return json;
    }

    /** key: mute, top, receipt or chat_pwd_on; value 1 on, 0 off. */
    public void updateSetting(String channelID, byte channelType, String key, int value, ResultCallback callback) {
        JSONObject json = channel(channelID, channelType);
        json.put(key, value);
        request(createService(Api.class).updateSetting(json), answer(callback));
    }

    /** The messages of the channel are cleared for this user (and, with both, for the other side too). */
    public void clearMessages(String channelID, byte channelType, boolean both, ResultCallback callback) {
        JSONObject json = channel(channelID, channelType);
        json.put("both", both ? 1 : 0);
        request(createService(Api.class).clearMessages(json), answer(callback));
    }

    public void report(String channelID, byte channelType, String reason, ResultCallback callback) {
        JSONObject json = channel(channelID, channelType);
        json.put("reason", reason);
        request(createService(Api.class).report(json), answer(callback));
    }

    private static ApiCallback<CommonResponse> answer(ResultCallback callback) {
        return new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
                callback.onResult(result.status == 0 ? 200 : result.status, result.msg);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg);
            }
        };
    }
}
