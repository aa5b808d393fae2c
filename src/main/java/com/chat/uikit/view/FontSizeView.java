package com.chat.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Font size slider: a line with one tick per size and a round thumb that snaps to the tick touched.
 */
public class FontSizeView extends View {
    private static final int STEPS = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current = 1;
    private ChangeListener listener;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float left() {
        return getHeight() / 2f;
    }

    private float step() {
        return (getWidth() - 2 * left()) / (STEPS - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int position = Math.max(0, Math.min(STEPS - 1, Math.round((event.getX() - left()) / step())));
        if (position != current && listener != null) listener.onChangeListener(position);
        current = position;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f, tick = getHeight() / 8f;
        paint.setColor(0xFF999999);
        paint.setStrokeWidth(2);
        canvas.drawLine(left(), y, getWidth() - left(), y, paint);
        for (int i = 0; i < STEPS; i++) {
            canvas.drawLine(left() + i * step(), y - tick, left() + i * step(), y + tick, paint);
        }
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(left() + current * step(), y, y * 0.6f, paint);
        paint.setColor(0xFF1E88E5);
        canvas.drawCircle(left() + current * step(), y, y * 0.4f, paint);
    }

    public void setChangeListener(ChangeListener listener) {
        this.listener = listener;
    }

    /** The size shown as chosen, 0 to 5. */
    public void setDefaultPosition(int position) {
        current = position;
        invalidate();
    }

    public interface ChangeListener {
        void onChangeListener(int position);
    }
}
