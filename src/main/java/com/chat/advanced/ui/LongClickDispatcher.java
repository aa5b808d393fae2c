/*
 * Lets one listener class stand in for six long-click handlers. The integer fixed at construction
 * picks which static handler gets the view. That handler's boolean is returned unchanged, so it
 * decides whether the long click is consumed.
 */
package com.chat.advanced.ui;

import android.view.View;

import com.chat.uikit.TabActivity;
import com.chat.uikit.setting.WKSetFontSizeActivity;

// Forwards long clicks to the handler selected by kind
public final class LongClickDispatcher implements View.OnLongClickListener {
    /**
     * Values 0 to 4 pick specific handlers; any other value, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    public LongClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0: return PreviewChatBgActivity.onFirstLongClick(view);
            case 1: return PreviewChatBgActivity.onSecondLongClick(view);
            case 2: return TabActivity.handleLongClick(view);
            case 3: return WKSetFontSizeActivity.onFirstLongClick(view);
            case 4: return WKSetFontSizeActivity.onSecondLongClick(view);
            default: return WKSetFontSizeActivity.onThirdLongClick(view);
        }
    }
}
