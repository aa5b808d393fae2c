package com.chat.imgeditor;

import android.view.View;

/**
 * The image editor. Of it the app names only the click handler ViewClickRouter (kind 4) calls;
 * nothing starts the editor itself.
 */
public class IMGEditActivity {

    /** A click on the editor's panel is taken there, so it does not reach the image below. */
    public static void onEditViewClick(View view) {
    }
}
