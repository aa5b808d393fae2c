package com.chat.uikit.user.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.enity.WalletInfo;

import io.reactivex.rxjava3.core.Observable;

/**
 * The wallet on the app server: balance, withdraw, and the pay password (set/change and check).
 */
public class UserWalletService extends WKBaseModel {
    private static final UserWalletService INSTANCE = new UserWalletService();

    private UserWalletService() {
    }

    public static UserWalletService getInstance() {
        return INSTANCE;
    }

    public interface WalletCallback {
        void onResult(int code, String msg, WalletInfo info);
    }

    public void getWalletInfo(WalletCallback callback) {
        request(createService(UserWalletApi.class).getWalletInfo(), new ApiCallback<WalletInfo>() {
            @Override
            public void onSuccess(WalletInfo result) {
                callback.onResult(200, "", result);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg, null);
            }
        });
    }

    public void withdraw(float amount, String remark, String pwd, ResultCallback callback) {
        JSONObject json = new JSONObject();
        json.put("amount", amount);
        json.put("remark", remark);
        json.put("pay_pwd", pwd);
        common(createService(UserWalletApi.class).withdraw(json), callback);
    }

    public void setPayPwd(String oldPwd, String newPwd, ResultCallback callback) {
        JSONObject json = new JSONObject();
        json.put("old_pay_pwd", oldPwd);
        json.put("pay_pwd", newPwd);
        common(createService(UserWalletApi.class).setPayPwd(json), callback);
    }

    public void checkPayPwd(String pwd, ResultCallback callback) {
        JSONObject json = new JSONObject();
        json.put("pay_pwd", pwd);
        common(createService(UserWalletApi.class).checkPayPwd(json), callback);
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
