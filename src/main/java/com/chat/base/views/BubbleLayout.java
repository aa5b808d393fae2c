package com.chat.base.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.base.msgitem.WKMsgBgType;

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

    /** 按连续消息中的位置收小贴着相邻气泡的两角（自己发的在右侧，收到的在左侧），并按方向上色。 */
    public void setAll(WKMsgBgType bgType, WKChatIteMsgFromType from, int msgType) {
        float density = getResources().getDisplayMetrics().density, big = 10 * density, small = 3 * density;
        float upper = bgType == WKMsgBgType.center || bgType == WKMsgBgType.bottom ? small : big;
        float lower = bgType == WKMsgBgType.top || bgType == WKMsgBgType.center ? small : big;
        boolean send = from == WKChatIteMsgFromType.SEND;
        float tl = send ? big : upper, tr = send ? upper : big, br = send ? lower : big, bl = send ? big : lower;
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        bubble.setColor(send ? 0xFF4E7EF7 : 0xFFF1F1F1);
        setBackground(bubble);
    }
}
