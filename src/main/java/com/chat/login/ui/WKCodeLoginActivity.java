/*
 * Phone-number and SMS-code login screen. initView styles the form and inflates the agreement
 * popup, and initListener then wires the views. The text watchers enable or disable the code and
 * login buttons. The area-code picker result replaces zoneCode, which is shared by the code
 * request, the login call and the failure hand-off. The login button runs submitLogin, which
 * validates input and passes it to LoginPresenter. Results come back through the LoginView
 * callbacks, or through the "other_login_result" endpoint registered in initListener and removed
 * again in finish.
 */
package com.chat.login.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.LoginMenuEntity;
import com.chat.base.endpoint.entity.LoginResultEntity;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.msgitem.ErrorLogger;
import com.chat.base.ui.ThemeColors;
import com.chat.base.utils.AndroidUtilities;
import com.chat.base.utils.SoftKeyboardUtils;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKReader;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.base.views.keyboard.SoftKeyboardStateHelper;
import com.chat.login.LoginResources;
import com.chat.login.OtherDeviceLoginDialogView;
import com.chat.login.databinding.ActCodeLoginLayoutBinding;
import com.chat.login.entity.AreaCodeEntity;
import com.chat.login.service.LoginContract;
import com.chat.login.service.LoginPresenter;
import com.lxj.xpopup.XPopup;

import java.util.List;
import java.util.Objects;

public class WKCodeLoginActivity extends WKBaseActivity<ActCodeLoginLayoutBinding> implements LoginContract.LoginView {
    /**
     * Current dialling zone code, defaulting to "86". Only this value triggers the 11-character
     * phone-length check in submitLogin and requestVerifyCode. The area-code picker result
     * overwrites it.
     */
    private String zoneCode = "86";
    private LoginPresenter loginPresenter;
    /**
     * Agreement popup content. It is inflated in initView and read by initListener, so
     * initListener needs initView to have run first.
     */
    private View popupLayout;

    /**
     * Enables the login button only when neither the phone field nor the code field is empty.
     * Otherwise it dims the button to alpha 0.2 and disables it. Both text watchers call it, and
     * initView calls it once for the initial state.
     */
    private void checkStatus() {
        String phoneStr = wkVBinding.phoneEt.getText().toString();
        String codeStr = wkVBinding.phoneCodeEt.getText().toString();
        if (TextUtils.isEmpty(phoneStr) || TextUtils.isEmpty(codeStr)) {
            wkVBinding.loginBtn.setAlpha(0.2f);
            wkVBinding.loginBtn.setEnabled(false);
        } else {
            wkVBinding.loginBtn.setAlpha(1f);
            wkVBinding.loginBtn.setEnabled(true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent lets initView read the new "from" extra, so the other-device
        // dialog can show again for a reused instance.
        setIntent(intent);
        initView();
    }

    /**
     * 获取 spannableString
     */
    private SpannableString getSpannableString(TextView tvContent) {
        // Builds the agreement popup text with two clickable ranges. Each range opens its page
        // through the endpoint manager, is drawn in the blue colour and has no underline.
        SpannableString spannableString = new SpannableString(tvContent.getText());
        ClickableSpan styleSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                //协议文案被点击后逻辑
                EndpointManager.getInstance().invoke("go2_agreement", null);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(LoginResources.ColorIds.blue));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan styleSpan1 = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                //隐私政策被点击后逻辑
                EndpointManager.getInstance().invoke("go2_policy", null);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(LoginResources.ColorIds.blue));
                ds.setUnderlineText(false);
            }
        };
        // The span ranges are fixed character offsets, [25,30) and [32,37). The popup text must be
        // at least 37 characters long, or setSpan throws an IndexOutOfBoundsException.
        spannableString.setSpan(styleSpan, 25, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan1, 32, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void initListener() {
        // The popup fills the whole window and is focusable, so it takes touches until one of its
        // two buttons dismisses it. submitLogin shows it when the agreement checkbox is unchecked.
        PopupWindow popupWindow = new PopupWindow(popupLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.blue(100)));
        View rejectTv = popupLayout.findViewById(LoginResources.ViewIds.rejectTv);
        View agreeTv = popupLayout.findViewById(LoginResources.ViewIds.agreeTv);
        TextView contentTv = popupLayout.findViewById(LoginResources.ViewIds.contentTv);
        contentTv.setText(getSpannableString(contentTv));
        // LinkMovementMethod is needed so that taps inside contentTv reach the ClickableSpans.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        rejectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wkVBinding.checkbox.setChecked(true, true);
                popupWindow.dismiss();
                // Re-runs submitLogin now that the checkbox is ticked, so a single agree tap
                // continues the login the popup interrupted.
                wkVBinding.loginBtn.performClick();
            }
        });

        SingleClickUtil.onSingleClick(wkVBinding.registerTv, view -> startActivity(new Intent(this, WKRegisterActivity.class)));
        SingleClickUtil.onSingleClick(wkVBinding.forgetPwdTv, view -> {
            Intent intent = new Intent(this, WKResetLoginPwdActivity.class);
            intent.putExtra("canEditPhone", true);
            startActivity(intent);
        });
        SingleClickUtil.onSingleClick(wkVBinding.btnEnterpriseSwitch, view -> startActivity(new Intent(this, EnterprisesListActivity.class)));
        SingleClickUtil.onSingleClick(wkVBinding.chooseCodeTv, view -> {
            Intent intent = new Intent(this, ChooseAreaCodeActivity.class);
            intentActivityResultLauncher.launch(intent);
        });
        // Switches to the password login screen and closes this one. The "from" extra is set to
        // -1, which is neither 1 nor 2. Calling finish here also unregisters the endpoint and the
        // keyboard listener.
        SingleClickUtil.onSingleClick(wkVBinding.pwdLoginTv, view -> {
            Intent intent = new Intent(this, WKLoginActivity.class);
            intent.putExtra("canEditPhone", true);
            intent.putExtra("from", -1);
            startActivity(intent);
            finish();
            overridePendingTransition(LoginResources.AnimIds.fade_in, LoginResources.AnimIds.fade_out);
        });
        wkVBinding.myTv.setOnClickListener(view -> wkVBinding.checkbox.setChecked(!wkVBinding.checkbox.isChecked(), true));

        // The watcher for the code field only refreshes the login button. Its two empty callbacks
        // exist only because TextWatcher requires them.
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkStatus();
            }
        };
        wkVBinding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The get-code button follows the phone field alone: it is enabled at full alpha when
            // the field holds any text and dimmed to 0.2 when it is empty. checkStatus then
            // updates the login button as well.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    wkVBinding.getVCodeBtn.setAlpha(1f);
                    wkVBinding.getVCodeBtn.setEnabled(true);
                } else {
                    wkVBinding.getVCodeBtn.setEnabled(false);
                    wkVBinding.getVCodeBtn.setAlpha(0.2f);
                }
                checkStatus();
            }
        });
        wkVBinding.phoneCodeEt.addTextChangedListener(watcher);
        wkVBinding.checkbox.setOnClickListener(view -> wkVBinding.checkbox.setChecked(!wkVBinding.checkbox.isChecked(), true));
        wkVBinding.getVCodeBtn.setOnClickListener(this::requestVerifyCode);
        listener = new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // Stores the measured keyboard height in AppConfig each time the keyboard opens.
                AppConfig.setKeyboardHeight(keyboardHeightInPx);
            }

            @Override
            public void onSoftKeyboardClosed() {

            }
        };
        softKeyboardStateHelper = new SoftKeyboardStateHelper(wkVBinding.mainView);
        softKeyboardStateHelper.addSoftKeyboardStateListener(listener);

        wkVBinding.loginBtn.setOnClickListener(v -> submitLogin(popupWindow, v));

        // Lets other login providers deliver their outcome into the same success and failure paths
        // as the presenter. finish removes this registration.
        EndpointManager.getInstance().setMethod("other_login_result", this::handleLoginResult);
    }

    /**
     * Expects a LoginResultEntity. A code of 0 counts as success. Any other code goes to
     * setLoginFail with the uid and phone from the entity's user info. It always returns null.
     */
    private Object handleLoginResult(Object obj) {
        LoginResultEntity loginResultEntity = (LoginResultEntity) obj;
        if (loginResultEntity.getCode() == 0) {
            loginResult(loginResultEntity.getUserInfoEntity());
        } else {
            setLoginFail(loginResultEntity.getCode(), loginResultEntity.getUserInfoEntity().uid, loginResultEntity.getUserInfoEntity().phone);
        }
        return null;
    }

    /**
     * Validation runs in this order, and each failed check stops the login. First, both fields
     * must be non-empty. Second, for zone "86" the phone must be exactly 11 characters. Third, the
     * agreement checkbox must be ticked; otherwise the agreement popup is shown. Fourth, when a
     * company config exists, its status must be 1. Only after all checks pass is the loading popup
     * shown and loginByCode called.
     */
    private void submitLogin(PopupWindow popupWindow, View v) {
        if (checkEditInputIsEmpty(wkVBinding.phoneEt,
                LoginResources.StringIds.hint_name)) return;
        if (checkEditInputIsEmpty(wkVBinding.phoneCodeEt, LoginResources.StringIds.hint_verify_code)) return;
        if (zoneCode.equals("86")) {
            if (Objects.requireNonNull(wkVBinding.phoneEt.getText()).toString().length() != 11) {
                showSingleBtnDialog(getString(LoginResources.StringIds.phone_error));
                return;
            }
        }
        if (!wkVBinding.checkbox.isChecked()) {
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
            return;
        }
        Object object = EndpointManager.getInstance().invoke("company_config_get", null);
        if (object != null) {
            CompanyConfig companyConfig = (CompanyConfig) object;
            if (companyConfig.getStatus() != 1) {
                // A blocked company status shows a dialog, and its callback asks for the company
                // config to be refreshed. The user then has to tap login again.
                WKDialogUtils.getInstance().showCompanyBlockDialog(this, companyConfig.getStatusContent(), type -> EndpointManager.getInstance().invoke("company_config_refresh", null));
                return;
            }
        }
        loadingPopup.show();
        loadingPopup.setTitle(getString(LoginResources.StringIds.logging_in));
        // Sends the phone number, zoneCode and code. The presenter is expected to answer through
        // loginResult, setLoginFail or showError, and hideLoading dismisses the popup shown above.
        loginPresenter.loginByCode(wkVBinding.phoneEt.getText().toString(), zoneCode, wkVBinding.phoneCodeEt.getText().toString());
    }

    @Override
    public void initPresenter() {
        loginPresenter = new LoginPresenter(this);
    }

    @Override
    public ActCodeLoginLayoutBinding getViewBinding() {
        return ActCodeLoginLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    @Override
    public void initView() {
        // ThemeColors.colorAccount tints the login button, the two policy links and the checked
        // checkbox, so they share one theme colour.
        wkVBinding.loginBtn.getBackground().setTint(ThemeColors.colorAccount);
        wkVBinding.privacyPolicyTv.setTextColor(ThemeColors.colorAccount);
        wkVBinding.userAgreementTv.setTextColor(ThemeColors.colorAccount);

        wkVBinding.checkbox.setResId(getContext(), LoginResources.DrawableIds.round_check2);
        wkVBinding.checkbox.setDrawBackground(true);
        wkVBinding.checkbox.setHasBorder(true);
        wkVBinding.checkbox.setStrokeWidth(AndroidUtilities.dp(1));
        wkVBinding.checkbox.setBorderColor(ContextCompat.getColor(getContext(), LoginResources.ColorIds.color999));
        wkVBinding.checkbox.setSize(18);
        wkVBinding.checkbox.setColor(ThemeColors.colorAccount, ContextCompat.getColor(getContext(), LoginResources.ColorIds.white));
        wkVBinding.checkbox.setVisibility(View.VISIBLE);
        wkVBinding.checkbox.setEnabled(true);
        // The checkbox starts unchecked on every initView call, including the one from
        // onNewIntent, so agreement must be given again.
        wkVBinding.checkbox.setChecked(false, true);

        // A "from" extra of 1 or 2 shows the other-device login dialog with that value. The
        // default 0 and the -1 sent from the password screen show nothing.
        int from = getIntent().getIntExtra("from", 0);
        if (from == 1 || from == 2) {
            new XPopup.Builder(this).asCustom(new OtherDeviceLoginDialogView(this, from)).show();
        }
        popupLayout = getLayoutInflater().inflate(LoginResources.LayoutIds.act_agreepolicy_dialog, null);
        // The login_title string is used as a format pattern with the app name as its argument.
        wkVBinding.loginTitleTv.setText(String.format(getString(LoginResources.StringIds.login_title), ErrorLogger.getAppName()));
        wkVBinding.privacyPolicyTv.setOnClickListener(WKCodeLoginActivity::openPolicy);
        wkVBinding.userAgreementTv.setOnClickListener(WKCodeLoginActivity::openAgreement);
        checkStatus();
    }

    TextWatcher watcher;

    /**
     * With an empty phone field the tap does nothing. For zone "86" a number that is not 11
     * characters long shows the phone_error dialog instead of sending a request. For example,
     * "1380013800" has 10 characters and is rejected.
     */
    private void requestVerifyCode(View view) {
        String phoneStr = wkVBinding.phoneEt.getText().toString();
        if (!TextUtils.isEmpty(phoneStr)) {
            if (zoneCode.equals("86")) {
                if (wkVBinding.phoneEt.getText().toString().length() != 11) {
                    showSingleBtnDialog(getString(LoginResources.StringIds.phone_error));
                    return;
                }
            }
            loginPresenter.loginGetVerifyCode(phoneStr, zoneCode);
        }
    }

    @Override
    public void setRegisterCodeSuccess(int code, String message, int time) {

    }

    /**
     * Opens LoginAuthActivity with the phone, uid and current zoneCode. This activity stays open
     * underneath.
     */
    @Override
    public void setLoginFail(int code, String uid, String phone) {
        Intent intent = new Intent(this, LoginAuthActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("uid", uid);
        intent.putExtra("zone", zoneCode);
        this.startActivity(intent);
    }

    @Override
    public void loginResult(UserInfoEntity userInfoEntity) {
        SoftKeyboardUtils.getInstance().hideInput(this, wkVBinding.phoneCodeEt);
        if (TextUtils.isEmpty(userInfoEntity.name)) {
            startActivity(new Intent(this, PerfectUserInfoActivity.class));
            finish();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(this::runLoginMenus, 200);
        }
    }


    @Override
    public void setCountryCode(List<AreaCodeEntity> list, String cty) {
    }

    @Override
    public void setSendCodeResult(int code, String message) {
        // Only code 200 starts the presenter's resend timer. Any other code shows the server
        // message as a toast.
        if (code == 200) {
            loginPresenter.startTimer();
        } else
            showToast(message);
    }

    /**
     * Gives the presenter the get-code button.
     */
    @Override
    public Button getVerfiCodeBtn() {
        return wkVBinding.getVCodeBtn;
    }

    @Override
    public void hideLoading() {
        loadingPopup.dismiss();
    }

    @Override
    public void setResetPwdResult(int code, String msg) {

    }

    private SoftKeyboardStateHelper softKeyboardStateHelper;

    @Override
    public void showError(String msg) {
        this.showSingleBtnDialog(msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Cleanup is tied to finish rather than a lifecycle callback, so it runs on every code path
     * that closes the screen here. It relies on initListener having created
     * softKeyboardStateHelper.
     */
    @Override
    public void finish() {
        super.finish();
        EndpointManager.getInstance().remove("other_login_result");
        softKeyboardStateHelper.removeSoftKeyboardStateListener(listener);
    }

    SoftKeyboardStateHelper.SoftKeyboardStateListener listener;

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the activity reaches STARTED. A cancelled result or missing data leaves zoneCode unchanged.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() == null || result.getResultCode() != RESULT_OK) {
                return;
            }
            // The picker returns an AreaCodeEntity under "entity". Its code becomes zoneCode, and
            // codeTv shows its icon followed by " +" and the code.
            AreaCodeEntity areaCodeEntity = result.getData().getParcelableExtra("entity");
            zoneCode = areaCodeEntity.code;
            wkVBinding.codeTv.setText(areaCodeEntity.icon + " +" + zoneCode);
        }
    });

    /**
     * Collects every handler registered for "login_menus" and calls each non-null iMenuClick in
     * the returned order. It then dismisses the loading popup and closes the screen. With no
     * handlers it just hides the loading popup and finishes.
     */
    private void runLoginMenus() {
        List<Object> loginMenuEntities = EndpointManager.getInstance().invokes("login_menus", null);
        if (WKReader.isNotEmpty(loginMenuEntities)) {
            for (Object object : loginMenuEntities) {
                LoginMenuEntity loginMenuEntity = (LoginMenuEntity) object;
                if (loginMenuEntity.iMenuClick != null)
                    loginMenuEntity.iMenuClick.onClick();
            }
        }
        hideLoading();
        this.finish();
    }


    /**
     * Static so it can be passed as a method reference to setOnClickListener. The view argument is
     * ignored.
     */
    public static void openPolicy(View view) {
        EndpointManager.getInstance().invoke("go2_policy", null);
    }

    public static void openAgreement(View view) {
        EndpointManager.getInstance().invoke("go2_agreement", null);
    }
}
