/*
 * Forwards font size changes from FontSizeView and dialog button clicks to static handlers on
 * WKSetFontSizeActivity, together with the activity it holds.
 */
package com.chat.uikit.setting;

import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.view.FontSizeView;

public final class WKSetFontSizeListener implements FontSizeView.ChangeListener, WKDialogUtils.IClickListener {
    public final WKSetFontSizeActivity activity;

    public WKSetFontSizeListener(WKSetFontSizeActivity wKSetFontSizeActivity) {
        this.activity = wKSetFontSizeActivity;
    }

    @Override
    public void onChangeListener(int i) {
        WKSetFontSizeActivity.onFontSizeChanged(activity, i);
    }

    @Override
    public void onClick(int i) {
        WKSetFontSizeActivity.onDialogClick(activity, i);
    }
}
