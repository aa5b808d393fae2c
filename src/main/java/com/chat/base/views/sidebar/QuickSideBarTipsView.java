package com.chat.base.views.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Big letter shown beside the index bar: a dark rounded square with the chosen letter in white.
 */
public class QuickSideBarTipsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text.isEmpty()) return;
        float w = getWidth(), h = getHeight();
        paint.setColor(0xCC333333);
        canvas.drawRoundRect(0, 0, w, h, w / 5f, w / 5f, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(h * 0.5f);
        canvas.drawText(text, w / 2f, h / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
