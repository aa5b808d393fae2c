package com.chat.push.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;

/** 推送设备 token 的登记与注销。 */
public interface PushService {
    @POST("user/device_token")
    Observable<CommonResponse> registerDeviceToken(@Body JSONObject body);

    @DELETE("user/device_token")
    Observable<CommonResponse> unregisterDeviceToken();
}
