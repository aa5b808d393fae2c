package com.chat.uikit.setting;

import android.view.View;

/**
 * Click forwarder for the settings screen. Kinds 0 to 11 each call their own handler in
 * SettingActivity (0 about, 1 language, 2 font size, 3 theme, 4 modules, 5 error logs, 6 teen
 * mode, 7 change account, 8 clear image cache, 9 clear messages, 10 logout, 11 the new-version
 * mark), and any other value goes to onClickDefault. A new button needs both a case here and a
 * matching handler in SettingActivity.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int i) {
        this.kind = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SettingActivity.onAboutClick(activity, view);
                return;
            case 1:
                SettingActivity.onLanguageClick(activity, view);
                return;
            case 2:
                SettingActivity.onFontSizeClick(activity, view);
                return;
            case 3:
                SettingActivity.onThemeClick(activity, view);
                return;
            case 4:
                SettingActivity.onModulesClick(activity, view);
                return;
            case 5:
                SettingActivity.onErrorLogsClick(activity, view);
                return;
            case 6:
                SettingActivity.onTeenModeClick(activity, view);
                return;
            case 7:
                SettingActivity.onChangeAccountClick(activity, view);
                return;
            case 8:
                SettingActivity.onClearImageCacheClick(activity, view);
                return;
            case 9:
                SettingActivity.onClearMessagesClick(activity, view);
                return;
            case 10:
                SettingActivity.onLogoutClick(activity, view);
                return;
            case 11:
                SettingActivity.onNewVersionClick(activity, view);
                return;
            default:
                SettingActivity.onClickDefault(activity, view);
                return;
        }
    }
}
