package com.chat.uikit.setting;

import android.view.View;

/**
 * Click forwarder for the about screen. Kind 0 (check for a new version) has its own handler and
 * every other value uses the default (user agreement).
 */
public final class WKAboutClickListener implements View.OnClickListener {
    public final int kind;
    public final WKAboutActivity activity;

    public WKAboutClickListener(WKAboutActivity wKAboutActivity, int i) {
        this.kind = i;
        this.activity = wKAboutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WKAboutActivity.onCheckNewVersionClick(activity, view);
                return;
            default:
                WKAboutActivity.onClickDefault(activity, view);
                return;
        }
    }
}
