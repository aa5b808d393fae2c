package biz.dalrilor.adn.ad.widget.activity;

import android.view.View;

import com.chat.uikit.user.security.WalletSettingPayPwdSuccessActivity;

/**
 * Click listener merged for several screens; kind picks the screen's handler.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 23:
                WalletSettingPayPwdSuccessActivity.onFinishClick((WalletSettingPayPwdSuccessActivity) target, view);
                return;
            default:
        }
    }
}
