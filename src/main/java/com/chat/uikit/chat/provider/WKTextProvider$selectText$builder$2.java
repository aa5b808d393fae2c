package com.chat.uikit.chat.provider;

import android.view.View;

/** The selection bar WKTextProvider builds for a text: the click handler ViewClickRouter (kind 14) calls. */
public final class WKTextProvider$selectText$builder$2 {
    private WKTextProvider$selectText$builder$2() {
    }

    /** A click on the bar itself is taken there, so it does not end the selection. */
    public static void onSelectTextClick(View view) {
    }
}
