/*
 * Success screen opened after the pay password is set, with an empty title. Calling onFinishClick
 * closes it.
 */
package com.chat.uikit.user.security;

import android.view.View;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.databinding.ActWalletPayPwdSuccessLayoutBinding;

public class WalletSettingPayPwdSuccessActivity extends WKBaseActivity<ActWalletPayPwdSuccessLayoutBinding> {

    private void finishClicked(View view) {
        finish();
    }

    /**
     * Static bridge so code outside the class can reach the private finishClicked.
     */
    public static void onFinishClick(WalletSettingPayPwdSuccessActivity activity, View view) {
        activity.finishClicked(view);
    }

    @Override
    public ActWalletPayPwdSuccessLayoutBinding getViewBinding() {
        return ActWalletPayPwdSuccessLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("");
    }

    @Override
    public void initView() {


    }
    @Override
    public void initListener() {
        // finishTv gets a listener built with this activity and the value 23.
        wkVBinding.finishTv.setOnClickListener(new biz.dalrilor.adn.ad.widget.activity.b_2(WalletSettingPayPwdSuccessActivity.this, 23));

    }
}
