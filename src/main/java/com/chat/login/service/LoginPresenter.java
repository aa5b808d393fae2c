package com.chat.login.service;

import android.os.CountDownTimer;
import android.widget.Button;

import com.chat.base.config.ConfigManager;
import com.chat.base.config.LoginHistoryManager;
import com.chat.base.config.UserConfigManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.ApiCallback;

import java.lang.ref.WeakReference;

/**
 * 登录、注册与验证码。登录成功时把用户（带当前企业）存为当前会话并记入登录历史，再交给页面。
 */
public class LoginPresenter {
    private static final long COUNT_DOWN = 60_000;
    protected final WeakReference<LoginContract.LoginView> viewRef;

    public LoginPresenter(LoginContract.LoginView view) {
        viewRef = new WeakReference<>(view);
    }

    protected void sendCode(String type, String phone, String zone) {
        LoginRepository.getInstance().sendCode(type, phone, zone, (code, msg) -> {
            LoginContract.LoginView view = viewRef.get();
            if (view != null) view.setSendCodeResult(code, msg);
        });
    }

    public void loginGetVerifyCode(String phone, String zone) {
        sendCode("login", phone, zone);
    }

    public void registerGetVerifyCode(String phone, String zone) {
        sendCode("register", phone, zone);
    }

    public void loginByCode(String phone, String zone, String code) {
        LoginRepository.getInstance().loginByCode(phone, zone, code, loginCallback());
    }

    public void login(String phone, String zone, String password) {
        LoginRepository.getInstance().login(phone, zone, password, loginCallback());
    }

    public void register(String phone, String zone, String code, String password, String name, String inviteCode) {
        LoginRepository.getInstance().register(phone, zone, code, password, name, inviteCode, loginCallback());
    }

    private ApiCallback<UserInfoEntity> loginCallback() {
        return new ApiCallback<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity user) {
                user.companyConfig = ConfigManager.getInstance().getCompany();
                UserConfigManager.getInstance().setUserInfo(user);
                LoginHistoryManager.getInstance().saveToHistory(user);
                LoginContract.LoginView view = viewRef.get();
                if (view != null) view.loginResult(user);
            }

            @Override
            public void onFail(int code, String msg) {
                LoginContract.LoginView view = viewRef.get();
                if (view == null) return;
                view.hideLoading();
                view.showError(msg);
            }
        };
    }

    /** 验证码已发送：按钮在 60 秒内不可点，显示剩余秒数，结束后恢复原文字。 */
    public void startTimer() {
        LoginContract.LoginView view = viewRef.get();
        if (view == null) return;
        Button button = view.getVerfiCodeBtn();
        CharSequence text = button.getText();
        button.setEnabled(false);
        new CountDownTimer(COUNT_DOWN, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
            }
        }.start();
    }
}
