package com.chat.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Play button of a voice message: a ring with an arc for the share played (0 to 100) and a play
 * triangle in the middle.
 */
public class CircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private int progress;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = Math.min(getWidth(), getHeight()), stroke = s / 12f;
        paint.setStrokeWidth(stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFBBDEFB);
        canvas.drawCircle(s / 2f, s / 2f, s / 2f - stroke, paint);
        paint.setColor(0xFF1E88E5);
        canvas.drawArc(stroke, stroke, s - stroke, s - stroke, -90, 3.6f * progress, false, paint);
        paint.setStyle(Paint.Style.FILL);
        triangle.reset();
        triangle.moveTo(s * 0.4f, s * 0.3f);
        triangle.lineTo(s * 0.7f, s * 0.5f);
        triangle.lineTo(s * 0.4f, s * 0.7f);
        triangle.close();
        canvas.drawPath(triangle, paint);
    }
}
