package biz.dalrilor.adn.ad.widget.activity;

import android.view.View;

import com.chat.uikit.user.security.WalletSettingPayPwdSuccessActivity;

/**
 * Merged click listener: kind selects the target's handler (23: the pay-password success screen's
 * finish button).
 */
public final class b_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public b_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void onClick(View view) {
        switch (b) {
            case 23:
                WalletSettingPayPwdSuccessActivity.onFinishClick((WalletSettingPayPwdSuccessActivity) a, view);
                break;
            default:
                break;
        }
    }
}
