package com.chat.login.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.login.LoginResources;
import com.chat.login.databinding.ActResetLoginPwdLayoutBinding;
import com.chat.login.entity.AreaCodeEntity;
import com.chat.login.service.LoginContract;
import com.chat.login.service.ResetPwdPresenter;

/**
 * 忘记登录密码：手机号收验证码后设新密码。extra canEditPhone 为 false 时手机号固定为当前账号的。
 */
public class WKResetLoginPwdActivity extends WKBaseActivity<ActResetLoginPwdLayoutBinding> implements LoginContract.LoginView {
    private String zoneCode = "86";
    private ResetPwdPresenter presenter;

    private final ActivityResultLauncher<Intent> areaCodeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() == null || result.getResultCode() != RESULT_OK) return;
                AreaCodeEntity entity = result.getData().getParcelableExtra("entity");
                zoneCode = entity.code;
                wkVBinding.codeTv.setText(entity.icon + " +" + zoneCode);
            });

    @Override
    public ActResetLoginPwdLayoutBinding getViewBinding() {
        return ActResetLoginPwdLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        presenter = new ResetPwdPresenter(this);
    }

    @Override
    public void initView() {
        wkVBinding.registerAppTv.setText("重置登录密码");
        wkVBinding.llyResetEmailPwd.setVisibility(View.GONE);
        boolean canEditPhone = getIntent().getBooleanExtra("canEditPhone", false);
        UserInfoEntity user = UserConfigManager.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(user.phone)) {
            wkVBinding.resetPhoneEt.setText(user.phone);
            if (!TextUtils.isEmpty(user.zone)) zoneCode = user.zone;
        }
        wkVBinding.resetPhoneEt.setEnabled(canEditPhone);
        wkVBinding.chooseCodeTv.setEnabled(canEditPhone);
        wkVBinding.codeTv.setText("+" + zoneCode);
    }

    @Override
    public void initListener() {
        wkVBinding.backIv.setOnClickListener(view -> finish());
        wkVBinding.chooseCodeTv.setOnClickListener(view -> areaCodeLauncher.launch(new Intent(this, ChooseAreaCodeActivity.class)));
        WKLoginActivity.showPwd(wkVBinding.cbxPhoneNewPwd, wkVBinding.resetPhonePwdEt);
        WKLoginActivity.showPwd(wkVBinding.cbxPhoneConfirmPwd, wkVBinding.resetPhonePwdConfirmEt);
        wkVBinding.resetPhoneGetCodeBtn.setOnClickListener(view -> {
            if (checkEditInputIsEmpty(wkVBinding.resetPhoneEt, LoginResources.StringIds.hint_name)) return;
            presenter.resetPwdGetVerifyCode(wkVBinding.resetPhoneEt.getText().toString(), zoneCode);
        });
        wkVBinding.sureBtn.setOnClickListener(view -> {
            if (checkEditInputIsEmpty(wkVBinding.resetPhoneEt, LoginResources.StringIds.hint_name)) return;
            if (checkEditInputIsEmpty(wkVBinding.resetPhoneVerifyEdt, LoginResources.StringIds.hint_verify_code)) return;
            String pwd = wkVBinding.resetPhonePwdEt.getText().toString();
            if (pwd.length() < 6) {
                showToast("密码至少 6 位");
                return;
            }
            if (!pwd.equals(wkVBinding.resetPhonePwdConfirmEt.getText().toString())) {
                showToast("两次密码不一致，请重新输入");
                return;
            }
            showLoading("");
            presenter.resetPwd(wkVBinding.resetPhoneEt.getText().toString(), zoneCode, wkVBinding.resetPhoneVerifyEdt.getText().toString(), pwd);
        });
    }

    @Override
    public void setResetPwdResult(int code, String msg) {
        if (code == 200) {
            showToast("密码已重置，请用新密码登录");
            finish();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void setSendCodeResult(int code, String msg) {
        if (code == 200) presenter.startTimer();
        else showToast(msg);
    }

    @Override
    public Button getVerfiCodeBtn() {
        return wkVBinding.resetPhoneGetCodeBtn;
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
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
