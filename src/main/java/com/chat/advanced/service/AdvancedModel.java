package com.chat.advanced.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.advanced.entity.ChatBgEntity;
import com.chat.advanced.entity.ChatImgEntity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.base.net.entity.CommonResponse;

import java.util.List;

/** Channel settings (one key at a time) and the chat background list on the server. */
public final class AdvancedModel extends WKBaseModel {

    private static final AdvancedModel INSTANCE = new AdvancedModel();

    private AdvancedModel() {
    }

    public static AdvancedModel getInstance() {
        return INSTANCE;
    }

    public void updateSetting(String channelId, byte channelType, String key, int value, ResultCallback callback) {
        JSONObject body = new JSONObject();
        body.put("channel_id", channelId);
        body.put("channel_type", channelType);
        body.put(key, value);
        request(createService(AdvancedService.class).updateChannelSetting(body),
                new ApiCallback<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse result) {
                        callback.onResult(200, "");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        callback.onResult(code, msg);
                    }
                });
    }

    public void searchImages(String channelId, byte channelType, int page, ApiCallback<List<ChatImgEntity>> callback) {
        request(createService(AdvancedService.class).searchImages(channelId, channelType, page, 40), callback);
    }

    public void chatBgList(ApiCallback<List<ChatBgEntity>> callback) {
        request(createService(AdvancedService.class).chatBgList(), callback);
    }
}
