package com.chat.login.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.entity.UserInfoEntity;
import com.chat.login.LoginResources;
import com.chat.login.databinding.ActInputLoginAuthVerifyCodeBinding;
import com.chat.login.databinding.ActLoginAuthLayoutBinding;
import com.chat.login.service.LoginContract;
import com.chat.login.service.LoginPresenter;

/**
 * 登录前验证本人：extra phone（及 uid、区号 zone）的手机号收验证码，凭验证码登录该账号。
 */
public class LoginAuthActivity extends WKBaseActivity<ActLoginAuthLayoutBinding> implements LoginContract.LoginView {
    private LoginPresenter presenter;
    private ActInputLoginAuthVerifyCodeBinding inputBinding;
    private String phone;
    private String zone;

    @Override
    public ActLoginAuthLayoutBinding getViewBinding() {
        return ActLoginAuthLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("登录验证");
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this);
    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra("phone");
        zone = getIntent().getStringExtra("zone");
        wkVBinding.phoneNumTv.setText(phone);
        wkVBinding.loginAuthDescTv.setText("为了你的账号安全，请验证该手机号后登录");
    }

    @Override
    public void initListener() {
        wkVBinding.loginAuthBtn.setOnClickListener(view -> showInput());
    }

    /** 换成输入验证码的界面。 */
    private void showInput() {
        inputBinding = ActInputLoginAuthVerifyCodeBinding.inflate(getLayoutInflater());
        ViewGroup parent = (ViewGroup) wkVBinding.getRoot().getParent();
        parent.removeView(wkVBinding.getRoot());
        parent.addView(inputBinding.getRoot(), new LinearLayout.LayoutParams(-1, -1));
        inputBinding.tvSendCodeHint.setText("验证码将发送至 " + phone);
        inputBinding.getVerifyCodeBtn.setOnClickListener(view -> presenter.loginGetVerifyCode(phone, zone));
        inputBinding.sureBtn.setOnClickListener(view -> {
            if (checkEditInputIsEmpty(inputBinding.verfiEt, LoginResources.StringIds.hint_verify_code)) return;
            showLoading(getString(LoginResources.StringIds.logging_in));
            presenter.loginByCode(phone, zone, inputBinding.verfiEt.getText().toString());
        });
    }

    @Override
    public void loginResult(UserInfoEntity userInfoEntity) {
        WKLoginActivity.loginDone(this, userInfoEntity);
    }

    @Override
    public void setSendCodeResult(int code, String msg) {
        if (code == 200) presenter.startTimer();
        else showToast(msg);
    }

    @Override
    public Button getVerfiCodeBtn() {
        return inputBinding.getVerifyCodeBtn;
    }

    @Override
    public void showError(String msg) {
        showSingleBtnDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
