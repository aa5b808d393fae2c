/*
 * Runnable that applies the text captured at construction to a float-window TextView. Mode 0 calls
 * FloatWindowManager.setFloatText and any other mode calls postTextUpdate, both with the stored
 * view and text.
 */
package com.chat.vallelia.video;

import android.widget.TextView;

public final class FloatTextRunnable implements Runnable {
    public final int mode;
    public final TextView view;
    public final String text;

    public FloatTextRunnable(TextView view, String text, int mode) {
        this.mode = mode;
        this.view = view;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
            FloatWindowManager.setFloatText(this.view, this.text);
                break;
            }
            default: {
            FloatWindowManager.postTextUpdate(this.view, this.text);
                break;
            }
        }
    }
}
