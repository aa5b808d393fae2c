package com.chat.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress ring: a faint full circle with a white arc over it for the share done (0 to 100).
 */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = Math.min(getWidth(), getHeight()), stroke = s / 10f;
        paint.setStrokeWidth(stroke);
        paint.setColor(0x66000000);
        canvas.drawCircle(s / 2f, s / 2f, s / 2f - stroke, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawArc(stroke, stroke, s - stroke, s - stroke, -90, 3.6f * progress, false, paint);
    }
}
