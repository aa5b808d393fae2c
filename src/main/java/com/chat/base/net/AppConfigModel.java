package com.chat.base.net;

import com.chat.base.base.WKBaseModel;
import com.chat.base.common.CommonCallbacks;
import com.chat.base.entity.WKAPPConfig;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

/** The app config the server hands out (GET v1/common/appconfig). */
public class AppConfigModel extends WKBaseModel {
    private static final AppConfigModel instance = new AppConfigModel();

    public static AppConfigModel getInstance() {
        return instance;
    }

    interface Service {
        @GET("common/appconfig")
        Observable<WKAPPConfig> appConfig();
    }

    public void getAppConfig(CommonCallbacks.ConfigCallback callback) {
        request(createService(Service.class).appConfig(), new ApiCallback<>() {
            @Override
            public void onSuccess(WKAPPConfig config) {
                callback.onResult(200, "", config);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg, null);
            }
        });
    }
}
