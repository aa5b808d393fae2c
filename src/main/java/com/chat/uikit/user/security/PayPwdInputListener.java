/*
 * Drives the pay password screen according to its type. A first entry is hashed and carried into a
 * restarted confirm screen, a matching second entry goes to setPayPwd, and a verify entry goes to
 * checkPayPwd. Screens share state only through the intent extras type, firstInput and oldPaypwd.
 * Verify replies return through ResultDispatcher kind 2 to handlePwdSetResult, and set replies go
 * to PayPwdSetResultListener.
 */
package com.chat.uikit.user.security;

import android.content.Intent;

import com.chat.base.utils.MD5Util;
import com.chat.base.utils.WKToastUtils;
import com.chat.base.views.pwdview.NumPwdView;
import com.chat.uikit.user.service.UserWalletService;

class PayPwdInputListener implements NumPwdView.OnInputFinishListener {
    final WalletSettingPayPwdActivity activity;

    public PayPwdInputListener(WalletSettingPayPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * Static bridge used by ResultDispatcher to reach the private handlePwdSetResult.
     */
    public static void onPwdSetResult(PayPwdInputListener listener, String psd, int code, String msg) {
        listener.handlePwdSetResult(psd, code, msg);
    }

    @Override
    public void inputFinish(String psd) {
        // Types outside SET, CONFIRM and VERIFY, such as TYPE_PWD_MANAGE, match no branch, so the
        // input is ignored.
        int i = WalletSettingPayPwdActivity.getType(activity);
        // Only the MD5 hex of the first entry is stored. The screen is finished and started again
        // with no transition animation, and its onCreate reads the new type and oldPaypwd.
        if (i == WalletSettingPayPwdActivity.TYPE_PWD_SET) {
            Intent intent = activity.getIntent();
            activity.overridePendingTransition(0, 0);
            // 重新打开界面进行确认 TYPE_PWD_CONFIRM
            intent.putExtra("firstInput", MD5Util.md5HexDigest(psd));
            intent.putExtra("oldPaypwd", WalletSettingPayPwdActivity.getOldPaypwd(activity));
            intent.putExtra("type", WalletSettingPayPwdActivity.TYPE_PWD_CONFIRM);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(intent);
        } else if (i == WalletSettingPayPwdActivity.TYPE_PWD_CONFIRM) {
            Intent intent = activity.getIntent();
            String firstInput = intent.getStringExtra("firstInput");
            // Both sides are hashed with MD5Util.md5HexDigest, so the digests can be compared
            // directly. A mismatch keeps the confirm screen and clears the digits for another try.
            if (MD5Util.md5HexDigest(psd).equals(firstInput)) {
                String oldPaypwd = intent.getStringExtra("oldPaypwd");
                // 调用密码设置 / 修改接口
                WalletSettingPayPwdActivity.setOldPaypwd(activity, oldPaypwd);
                UserWalletService.getInstance().setPayPwd(WalletSettingPayPwdActivity.getOldPaypwd(activity), psd, new PayPwdSetResultListener(PayPwdInputListener.this));
            } else {
                // 密码不一致
                WKToastUtils.getInstance().showToast("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4,\u8bf7\u91cd\u65b0\u8f93\u5165!");
                WalletSettingPayPwdActivity.getPwdView(activity).clearAllPwd();
            }


        } else if (i == WalletSettingPayPwdActivity.TYPE_PWD_VERIFY) {
            // 检验密码
            UserWalletService.getInstance().checkPayPwd(psd, new ResultDispatcher(this, psd, 2));
        }
    }

    /**
     * A passed verify reopens the screen in set mode with the verified password as oldPaypwd, so
     * the later setPayPwd sends it as the old one. For example, verifying 123456 leads to
     * setPayPwd(123456, new). Failure shows msg.
     */
    private void handlePwdSetResult(String psd, int code, String msg) {
        if (code == 200) {
            Intent intent = activity.getIntent();
                    activity.overridePendingTransition(0, 0);

                    intent.putExtra("type", WalletSettingPayPwdActivity.TYPE_PWD_SET);
                    intent.putExtra("oldPaypwd", psd);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(intent);
        } else {
            WKToastUtils.getInstance().showToast(msg);
        }
    }
}
