package com.chat.uikit.user.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.common.CommonCallbacks;
import com.chat.base.entity.AppVersion;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.base.net.entity.CommonResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The user's settings on the app server: setting switches, logged-in devices, app modules and the newest app version.
 */
public class UserSettingService extends WKBaseModel {
    private static final UserSettingService INSTANCE = new UserSettingService();

    public static UserSettingService getInstance() {
        return INSTANCE;
    }

    private UserSettingService() {
    }

    /** A logged-in device. */
    public static class Device {
        public String device_id;
        public String device_name;
        public String device_model;
        public String last_login;
    }

    /** A module of the app the user can switch on or off (status 0 = required). */
    public static class AppModule {
        public String sid;
        public String name;
        public String desc;
        public int status;
        public boolean checked;
    }

    interface Api {
        @GET("user/my/setting")
        Observable<JSONObject> getSettings();

        @PUT("user/my/setting")
        Observable<CommonResponse> updateSetting(@Body JSONObject body);

        @GET("user/devices")
        Observable<List<Device>> devices();

        @DELETE("user/devices")
        Observable<CommonResponse> deleteDevice(@Query("device_id") String id);

        @GET("common/appmodule")
        Observable<List<AppModule>> appModules();

        @GET("common/appversion/android")
        Observable<AppVersion> appVersion(@Query("version") String version);
    }

    public interface SettingsCallback {
        void onResult(int code, String msg, JSONObject settings);
    }

    public void getSettings(SettingsCallback callback) {
        request(createService(Api.class).getSettings(), new ApiCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                callback.onResult(200, "", result);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg, null);
            }
        });
    }

    public void updateSetting(String key, Object value, ResultCallback callback) {
        JSONObject json = new JSONObject();
        json.put(key, value);
        common(createService(Api.class).updateSetting(json), callback);
    }

    public void devices(CommonCallbacks.UserListCallback callback) {
        list(createService(Api.class).devices(), callback);
    }

    public void deleteDevice(String deviceId, ResultCallback callback) {
        common(createService(Api.class).deleteDevice(deviceId), callback);
    }

    public void appModules(CommonCallbacks.UserListCallback callback) {
        list(createService(Api.class).appModules(), callback);
    }

    /** The newest version when it differs from versionName, else null. */
    public void checkNewVersion(String versionName, CommonCallbacks.NewVersionCallback callback) {
        request(createService(Api.class).appVersion(versionName), new ApiCallback<AppVersion>() {
            @Override
            public void onSuccess(AppVersion result) {
                boolean newer = result != null && result.app_version != null && !result.app_version.isEmpty()
                        && !result.app_version.equals(versionName);
                callback.onNewVersion(newer ? result : null);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onNewVersion(null);
            }
        });
    }

    private <T> void list(Observable<List<T>> observable, CommonCallbacks.UserListCallback callback) {
        request(observable, new ApiCallback<List<T>>() {
            @Override
            public void onSuccess(List<T> result) {
                callback.onResult(200, "", result);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg, null);
            }
        });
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
