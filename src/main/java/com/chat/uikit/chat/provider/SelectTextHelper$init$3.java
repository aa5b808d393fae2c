package com.chat.uikit.chat.provider;

import android.view.MotionEvent;
import android.view.View;

/** The listeners SelectTextHelper sets on its text view (kind 0 of the SelectText*Listener classes). */
public final class SelectTextHelper$init$3 {
    private SelectTextHelper$init$3() {
    }

    /** A touch on the text: where it is, for the long press that may follow. */
    public static boolean onTouch(SelectTextHelper h, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            h.touchX = event.getX();
            h.touchY = event.getY();
        }
        return false;
    }

    /** Before each frame the bar stays over the text, or goes when the text is no longer shown. */
    public static boolean onPreDraw(SelectTextHelper h) {
        if (h.isSelecting() && !h.textView.isShown()) h.reset();
        return true;
    }

    /** Scrolling ends the selection. */
    public static void onScrollChanged(SelectTextHelper h) {
        if (h.isSelecting()) h.reset();
    }

    /** select_text_dismiss: another selection starts, this one ends. */
    public static Object onInvoke(SelectTextHelper h, Object other) {
        if (other != h) h.reset();
        return null;
    }
}
