package com.chat.uikit.chat.provider;

import android.view.View;

/** The image viewer popup WKImageProvider shows: the click handler ViewClickRouter (kind 13) calls. */
public final class WKImageProvider$showImages$popupView$1 {
    private WKImageProvider$showImages$popupView$1() {
    }

    /** A click on the popup's own views is taken there, so it does not close the viewer. */
    public static void onPopupViewClick(View view) {
    }
}
