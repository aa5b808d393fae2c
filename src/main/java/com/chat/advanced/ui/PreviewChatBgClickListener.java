/*
 * Sends view clicks to one of four static PreviewChatBgActivity handlers, picked by the integer
 * given at construction. The handler gets the held activity and the clicked view.
 */
package com.chat.advanced.ui;

import android.view.View;

// Forwards clicks in PreviewChatBgActivity to the handler selected by kind
public final class PreviewChatBgClickListener implements View.OnClickListener {
    public final int kind;
    public final PreviewChatBgActivity activity;

    public PreviewChatBgClickListener(PreviewChatBgActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 0 to 2 map to the first three handlers; any other value goes to the fourth.
        switch (kind) {
            case 0: PreviewChatBgActivity.onFirstViewClick(activity, view); break;
            case 1: PreviewChatBgActivity.onSecondViewClick(activity, view); break;
            case 2: PreviewChatBgActivity.onThirdViewClick(activity, view); break;
            default: PreviewChatBgActivity.onFourthViewClick(activity, view); break;
        }
    }
}
