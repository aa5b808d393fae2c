package com.chat.uikit.chat.provider;

import android.view.MotionEvent;
import android.view.View;

/** The listeners SelectTextHelper sets on the window's root (kind 1 of the SelectText*Listener classes). */
public final class SelectTextHelper$init$6 {
    private SelectTextHelper$init$6() {
    }

    /** A touch outside the text ends the selection. */
    public static boolean onTouch(SelectTextHelper h, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && h.isSelecting()) h.reset();
        return false;
    }

    public static boolean onPreDraw(SelectTextHelper h) {
        return true;
    }

    public static void onScrollChanged(SelectTextHelper h) {
        if (h.isSelecting()) h.reset();
    }

    public static Object onInvoke(SelectTextHelper h, Object other) {
        if (other != h) h.reset();
        return null;
    }
}
