package com.chat.login.service;

import android.content.Context;
import android.widget.Button;

import com.chat.base.base.WKBaseView;
import com.chat.base.entity.UserInfoEntity;
import com.chat.login.entity.AreaCodeEntity;

import java.util.List;

/** 登录、注册、重置密码页面与 presenter 之间的约定。 */
public class LoginContract {
    public interface LoginView extends WKBaseView {
        /** 登录需要在本机验证身份（LoginAuthActivity）。 */
        default void setLoginFail(int code, String uid, String phone) {
        }

        /** 登录成功，会话已保存。 */
        default void loginResult(UserInfoEntity userInfoEntity) {
        }

        default void setRegisterCodeSuccess(int code, String msg, int time) {
        }

        /** 验证码发送结果，200 为已发送。 */
        void setSendCodeResult(int code, String msg);

        default void setResetPwdResult(int code, String msg) {
        }

        default void setCountryCode(List<AreaCodeEntity> list, String cty) {
        }

        /** 获取验证码按钮，倒计时显示在它上面。 */
        Button getVerfiCodeBtn();

        void showError(String msg);

        void hideLoading();

        Context getContext();
    }
}
