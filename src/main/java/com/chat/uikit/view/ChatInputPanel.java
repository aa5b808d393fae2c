package com.chat.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bottom bar of the chat where a message is typed, on a light grey strip.
 */
public class ChatInputPanel extends LinearLayout {

    public ChatInputPanel(Context context) {
        this(context, null);
    }

    public ChatInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xFFF5F5F5);
    }
}
