package com.chat.login.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.base.net.entity.CommonResponse;
import com.chat.login.entity.AreaCodeEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/** 登录模块访问服务端（验证码、登录、注册、重置密码、青少年模式验证、资料、区号）。 */
public class LoginRepository extends WKBaseModel {
    private static final LoginRepository instance = new LoginRepository();

    private LoginRepository() {
    }

    public static LoginRepository getInstance() {
        return instance;
    }

    private LoginService service() {
        return createService(LoginService.class);
    }

    private static JSONObject phone(String phone, String zone) {
        JSONObject body = new JSONObject();
        body.put("phone", phone);
        body.put("zone", zone);
        return body;
    }

    /** 成功时回调 200 与空提示，失败时回调服务端的码与提示。 */
    private void result(Observable<CommonResponse> observable, ResultCallback callback) {
        request(observable, new ApiCallback<CommonResponse>() {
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

    public void sendCode(String type, String phone, String zone, ResultCallback callback) {
        JSONObject body = phone(phone, zone);
        body.put("type", type);
        result(service().sendCode(body), callback);
    }

    public void login(String phone, String zone, String password, ApiCallback<UserInfoEntity> callback) {
        JSONObject body = phone(phone, zone);
        body.put("password", password);
        request(service().login(body), callback);
    }

    public void loginByCode(String phone, String zone, String code, ApiCallback<UserInfoEntity> callback) {
        JSONObject body = phone(phone, zone);
        body.put("code", code);
        request(service().loginByCode(body), callback);
    }

    public void register(String phone, String zone, String code, String password, String name, String inviteCode, ApiCallback<UserInfoEntity> callback) {
        JSONObject body = phone(phone, zone);
        body.put("code", code);
        body.put("password", password);
        body.put("name", name);
        body.put("invite_code", inviteCode);
        request(service().register(body), callback);
    }

    public void resetPwd(String phone, String zone, String code, String password, ResultCallback callback) {
        JSONObject body = phone(phone, zone);
        body.put("code", code);
        body.put("password", password);
        result(service().resetPwd(body), callback);
    }

    /** 校验忘记监护密码时收到的验证码。 */
    public void teenResetVerifyCode(String phone, String zone, String code, ResultCallback callback) {
        JSONObject body = phone(phone, zone);
        body.put("code", code);
        result(service().teenVerify(body), callback);
    }

    public void updateName(String name, ResultCallback callback) {
        JSONObject body = new JSONObject();
        body.put("name", name);
        result(service().updateUserInfo(body), callback);
    }

    public void grantWebLogin(String authCode, ResultCallback callback) {
        JSONObject body = new JSONObject();
        body.put("auth_code", authCode);
        result(service().grantWebLogin(body), callback);
    }

    public void getCountries(ApiCallback<List<AreaCodeEntity>> callback) {
        request(service().getCountries(), callback);
    }
}
