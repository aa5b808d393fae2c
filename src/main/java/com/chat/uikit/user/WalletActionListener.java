package com.chat.uikit.user;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chat.base.endpoint.EndpointCallback;
import com.chat.uikit.enity.WalletInfo;
import com.chat.uikit.user.service.UserWalletService;

/**
 * WalletActivity's callbacks: the wallet info reply, menu taps and the "refresh_wallet" endpoint.
 */
public final class WalletActionListener implements UserWalletService.WalletCallback, OnItemClickListener, EndpointCallback {
    private final WalletActivity activity;

    public WalletActionListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, WalletInfo info) {
        WalletActivity.dispatchWalletInfo(activity, code, msg, info);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        WalletActivity.dispatchItemClick(position, view, adapter, activity);
    }

    @Override
    public Object invoke(Object object) {
        return WalletActivity.dispatchWalletRefresh(activity, object);
    }
}
