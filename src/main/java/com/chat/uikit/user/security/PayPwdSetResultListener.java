package com.chat.uikit.user.security;

import android.content.Intent;

import com.chat.base.endpoint.EndpointManager;
import com.chat.base.net.ResultCallback;
import com.chat.base.utils.WKToastUtils;

/**
 * Handles the set/change pay-password reply. 200 reloads the wallet ("refresh_wallet"), opens the
 * success screen and closes the password screen. Any other code shows msg and leaves the screen open.
 */
class PayPwdSetResultListener implements ResultCallback {
    final PayPwdInputListener listener;

    public PayPwdSetResultListener(PayPwdInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int code, String msg) {
        if (200 == code) {
            EndpointManager.getInstance().invoke("refresh_wallet", "");
            Intent intent = new Intent(listener.activity, WalletSettingPayPwdSuccessActivity.class);
            listener.activity.startActivity(intent);
            listener.activity.finish();
        } else  {
            WKToastUtils.getInstance().showToast(msg);
        }
    }
}
