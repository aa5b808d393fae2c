package com.chat.video.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Focus mark of the camera: a yellow square outline.
 */
public class FoucsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FoucsView(Context context) {
        this(context, null);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFC107);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(2, getWidth() / 30f);
        paint.setStrokeWidth(stroke);
        canvas.drawRect(stroke, stroke, getWidth() - stroke, getHeight() - stroke, paint);
    }
}
