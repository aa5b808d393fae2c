/*
 * Forwards dialog button clicks and new-version results to static handlers on SettingActivity,
 * passing the activity given at construction, so one object serves both callbacks.
 */
package com.chat.uikit.setting;

import com.chat.base.common.CommonCallbacks;
import com.chat.base.entity.AppVersion;
import com.chat.base.utils.WKDialogUtils;

public final class SettingListener implements CommonCallbacks.NewVersionCallback, WKDialogUtils.IClickListener {
    public final SettingActivity activity;

    public SettingListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(int i) {
        SettingActivity.onDialogClick(activity, i);
    }

    @Override
    public void onNewVersion(AppVersion appVersion) {
        SettingActivity.handleNewVersion(activity, appVersion);
    }
}
