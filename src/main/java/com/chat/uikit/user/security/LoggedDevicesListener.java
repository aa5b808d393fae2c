/*
 * One object serves the logged-in devices screen as switch listener, list item click listener and
 * network result callback. Each method forwards its arguments unchanged to a matching static
 * handler on LoggedDevicesManagerActivity, together with the held activity. The class holds no
 * state besides that reference.
 */
package com.chat.uikit.user.security;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.net.ResultCallback;
import com.chat.base.ui.components.SwitchView;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 已登录设备管理界面的监听实现
 */
public final class LoggedDevicesListener implements SwitchView.OnCheckedChangeListener, OnItemClickListener, ResultCallback {
    public final LoggedDevicesManagerActivity activity;

    public LoggedDevicesListener(LoggedDevicesManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchView switchView, boolean checked) {
        LoggedDevicesManagerActivity.onSwitchChanged(this.activity, switchView, checked);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LoggedDevicesManagerActivity.onDeviceItemClick(this.activity, baseQuickAdapter, view, position);
    }

    @Override
    public void onResult(int i, String str) {
        LoggedDevicesManagerActivity.onDevicesResult(this.activity, i, str);
    }
}
