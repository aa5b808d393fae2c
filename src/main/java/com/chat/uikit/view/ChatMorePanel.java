package com.chat.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Panel under the chat input with the more functions (album, camera, file ...), on a light grey
 * background.
 */
public class ChatMorePanel extends LinearLayout {

    public ChatMorePanel(Context context) {
        this(context, null);
    }

    public ChatMorePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF5F5F5);
    }
}
