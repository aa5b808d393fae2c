package com.chat.base.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Chat message bubble: a column on a light rounded background.
 */
public class BubbleLayout extends LinearLayout {

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0xFFF1F1F1);
        bubble.setCornerRadius(10 * density);
        setBackground(bubble);
        int pad = (int) (10 * density);
        setPadding(pad, pad, pad, pad);
    }
}
