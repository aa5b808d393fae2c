package com.chat.login.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.LoginMenuEntity;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.msgitem.ErrorLogger;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.login.LoginResources;
import com.chat.login.OtherDeviceLoginDialogView;
import com.chat.login.databinding.ActLoginLayoutBinding;
import com.chat.login.entity.AreaCodeEntity;
import com.chat.login.service.LoginContract;
import com.chat.login.service.LoginPresenter;
import com.lxj.xpopup.XPopup;

/**
 * 手机号 + 密码登录。extra from：1/2 时先说明为何回到登录页；canEditPhone：上次登录的手机号是否可改。
 */
public class WKLoginActivity extends WKBaseActivity<ActLoginLayoutBinding> implements LoginContract.LoginView {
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
    public ActLoginLayoutBinding getViewBinding() {
        return ActLoginLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this);
    }

    @Override
    public void initView() {
        wkVBinding.loginTitleTv.setText(String.format(getString(LoginResources.StringIds.login_title), ErrorLogger.getAppName()));
        wkVBinding.myTv.setText("我已阅读并同意");
        UserInfoEntity user = UserConfigManager.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(user.phone)) {
            wkVBinding.phoneEt.setText(user.phone);
            wkVBinding.phoneEt.setEnabled(getIntent().getBooleanExtra("canEditPhone", false));
            if (!TextUtils.isEmpty(user.zone)) zoneCode = user.zone;
        }
        wkVBinding.codeTv.setText("+" + zoneCode);
        int from = getIntent().getIntExtra("from", 0);
        if (from == 1 || from == 2) {
            new XPopup.Builder(this).asCustom(new OtherDeviceLoginDialogView(this, from)).show();
        }
    }

    @Override
    public void initListener() {
        SingleClickUtil.onSingleClick(wkVBinding.codeLoginTv, view -> {
            startActivity(new Intent(this, WKCodeLoginActivity.class));
            finish();
        });
        SingleClickUtil.onSingleClick(wkVBinding.registerTv, view -> startActivity(new Intent(this, WKRegisterActivity.class)));
        SingleClickUtil.onSingleClick(wkVBinding.forgetPwdTv, view -> {
            Intent intent = new Intent(this, WKResetLoginPwdActivity.class);
            intent.putExtra("canEditPhone", true);
            startActivity(intent);
        });
        SingleClickUtil.onSingleClick(wkVBinding.btnEnterpriseSwitch, view -> startActivity(new Intent(this, EnterprisesListActivity.class)));
        SingleClickUtil.onSingleClick(wkVBinding.chooseCodeTv, view -> areaCodeLauncher.launch(new Intent(this, ChooseAreaCodeActivity.class)));
        wkVBinding.privacyPolicyTv.setOnClickListener(WKLoginActivity::onLoginViewClick);
        wkVBinding.userAgreementTv.setOnClickListener(WKLoginActivity::onLoginOptionClick);
        wkVBinding.checkbox.setOnClickListener(view -> wkVBinding.checkbox.setChecked(!wkVBinding.checkbox.isChecked(), true));
        wkVBinding.myTv.setOnClickListener(view -> wkVBinding.checkbox.setChecked(!wkVBinding.checkbox.isChecked(), true));
        showPwd(wkVBinding.userNamePwdCheckBox, wkVBinding.userPwdEdt);
        wkVBinding.loginBtn.setOnClickListener(view -> login());
    }

    private void login() {
        if (checkEditInputIsEmpty(wkVBinding.phoneEt, LoginResources.StringIds.hint_name)) return;
        String phone = wkVBinding.phoneEt.getText().toString();
        String pwd = wkVBinding.userPwdEdt.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        if (zoneCode.equals("86") && phone.length() != 11) {
            showSingleBtnDialog(getString(LoginResources.StringIds.phone_error));
            return;
        }
        if (!wkVBinding.checkbox.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        Object object = EndpointManager.getInstance().invoke("company_config_get", null);
        if (object != null && ((CompanyConfig) object).getStatus() != 1) {
            WKDialogUtils.getInstance().showCompanyBlockDialog(this, ((CompanyConfig) object).getStatusContent(),
                    type -> EndpointManager.getInstance().invoke("company_config_refresh", null));
            return;
        }
        showLoading(getString(LoginResources.StringIds.logging_in));
        presenter.login(phone, zoneCode, pwd);
    }

    /** 勾选时明文显示密码。 */
    static void showPwd(CompoundButton checkBox, EditText pwdEt) {
        checkBox.setOnCheckedChangeListener((button, checked) -> pwdEt.setTransformationMethod(checked
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
    }

    /** 登录（注册、补全资料）完成：没有名字先去补全资料，否则执行 login_menus 交给下一页；关闭当前页。 */
    static void loginDone(WKBaseActivity<?> activity, UserInfoEntity user) {
        activity.dismissLoading();
        if (TextUtils.isEmpty(user.name)) {
            activity.startActivity(new Intent(activity, PerfectUserInfoActivity.class));
        } else {
            for (Object object : EndpointManager.getInstance().invokes("login_menus", null)) {
                LoginMenuEntity menu = (LoginMenuEntity) object;
                if (menu.iMenuClick != null) menu.iMenuClick.onClick();
            }
        }
        activity.finish();
    }

    @Override
    public void loginResult(UserInfoEntity userInfoEntity) {
        loginDone(this, userInfoEntity);
    }

    @Override
    public void setLoginFail(int code, String uid, String phone) {
        Intent intent = new Intent(this, LoginAuthActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("uid", uid);
        intent.putExtra("zone", zoneCode);
        startActivity(intent);
    }

    @Override
    public void setSendCodeResult(int code, String msg) {
    }

    @Override
    public Button getVerfiCodeBtn() {
        return null;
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

    public static void onLoginViewClick(View view) {
        EndpointManager.getInstance().invoke("go2_policy", null);
    }

    public static void onLoginOptionClick(View view) {
        EndpointManager.getInstance().invoke("go2_agreement", null);
    }
}
