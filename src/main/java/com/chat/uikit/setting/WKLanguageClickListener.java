package com.chat.uikit.setting;

import android.view.View;

/**
 * Click forwarder for the language screen. Kinds 0 and 1 (follow the system, simplified Chinese)
 * have their own handlers and any other value goes to the default (English).
 */
public final class WKLanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final WKLanguageActivity activity;

    public WKLanguageClickListener(WKLanguageActivity wKLanguageActivity, int i) {
        this.kind = i;
        this.activity = wKLanguageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WKLanguageActivity.onFollowSystemClick(activity, view);
                return;
            case 1:
                WKLanguageActivity.onChineseClick(activity, view);
                return;
            default:
                WKLanguageActivity.onClickDefault(activity, view);
                return;
        }
    }
}
