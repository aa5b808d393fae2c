/*
 * Serves the security settings screen as both network result callback and switch listener. Each
 * event goes to a static handler on MySecuritySettingActivity picked by the kind given at
 * construction. The two switch statements test separate values: 0 to 2 pick a result handler, and
 * 4 to 6 pick a switch handler.
 */
package com.chat.uikit.user.security;

import com.chat.base.net.ResultCallback;
import com.chat.base.ui.components.SwitchView;

/**
 * @param kind 路由目标：
 *             0 — onSecurityResult
 *             1 — onPrivacyResult
 *             2 — onLoginResult
 *             其他 — onSettingResult
 *             4 — onSecuritySwitchChanged
 *             5 — onPrivacySwitchChanged
 *             6 — onLoginSwitchChanged
 *             其他 — onSwitchChanged
 */
public final class MySecuritySettingListener implements ResultCallback, SwitchView.OnCheckedChangeListener {
    public final int kind;
    public final MySecuritySettingActivity activity;

    public MySecuritySettingListener(MySecuritySettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(SwitchView switchView, boolean checked) {
        // Kinds 0 to 3, and any value outside 4 to 6, land in onSwitchChanged. For example, an
        // instance built with kind 1 sends its switch changes there.
        switch (kind) {
            case 4:
                MySecuritySettingActivity.onSecuritySwitchChanged(this.activity, switchView, checked);
                return;
            case 5:
                MySecuritySettingActivity.onPrivacySwitchChanged(this.activity, switchView, checked);
                return;
            case 6:
                MySecuritySettingActivity.onLoginSwitchChanged(this.activity, switchView, checked);
                return;
            default:
                MySecuritySettingActivity.onSwitchChanged(this.activity, switchView, checked);
                return;
        }
    }

    @Override
    public void onResult(int i, String str) {
        // Kinds 4 to 6 are not result kinds, so their results go to onSettingResult, as do 3 and
        // any other value outside 0 to 2.
        switch (kind) {
            case 0:
                MySecuritySettingActivity.onSecurityResult(this.activity, i, str);
                return;
            case 1:
                MySecuritySettingActivity.onPrivacyResult(this.activity, i, str);
                return;
            case 2:
                MySecuritySettingActivity.onLoginResult(this.activity, i, str);
                return;
            default:
                MySecuritySettingActivity.onSettingResult(this.activity, i, str);
                return;
        }
    }
}
