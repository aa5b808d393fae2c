/*
 * Routes a click to one of two static dispatchers on StickersKeyboardView, chosen by the action
 * number fixed when the listener is built.
 */
package com.chat.uikit.chat.sticker.views;

import android.view.View;

// Action 0 opens the sticker store, any other action sends the emoji message.
public final class StickersKeyboardClickListener implements View.OnClickListener {
    public final int action;
    public final StickersKeyboardView keyboardView;

    public StickersKeyboardClickListener(StickersKeyboardView stickersKeyboardView, int i) {
        this.action = i;
        this.keyboardView = stickersKeyboardView;
    }

    @Override
    public final void onClick(View view) {
        // The keyboard builds this listener with 0 for the add icon and 1 for the send text.
        switch (this.action) {
            case 0:
                StickersKeyboardView.dispatchStoreClick(this.keyboardView, view);
                break;
            default:
                StickersKeyboardView.dispatchSendClick(this.keyboardView, view);
                break;
        }
    }
}
