package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unread badge: a red pill with the count in white ("99+" above 99); nothing while the count is 0.
 */
public class CounterView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;

    public CounterView(Context context) {
        this(context, null);
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(int count) {
        this.count = count;
        setVisibility(count > 0 ? VISIBLE : GONE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) return;
        float w = getWidth(), h = getHeight(), r = h / 2f;
        paint.setColor(0xFFE53935);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(h * 0.6f);
        canvas.drawText(count > 99 ? "99+" : String.valueOf(count), w / 2f, r - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
