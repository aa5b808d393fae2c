/*
 * Routes clicks on the account cancellation screen to one of four static handlers on
 * AccountCancellationActivity. The handler is chosen by the action code fixed at construction, so
 * each button gets its own instance.
 */
package com.chat.uikit.user.security;

import android.view.View;

/**
 * 账号注销界面点击事件处理
 */
public final class AccountCancellationClickListener implements View.OnClickListener {
    public final int action;
    public final AccountCancellationActivity activity;

    public AccountCancellationClickListener(AccountCancellationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 opens the user agreement, 1 toggles the agreement and 2 goes to onSendCodeClick. Any
        // other value, negative included, falls through to confirmDestroy.
        switch (action) {
            case 0:
                AccountCancellationActivity.openUserAgreement(activity, view);
                return;
            case 1:
                AccountCancellationActivity.toggleAgreement(activity, view);
                return;
            case 2:
                AccountCancellationActivity.onSendCodeClick(activity, view);
                return;
            default:
                AccountCancellationActivity.confirmDestroy(activity, view);
                return;
        }
    }
}
