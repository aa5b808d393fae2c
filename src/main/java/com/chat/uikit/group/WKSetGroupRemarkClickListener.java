/*
 * Routes view clicks to WKSetGroupRemarkActivity. Kind 0 calls onFirstViewClick and every other
 * kind calls onSecondViewClick, with the held activity and clicked view forwarded unchanged.
 */
package com.chat.uikit.group;

import android.view.View;

public final class WKSetGroupRemarkClickListener implements View.OnClickListener {
    public final int kind;
    public final WKSetGroupRemarkActivity activity;

    public WKSetGroupRemarkClickListener(WKSetGroupRemarkActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Example: a listener built with kind 1 or 2 ends up in onSecondViewClick.
        switch (this.kind) {
            case 0:
                WKSetGroupRemarkActivity.onFirstViewClick(this.activity, view);
                return;
            default:
                WKSetGroupRemarkActivity.onSecondViewClick(this.activity, view);
                return;
        }
    }
}
