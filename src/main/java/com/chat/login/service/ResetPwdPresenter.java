package com.chat.login.service;

/** 忘记登录密码与忘记监护密码：发验证码、重置密码。 */
public class ResetPwdPresenter extends LoginPresenter {

    public ResetPwdPresenter(LoginContract.LoginView view) {
        super(view);
    }

    public void teenGetVerifyCode(String phone, String zone) {
        sendCode("teen", phone, zone);
    }

    public void resetPwdGetVerifyCode(String phone, String zone) {
        sendCode("reset_pwd", phone, zone);
    }

    public void resetPwd(String phone, String zone, String code, String password) {
        LoginRepository.getInstance().resetPwd(phone, zone, code, password, (status, msg) -> {
            LoginContract.LoginView view = viewRef.get();
            if (view == null) return;
            view.hideLoading();
            view.setResetPwdResult(status, msg);
        });
    }
}
