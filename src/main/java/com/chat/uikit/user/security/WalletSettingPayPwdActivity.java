/*
 * Pay password entry screen whose behaviour depends on the type extra: set, confirm, verify or
 * manage. It reads type and oldPaypwd from its intent, shows the matching hint and hands the
 * finished digits to PayPwdInputListener. That listener moves between types by restarting this
 * activity with new extras. In verify mode the user cannot leave by slide back, the back bar or
 * the back key.
 */
package com.chat.uikit.user.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.views.pwdview.NumPwdView;
import com.chat.uikit.AppResources;
import com.chat.uikit.databinding.ActInputWalletPayPwdLayoutBinding;

public class WalletSettingPayPwdActivity extends WKBaseActivity<ActInputWalletPayPwdLayoutBinding> {


    // 首次设置

    public static final int TYPE_PWD_SET = 0;
    // 设置完成后确认一次
    public static final int TYPE_PWD_CONFIRM = 1;
    // 验证支付密码
    public static final int TYPE_PWD_VERIFY = 2;
    // 管理支付密码
    public static final int TYPE_PWD_MANAGE = 3;
    /**
     * Current mode, one of the TYPE_ constants. It defaults to TYPE_PWD_SET when the intent has no
     * type.
     */
    private int type;
    private NumPwdView pwdView;
    /**
     * The empty default is replaced in onCreate by getStringExtra, which yields null when the
     * intent has no oldPaypwd extra.
     */
    private String oldPaypwd ="";

    /**
     * Static accessors let PayPwdInputListener read and write the private fields.
     */
    public static String getOldPaypwd(WalletSettingPayPwdActivity activity) {
        return activity.oldPaypwd;
    }

    public static NumPwdView getPwdView(WalletSettingPayPwdActivity activity) {
        return activity.pwdView;
    }

    public static int getType(WalletSettingPayPwdActivity activity) {
        return activity.type;
    }

    public static void setOldPaypwd(WalletSettingPayPwdActivity activity, String oldPaypwd) {
        activity.oldPaypwd = oldPaypwd;
    }

    @Override
    public ActInputWalletPayPwdLayoutBinding getViewBinding() {
        return ActInputWalletPayPwdLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so type and oldPaypwd are in place before the base class's
        // creation steps run.
        Intent intent = getIntent();
        type = intent.getIntExtra("type", TYPE_PWD_SET);
        oldPaypwd = intent.getStringExtra("oldPaypwd");
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean supportSlideBack() {
        return type != TYPE_PWD_VERIFY;
    }

    @Override
    public void setTitle(TextView title) {
        title.setText(getString(AppResources.StringRes.wallet_set_pay_pwd));
    }

    @Override
    public void initView() {
        pwdView = findViewById(AppResources.IdRes.pwdView);
        pwdView.setPwdViewBg();
        pwdView.hideCloseIV();
        // An empty listener makes the view clickable, so taps on it do nothing.
        pwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        initHint();
        UserConfigManager.getInstance().getUserInfo();
        pwdView.setOnFinishInput(new PayPwdInputListener(this));
    }


    @Override
    public boolean isHiddenBackLayout() {
        return type == TYPE_PWD_VERIFY;
    }

    /**
     * TYPE_PWD_MANAGE sets no hint, so the layout's own text stays.
     */
    private void initHint() {
        if (type == TYPE_PWD_CONFIRM) {
            wkVBinding.payPwdTv.setText(AppResources.StringRes.wallet_pay_pwd_cofirm_hint);
        } else if (type == TYPE_PWD_VERIFY) {
            wkVBinding.payPwdTv.setText(AppResources.StringRes.input_wallet_verify_pay_pwd);
        } else if (type == TYPE_PWD_SET) {
            wkVBinding.payPwdTv.setText(AppResources.StringRes.input_wallet_pay_pwd);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key in verify mode keeps the user on the screen until the password is
        // checked.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && type == TYPE_PWD_VERIFY) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
