/*
 * Forwards switch changes and dialog button clicks to static handlers on WKThemeSettingActivity,
 * passing the held activity so the handlers act on that screen.
 */
package com.chat.uikit.setting;

import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.WKDialogUtils;

public final class WKThemeSettingListener implements WKDialogUtils.IClickListener, SwitchView.OnCheckedChangeListener {
    public final WKThemeSettingActivity activity;

    public WKThemeSettingListener(WKThemeSettingActivity wKThemeSettingActivity) {
        this.activity = wKThemeSettingActivity;
    }

    @Override
    public void onCheckedChanged(SwitchView switchView, boolean z) {
        WKThemeSettingActivity.onSwitchChanged(activity, switchView, z);
    }

    @Override
    public void onClick(int i) {
        WKThemeSettingActivity.onDialogClick(activity, i);
    }
}
