package com.chat.push.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.advanced.CallbackRouter;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.base.net.entity.CommonResponse;
import com.chat.base.utils.WKLogUtils;

/** Registers the push device token of this phone with the app server (and removes it on push off). */
public final class DeviceTokenRegistry extends WKBaseModel {

    private static final DeviceTokenRegistry INSTANCE = new DeviceTokenRegistry();

    private volatile String deviceToken;

    private DeviceTokenRegistry() {
    }

    public static DeviceTokenRegistry getInstance() {
        return INSTANCE;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /** The server's answer goes to the push module's result (CallbackRouter 10). */
    public void registerDeviceToken(String token, String bundleId, String deviceType) {
        JSONObject body = new JSONObject();
        body.put("device_token", token);
        body.put("bundle_id", bundleId);
        body.put("device_type", deviceType);
        ResultCallback callback = new CallbackRouter(10);
        request(createService(PushService.class).registerDeviceToken(body), new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
                deviceToken = token;
                callback.onResult(result.status, result.msg);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg);
            }
        });
    }

    public void unregisterDeviceToken() {
        deviceToken = null;
        request(createService(PushService.class).unregisterDeviceToken(), new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
            }

            @Override
            public void onFail(int code, String msg) {
                WKLogUtils.e("DeviceTokenRegistry unregister failed " + code + " " + msg);
            }
        });
    }
}
