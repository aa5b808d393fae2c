package com.chat.uikit.setting;

import android.view.View;

/**
 * Click forwarder for the settings screen. Kinds 0 to 11 each call the handler with the same
 * number, and any other value goes to onClickDefault. A new button needs both a case here and a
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
                SettingActivity.onClickKind0(activity, view);
                return;
            case 1:
                SettingActivity.onClickKind1(activity, view);
                return;
            case 2:
                SettingActivity.onClickKind2(activity, view);
                return;
            case 3:
                SettingActivity.onClickKind3(activity, view);
                return;
            case 4:
                SettingActivity.onClickKind4(activity, view);
                return;
            case 5:
                SettingActivity.onClickKind5(activity, view);
                return;
            case 6:
                SettingActivity.onClickKind6(activity, view);
                return;
            case 7:
                SettingActivity.onClickKind7(activity, view);
                return;
            case 8:
                SettingActivity.onClickKind8(activity, view);
                return;
            case 9:
                SettingActivity.onClickKind9(activity, view);
                return;
            case 10:
                SettingActivity.onClickKind10(activity, view);
                return;
            case 11:
                SettingActivity.onClickKind11(activity, view);
                return;
            default:
                SettingActivity.onClickDefault(activity, view);
                return;
        }
    }
}
