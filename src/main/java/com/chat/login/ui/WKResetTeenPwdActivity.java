/*
 * Verifies the user's phone by SMS code before a guardian password reset. The phone number and
 * zone are prefilled from the stored user info, and both buttons are enabled or disabled from the
 * field contents. "Get code" goes through ResetPwdPresenter, which reports back via
 * setSendCodeResult, while "confirm" calls LoginRepository.teenResetVerifyCode directly. On
 * success the screen closes and the "teen_reset_verify_passed" endpoint is invoked. The zoneCode
 * field is shared by both requests and is sent without the "+" shown in the label.
 */
package com.chat.login.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.ResultCallback;
import com.chat.base.ui.ThemeColors;
import com.chat.base.utils.WKToastUtils;
import com.chat.login.databinding.ActResetTeenPwdLayoutBinding;
import com.chat.login.entity.AreaCodeEntity;
import com.chat.login.service.LoginContract;
import com.chat.login.service.LoginRepository;
import com.chat.login.service.ResetPwdPresenter;

import java.util.List;
import java.util.Objects;

public class WKResetTeenPwdActivity extends WKBaseActivity<ActResetTeenPwdLayoutBinding> implements LoginContract.LoginView {

    private int type;
    private ResetPwdPresenter presenter;
    /**
     * Replaced by the stored zone in initView when that zone is non-empty, or by a picked area
     * code in either result handler.
     */
    private String zoneCode = "86";  // 区号，默认中国
    // 区号选择结果
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null && result.getResultCode() == RESULT_OK) {
            AreaCodeEntity entity = result.getData().getParcelableExtra("entity");
            zoneCode = entity.code;
            wkVBinding.codeTv.setText("+" + zoneCode);
        }
    });
    /**
     * Used only for the verification-code field and only re-runs checkStatus; the phone field has
     * its own watcher that also toggles the get-code button.
     */
    TextWatcher watcher;
    /**
     * Comes from the "canEditPhone" extra and defaults to false, which locks the phone field to
     * the stored number.
     */
    boolean canEditPhone;

    @Override
    public ActResetTeenPwdLayoutBinding getViewBinding() {
        return ActResetTeenPwdLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        // Becomes 0 when the "type" extra is absent.
        type = getIntent().getIntExtra("type", 0);
        presenter = new ResetPwdPresenter(this);
    }

    /**
     * The confirm button is fully opaque and enabled only when both phone and code are non-empty,
     * and otherwise drawn at half alpha and disabled. For example, phone "138…" with an empty code
     * gives alpha 0.5 and disabled.
     */
    private void checkStatus() {
        String phone = wkVBinding.resetPhoneEt.getText().toString();
        String verity = wkVBinding.resetPhoneVerifyEdt.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verity)) {
            wkVBinding.sureBtn.setAlpha(1f);
            wkVBinding.sureBtn.setEnabled(true);
        } else {
            wkVBinding.sureBtn.setAlpha(0.5f);
            wkVBinding.sureBtn.setEnabled(false);
        }
    }

    @Override
    public void initView() {
        wkVBinding.sureBtn.getBackground().setTint(ThemeColors.colorAccount);
        wkVBinding.resetPhoneGetCodeBtn.getBackground().setTint(ThemeColors.colorAccount);
        canEditPhone = getIntent().getBooleanExtra("canEditPhone", false);
        wkVBinding.resetPhoneEt.setEnabled(canEditPhone);
        UserInfoEntity userInfoEntity = UserConfigManager.getInstance().getUserInfo();
        // The stored phone is shown whether or not the field is editable.
        wkVBinding.resetPhoneEt.setText(userInfoEntity.phone);
        String zone = userInfoEntity.zone;
        if (!TextUtils.isEmpty(zone)) {
            zoneCode = zone;
            wkVBinding.codeTv.setText("+" + zone);
        }
        // When editable, the get-code button is turned on only if the prefilled phone is
        // non-empty; otherwise it keeps its layout state until the user types. When locked, the
        // number cannot change, so the button is always enabled.
        if (canEditPhone) {
            if (!TextUtils.isEmpty(Objects.requireNonNull(wkVBinding.resetPhoneEt.getText()).toString())) {
                wkVBinding.resetPhoneGetCodeBtn.setEnabled(true);
                wkVBinding.resetPhoneGetCodeBtn.setAlpha(1f);
            }
        } else {
            wkVBinding.resetPhoneGetCodeBtn.setEnabled(true);
            wkVBinding.resetPhoneGetCodeBtn.setAlpha(1f);
        }
        // Sets the confirm button's initial state from the prefilled values.
        checkStatus();
    }

    @Override
    public void initListener() {
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkStatus();
            }
        };
        // Any non-empty phone enables "get code", and clearing the field disables it at half
        // alpha; then the confirm state is re-checked too.
        wkVBinding.resetPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    wkVBinding.resetPhoneGetCodeBtn.setEnabled(true);
                    wkVBinding.resetPhoneGetCodeBtn.setAlpha(1f);
                } else {
                    wkVBinding.resetPhoneGetCodeBtn.setEnabled(false);
                    wkVBinding.resetPhoneGetCodeBtn.setAlpha(0.5f);
                }
                checkStatus();
            }
        });
        wkVBinding.resetPhoneVerifyEdt.addTextChangedListener(watcher);

        // 校验验证码
        wkVBinding.sureBtn.setOnClickListener(view -> {
            String phone = Objects.requireNonNull(wkVBinding.resetPhoneEt.getText()).toString();
            String verifyCode = wkVBinding.resetPhoneVerifyEdt.getText().toString();
            // Guards against a click racing an edit even though checkStatus normally keeps the
            // button disabled here.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode)) {
                return;
            }
            // Loading is dismissed in the callback on both the success and the failure path.
            showLoading("");
            LoginRepository.getInstance().teenResetVerifyCode(phone, zoneCode, verifyCode, new ResultCallback() {
                @Override
                public void onResult(int code, String msg) {
                    dismissLoading();
                    // Only 200 counts as success; the screen finishes before the endpoint is
                    // invoked with a null argument. Any other code shows the server message.
                    if (code == 200) {
                        finish();
                        EndpointManager.getInstance().invoke("teen_reset_verify_passed", null);
                    } else {
                        WKToastUtils.getInstance().showToast(msg);
                    }
                }
            });
        });
        // 获取验证码
        wkVBinding.resetPhoneGetCodeBtn.setOnClickListener(view -> {
            String phone = wkVBinding.resetPhoneEt.getText().toString();
            if (!TextUtils.isEmpty(phone)) {
                // The send result comes back asynchronously through setSendCodeResult.
                presenter.teenGetVerifyCode(phone, zoneCode);
            }
        });
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("忘记监护密码");
    }

    @Override
    public void setResetPwdResult(int code, String msg) {
        // Non-200 results are ignored here without a message.
        if (code == 200) {
            finish();
        }
    }

    @Override
    public void setSendCodeResult(int code, String msg) {
        // The countdown starts only after a successful send; the same get-code button is exposed
        // to the presenter through getVerfiCodeBtn.
        if (code == 200) {
            presenter.startTimer();
        } else {
            showToast(msg);
        }
    }

    /**
     * No-op: this screen takes no action on this contract callback.
     */
    @Override
    public void setLoginFail(int code, String msg, String errorCode) {

    }

    @Override
    public void loginResult(UserInfoEntity model) {

    }

    @Override
    public void setRegisterCodeSuccess(int code, String msg, int registerCodeLen) {

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public Button getVerfiCodeBtn() {
        return wkVBinding.resetPhoneGetCodeBtn;
    }

    @Override
    public void hideLoading() {
        // Dismisses the base activity's loading popup directly.
        loadingPopup.dismiss();
    }

    @Override
    public void setCountryCode(List<AreaCodeEntity> areaCodeList, String myIp) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            AreaCodeEntity entity = data.getParcelableExtra("entity");
            zoneCode = entity.code;
            wkVBinding.codeTv.setText(entity.icon + " +" + zoneCode);
        }
    }
}
