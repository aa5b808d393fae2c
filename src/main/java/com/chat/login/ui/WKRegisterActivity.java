package com.chat.login.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.login.LoginResources;
import com.chat.login.databinding.ActRegisterLayoutBinding;
import com.chat.login.entity.AreaCodeEntity;
import com.chat.login.service.LoginContract;
import com.chat.login.service.LoginPresenter;

/**
 * 手机号注册：验证码、密码、名字（可空，空则注册后去补全资料）、邀请码；注册成功即登录。
 */
public class WKRegisterActivity extends WKBaseActivity<ActRegisterLayoutBinding> implements LoginContract.LoginView {
    private String zoneCode = "86";
    private LoginPresenter presenter;

    private final ActivityResultLauncher<Intent> areaCodeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() == null || result.getResultCode() != RESULT_OK) return;
                AreaCodeEntity entity = result.getData().getParcelableExtra("entity");
                zoneCode = entity.code;
                wkVBinding.codeTv.setText(entity.icon + " +" + zoneCode);
            });

    @Override
    public ActRegisterLayoutBinding getViewBinding() {
        return ActRegisterLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this);
    }

    @Override
    public void initView() {
        wkVBinding.registerAppTv.setText("注册账号");
        wkVBinding.codeTv.setText("+" + zoneCode);
        wkVBinding.myTv.setText("我已阅读并同意");
    }

    @Override
    public void initListener() {
        wkVBinding.registerBackIv.setOnClickListener(view -> finish());
        wkVBinding.loginTv.setOnClickListener(view -> finish());
        SingleClickUtil.onSingleClick(wkVBinding.chooseCodeTv, view -> areaCodeLauncher.launch(new Intent(this, ChooseAreaCodeActivity.class)));
        wkVBinding.privacyPolicyTv.setOnClickListener(WKRegisterActivity::onRegisterViewClick);
        wkVBinding.userAgreementTv.setOnClickListener(WKRegisterActivity::onRegisterOptionClick);
        wkVBinding.authCheckBox.setOnClickListener(view -> wkVBinding.authCheckBox.setChecked(!wkVBinding.authCheckBox.isChecked(), true));
        wkVBinding.myTv.setOnClickListener(view -> wkVBinding.authCheckBox.setChecked(!wkVBinding.authCheckBox.isChecked(), true));
        WKLoginActivity.showPwd(wkVBinding.regPhoneCheckBox, wkVBinding.regPhonePwdEt);
        wkVBinding.regPhoneGetVCodeBtn.setOnClickListener(view -> {
            if (checkEditInputIsEmpty(wkVBinding.regPhoneEt, LoginResources.StringIds.hint_name)) return;
            presenter.registerGetVerifyCode(wkVBinding.regPhoneEt.getText().toString(), zoneCode);
        });
        SingleClickUtil.onSingleClick(wkVBinding.registerBtn, this::register);
    }

    private void register(View view) {
        if (checkEditInputIsEmpty(wkVBinding.regPhoneEt, LoginResources.StringIds.hint_name)) return;
        if (checkEditInputIsEmpty(wkVBinding.regPhoneCodeEt, LoginResources.StringIds.hint_verify_code)) return;
        String pwd = wkVBinding.regPhonePwdEt.getText().toString();
        if (pwd.length() < 6) {
            showToast("密码至少 6 位");
            return;
        }
        if (!wkVBinding.authCheckBox.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        showLoading("注册中…");
        presenter.register(wkVBinding.regPhoneEt.getText().toString(), zoneCode, wkVBinding.regPhoneCodeEt.getText().toString(),
                pwd, wkVBinding.nameEt.getText().toString().trim(), wkVBinding.inviteCodeEt.getText().toString().trim());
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
        return wkVBinding.regPhoneGetVCodeBtn;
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

    public static void onRegisterViewClick(View view) {
        EndpointManager.getInstance().invoke("go2_policy", null);
    }

    public static void onRegisterOptionClick(View view) {
        EndpointManager.getInstance().invoke("go2_agreement", null);
    }
}
