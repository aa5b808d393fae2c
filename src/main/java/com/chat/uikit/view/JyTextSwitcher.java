package com.chat.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * Text switcher whose two text views it makes itself, fading from one text to the next.
 */
public class JyTextSwitcher extends TextSwitcher {

    public JyTextSwitcher(Context context) {
        this(context, null);
    }

    public JyTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> new TextView(context));
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }
}
