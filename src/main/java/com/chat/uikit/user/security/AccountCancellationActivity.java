/*
 * Lets a user cancel their account by agreeing to the user agreement, requesting an SMS code and
 * confirming with that code. Views are wired in initView to AccountCancellationClickListener
 * instances and to a clickable span. These reach the private handlers through public static bridge
 * methods. Sending a code goes through SecurityModel with an AccountCancellationCallback, and a
 * 200 result starts a 60-second resend countdown. Confirming needs the checkbox ticked and a
 * non-blank code before SecurityModel.accountDestroy runs. On a 200 result, handleDestroyResult
 * removes the login-history entry and then logs out.
 */
package com.chat.uikit.user.security;

import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.config.LoginHistoryManager;
import com.chat.base.config.UserConfigManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.ui.ThemeColors;
import com.chat.base.ui.components.NormalClickableContent;
import com.chat.base.ui.components.OnAvatarClickListener;
import com.chat.base.utils.AndroidUtilities;
import com.chat.base.utils.WKCommonUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.AppResources;
import com.chat.uikit.ChatEventHandler;
import com.chat.uikit.databinding.ActAccountCancellationLayoutBinding;
import com.chat.uikit.setting.SettingActionDispatcher;

public class AccountCancellationActivity extends WKBaseActivity<ActAccountCancellationLayoutBinding> {
    UserInfoEntity userInfo;

    private CountDownTimer countDownTimer;

    /**
     * Opens the same agreement page as openUserAgreementText, under a different bridge.
     */
    private void openUserAgreement(View v) {
         String userAgreement = AppConfig.baseWebUrl + "user_agreement.html";
        showWebView(userAgreement);
    }
    /**
     * 用户看协议
     * @param view
     */
    private void openUserAgreementText(View view) {
        String userAgreement = AppConfig.baseWebUrl + "user_agreement.html";
        showWebView(userAgreement);
    }

    /**
     * 切换协议勾选状态
     * @param v v
     */
    private void toggleAgreement(View v) {
        // The checkbox's state is flipped by hand, and the second argument is passed as true.
        wkVBinding.checkbox.setChecked(!wkVBinding.checkbox.isChecked(), true);
    }

    /**
     * 获取短信验证码
     * @param view v
     */
    private void onSendCodeClick(View view) {
        sendDestroyCode();
    }

    /**
     * 处理销毁结果
     */
    public static void handleDestroyResult(int code, String msg) {
        // Static and independent of any activity instance, so it can run after the screen is gone.
        // It does nothing on screen for a 200 result apart from logging out.
        if (200 == code) {
            // Removed from history before logging out: afterwards the uid is gone.
            LoginHistoryManager.getInstance().removeFromHistory(
                    UserConfigManager.getInstance().getUid(),
                    UserConfigManager.getInstance().getCompanyCode()
            );// 从历史记录中删除
            ChatEventHandler.getInstance().exitLogin(0);// 退出登录
        } else {
            WKToastUtils.getInstance().showToast(msg);
        }
    }

    /**
     * 确认销毁账号
     * @param v v
     */
    private void confirmDestroy(View v) {
        // 检查协议是否勾选
        if (!wkVBinding.checkbox.isChecked()) {
            showToast(getString(AppResources.StringRes.plz_check_user_agreement));
            return;
        }

        // 检查验证码是否输入
        String code = wkVBinding.codeEt.getText().toString().trim();
        // The code is trimmed first, so a code of only spaces is rejected like an empty one.
        if (TextUtils.isEmpty(code)) {
            showToast(getString(AppResources.StringRes.verify_code_empty));
            return;
        }
        // Action code 7 selects the dispatcher branch that receives the destroy result.
        SecurityModel.getInstance().accountDestroy(code, new SettingActionDispatcher(7));
    }

    private void handleSendCodeResult(int code, String msg) {
        // The countdown starts only after the server confirms with 200, so a failed send leaves
        // the button enabled for an immediate retry.
        if (200 == code) {
            showToast(getString(AppResources.StringRes.verify_code_sent));
            startCountDown();
        } else {
            WKToastUtils.getInstance().showToast(msg);
        }
    }

    // 以下静态方法供外部点击和回调类调用

    public static void openUserAgreementText(AccountCancellationActivity activity, View view) {
        activity.openUserAgreementText(view);
    }

    public static void onSendCodeClick(AccountCancellationActivity activity, View view) {
        activity.onSendCodeClick(view);
    }

    public static void confirmDestroy(AccountCancellationActivity activity, View view) {
        activity.confirmDestroy(view);
    }

    public static void openUserAgreement(AccountCancellationActivity activity, View view) {
        activity.openUserAgreement(view);
    }

    public static void handleSendCodeResult(AccountCancellationActivity activity, int code, String msg) {
        activity.handleSendCodeResult(code, msg);
    }

    public static void toggleAgreement(AccountCancellationActivity activity, View view) {
        activity.toggleAgreement(view);
    }

    /**
     * 发送销毁验证码
     */
    private void sendDestroyCode() {
        // The callback holds this activity, so the result is delivered back through the static
        // handleSendCodeResult bridge.
        SecurityModel.getInstance().sendDestroyCode(new AccountCancellationCallback(this));
    }

    /**
     * 开始验证码倒计时
     */
    private void startCountDown() {
        // The button is disabled for the whole countdown, which blocks repeat sends until onFinish
        // turns it back on.
        wkVBinding.sendCodeBtn.setEnabled(false);
        wkVBinding.sendCodeBtn.setTextColor(ContextCompat.getColor(this, AppResources.ColorRes.color999));

        // Runs for 60000 ms with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 59400 ms left shows as "59S".
                wkVBinding.sendCodeBtn.setText(String.format("%dS", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enables the button, swaps in the resend text and restores the accent colour
                // in place of the grey set at the start.
                wkVBinding.sendCodeBtn.setEnabled(true);
                wkVBinding.sendCodeBtn.setText(AppResources.StringRes.resend_verify_code);
                wkVBinding.sendCodeBtn.setTextColor(ContextCompat.getColor(AccountCancellationActivity.this, AppResources.ColorRes.colorAccent));
            }
        }.start();
    }

    @Override
    public void initView() {
        // phone is read straight from the stored user info, so initView relies on a logged-in user
        // being present.
        userInfo = UserConfigManager.getInstance().getUserInfo();

        // 设置手机号
        wkVBinding.tvNum.setText(WKCommonUtils.hidePhoneNum(userInfo.phone));

        // 设置注销按钮样式
        wkVBinding.cancellationBtn.getBackground().setTint(ThemeColors.colorAccount);

        // 设置用户协议LinkButton
        wkVBinding.userAgreementTv.setTextColor(ThemeColors.colorAccount);
        wkVBinding.userAgreementTv.setOnClickListener(new AccountCancellationClickListener(this, 0));

        // 设置说明文字中的用户协议点击
        String fullText = (String) wkVBinding.destroyAccountSpecificationTv.getText();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);

        String labelUserAgreement = getString(AppResources.StringRes.label_user_agreement);
        // Looks for the localized agreement label inside the explanation text so that only that
        // substring becomes clickable.
        int startIndex = fullText.indexOf(labelUserAgreement);
        // The span is set only when the label is found at a position above 0. If the label is
        // missing (-1), the text stays plain and untouched.
        if (startIndex > 0) {
            // 为用户协议添加点击事件
            AccountCancellationCallback clickListener = new AccountCancellationCallback(this);

            // 创建点击处理器实例
            spannableString.setSpan(
                    new OnAvatarClickListener(
                            false,
                            getColor(AppResources.ColorRes.colorAccent),
                            new NormalClickableContent(
                                    NormalClickableContent.NormalClickableTypes.Other,
                                    labelUserAgreement
                            ),
                            clickListener
                    ),
                    startIndex,
                    startIndex + labelUserAgreement.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // Without LinkMovementMethod, the TextView would not pass taps on to the span.
            wkVBinding.destroyAccountSpecificationTv.setMovementMethod(LinkMovementMethod.getInstance());
            wkVBinding.destroyAccountSpecificationTv.setText(spannableString);
        }

        // 设置协议复选框
        wkVBinding.checkbox.setResId(this, AppResources.DrawableRes.round_check2);
        wkVBinding.checkbox.setDrawBackground(true);
        wkVBinding.checkbox.setHasBorder(true);
        wkVBinding.checkbox.setStrokeWidth(AndroidUtilities.dp(1f));
        wkVBinding.checkbox.setBorderColor(ContextCompat.getColor(this, AppResources.ColorRes.color999));
        wkVBinding.checkbox.setSize(18);
        wkVBinding.checkbox.setColor(ThemeColors.colorAccount, ContextCompat.getColor(this, AppResources.ColorRes.white));
        wkVBinding.checkbox.setVisibility(View.VISIBLE);
        wkVBinding.checkbox.setEnabled(true);
        // Starts unchecked, so confirmDestroy refuses until the user ticks the box.
        wkVBinding.checkbox.setChecked(false, true);
        // Each control gets its own listener with its own action code, which picks the matching
        // static bridge.
        wkVBinding.checkbox.setOnClickListener(new AccountCancellationClickListener(this, 1));
        wkVBinding.sendCodeBtn.setOnClickListener(new AccountCancellationClickListener(this, 2));
        wkVBinding.cancellationBtn.setOnClickListener(new AccountCancellationClickListener(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed. Clearing the field leaves no timer behind.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(AppResources.StringRes.destroy_account);
    }

    @Override
    public ActAccountCancellationLayoutBinding getViewBinding() {
        return ActAccountCancellationLayoutBinding.inflate(getLayoutInflater());
    }
}
