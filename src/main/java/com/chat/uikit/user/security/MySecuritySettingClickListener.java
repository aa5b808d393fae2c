/*
 * Routes clicks on the security settings screen by the kind fixed at construction. Kind 0 goes to
 * onRevocation and every other value, negative included, goes to handleLocked; both are static on
 * MySecuritySettingActivity and receive the held activity.
 */
package com.chat.uikit.user.security;

import android.view.View;

/**
 * @param kind 路由目标：
 *             0 — onRevocation
 *             其他 — handleLocked
 */
public final class MySecuritySettingClickListener implements View.OnClickListener {
    public final int kind;
    public final MySecuritySettingActivity activity;

    public MySecuritySettingClickListener(MySecuritySettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MySecuritySettingActivity.onRevocation(this.activity, view);
                return;
            default:
                MySecuritySettingActivity.handleLocked(this.activity, view);
                return;
        }
    }
}
