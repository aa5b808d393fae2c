package com.chat.uikit.user.security;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Account cancellation on the app server: the SMS code to the user's phone, then the destroy with that code.
 */
public class SecurityModel extends WKBaseModel {
    private static final SecurityModel INSTANCE = new SecurityModel();

    interface Api {
        @POST("user/destroy/sms")
        Observable<CommonResponse> sendDestroyCode();

        @POST("user/destroy")
        Observable<CommonResponse> accountDestroy(@Body JSONObject body);
    }

    private SecurityModel() {
    }

    public static SecurityModel getInstance() {
        return INSTANCE;
    }

    public void sendDestroyCode(ResultCallback callback) {
        common(createService(Api.class).sendDestroyCode(), callback);
    }

    public void accountDestroy(String code, ResultCallback callback) {
        JSONObject json = new JSONObject();
        json.put("code", code);
        common(createService(Api.class).accountDestroy(json), callback);
    }

    private void common(Observable<CommonResponse> observable, ResultCallback callback) {
        request(observable, new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
                callback.onResult(result.status, result.msg);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg);
            }
        });
    }
}
