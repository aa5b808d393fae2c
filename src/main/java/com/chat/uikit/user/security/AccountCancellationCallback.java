/*
 * Forwards two callbacks from the account cancellation screen to static handlers on
 * AccountCancellationActivity, passing the held activity. A view click opens the user agreement
 * text, and a network result goes to the send-code result handler.
 */
package com.chat.uikit.user.security;

import android.view.View;

import com.chat.base.net.ResultCallback;
import com.chat.base.ui.components.OnAvatarClickListener;

/**
 * 账号注销界面回调处理
 */
public final class AccountCancellationCallback implements ResultCallback, OnAvatarClickListener.OnAvatarClickCallback {
    public final AccountCancellationActivity activity;

    public AccountCancellationCallback(AccountCancellationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        AccountCancellationActivity.openUserAgreementText(this.activity, view);
    }

    @Override
    public void onResult(int i, String str) {
        AccountCancellationActivity.handleSendCodeResult(this.activity, i, str);
    }
}
