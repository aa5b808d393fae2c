package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Indeterminate loading spinner: a blue arc that turns while the view is shown.
 */
public class RadialProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size;

    public RadialProgressView(Context context) {
        this(context, null);
    }

    public RadialProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF1E88E5);
    }

    /** Diameter of the arc in pixels (0: the view's size). */
    public void setSize(int size) {
        this.size = size;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = size > 0 ? size : Math.min(getWidth(), getHeight()), stroke = s / 10f;
        paint.setStrokeWidth(stroke);
        float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
        canvas.save();
        canvas.translate((getWidth() - s) / 2f, (getHeight() - s) / 2f);
        canvas.drawArc(stroke, stroke, s - stroke, s - stroke, start, 270, false, paint);
        canvas.restore();
        postInvalidateOnAnimation();
    }
}
