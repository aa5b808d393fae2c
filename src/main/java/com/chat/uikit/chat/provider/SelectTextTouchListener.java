/*
 * Touch listener forwarding the view and event to SelectTextHelper$init$3 for kind 0, or to
 * SelectTextHelper$init$6 otherwise. Under Android's contract, a true result marks the event as
 * consumed, so the view's own onTouchEvent is skipped.
 */
package com.chat.uikit.chat.provider;

import android.view.MotionEvent;
import android.view.View;

public final class SelectTextTouchListener implements View.OnTouchListener {

    public SelectTextTouchListener(SelectTextHelper selectTextHelper, int kind) {
        this.kind = kind;
        this.helper = selectTextHelper;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return SelectTextHelper$init$3.onTouch(this.helper, view, motionEvent);
            default:
                return SelectTextHelper$init$6.onTouch(this.helper, view, motionEvent);
        }
    }

    public final int kind;
    public final SelectTextHelper helper;
}
