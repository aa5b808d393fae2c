/*
 * Starts an invite action through InviteService on click; a result code of 200 makes the owning
 * VercodeActivity reload its invite code, and any other code shows the returned message as a
 * toast.
 */
package com.chat.uikit.user;

import android.view.View;

import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.user.service.InviteService;

/**
 *  InviteClickListener 是一个点击监听器，用于处理 “邀请” 按钮的点击事件。
 */
class InviteClickListener implements View.OnClickListener {
    /**
     * Activity whose invite code is refreshed after a successful invite action.
     */
    final VercodeActivity activity;
    public InviteClickListener(VercodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InviteService.getInstance().inviteAction(new InviteCallback(this, 0));
    }

    public static void onInviteActionResult(InviteClickListener inviteClickListener, int i, String s) {
        inviteClickListener.handleInviteResult(i, s);
    }

    private void handleInviteResult(int i, String s) {
        if (i == 200) { // 当 response code 为 200 时
            activity.initVercode();
        } else {
            WKToastUtils.getInstance().showToast(s);
        }
    }
}
