/*
 * Checks the withdrawal form, asks for the pay password in a WithdrawPayDialog and submits the
 * withdrawal through UserWalletService. The reply comes back through a ResultDispatcher of kind 1,
 * which calls dispatchPayResult and so handlePayResult. On success the wallet is refreshed and the
 * withdrawal screen closes.
 */
package com.chat.uikit.user.security;

import android.view.View;

import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.StringUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.user.security.dialog.WithdrawPayDialog;
import com.chat.uikit.user.service.UserWalletService;

import java.util.Objects;

class ApplyWithdrawClickListener implements View.OnClickListener {
    final WKWalletWithdrawActivity activity;

    public ApplyWithdrawClickListener(WKWalletWithdrawActivity activity) {
        this.activity = activity;
    }

    /**
     * Static bridge so ResultDispatcher can reach the private handlePayResult.
     */
    public static void dispatchPayResult(ApplyWithdrawClickListener listener, WithdrawPayDialog payDialog, int code, String msg) {
        listener.handlePayResult(payDialog, code, msg);
    }

    @Override
    public void onClick(View v) {
        String moneyText = Objects.requireNonNull(activity.wkVBinding.inputMoneyET.getText()).toString();


        String remark = Objects.requireNonNull(activity.wkVBinding.withdrawRemarkTV.getText()).toString();
        if (moneyText.isEmpty()) {
            activity.showToast("\u8bf7\u8f93\u5165\u63d0\u73b0\u91d1\u989d");
            return;
        }

        // Only the label text decides whether the request goes ahead, while the remark field read
        // by getRemark is what is sent. A label ending with the fixed suffix is treated like an
        // empty one and shows a toast instead.
        if (!remark.isEmpty() && !remark.endsWith("\u5907\u6ce8")) {
            WithdrawPayDialog payDialog = new WithdrawPayDialog(activity, moneyText);
            payDialog.withdrawPayListener = psd -> {
                UserWalletService.getInstance().withdraw(StringUtils.StringToFloat(moneyText),
                        WKWalletWithdrawActivity.getRemark(activity), psd, new ResultDispatcher(ApplyWithdrawClickListener.this, payDialog, 1));
            };
            payDialog.show();
            return;
        } else {
            activity.showToast("\u8bf7\u8f93\u5165\u8f93\u5165\u5907\u6ce8");
            return;
        }


    }

    /**
     * Code 200 dismisses the dialog, invokes the refresh_wallet endpoint and closes the screen.
     * Any other code shows msg and leaves the dialog open for another try.
     */
    private void handlePayResult(WithdrawPayDialog payDialog, int code, String msg) {
        if (code == 200) {
            // 提现成功
            payDialog.dismiss();
            EndpointManager.getInstance().invoke("refresh_wallet", "");//刷新一下
            activity.finish();
        } else {
            WKToastUtils.getInstance().showToast( msg);
        }
    }
}
