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
    private int progressColor = 0xFF1E88E5;
    /** What the button shows: play, pause (while playing) or the download's progress. */
    public static final int STATE_PLAY = 0, STATE_PAUSE = 1, STATE_LOADING = 2;
    private int state;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setPlay() {
        state = STATE_PLAY;
        progress = 0;
        invalidate();
    }

    public void setPause() {
        state = STATE_PAUSE;
        invalidate();
    }

    /** Loading shown with the percent done. */
    public void enableLoading(int progress) {
        state = STATE_LOADING;
        this.progress = progress;
        invalidate();
    }

    public int getState() {
        return state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = Math.min(getWidth(), getHeight()), stroke = s / 12f;
        paint.setStrokeWidth(stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFBBDEFB);
        canvas.drawCircle(s / 2f, s / 2f, s / 2f - stroke, paint);
        paint.setColor(progressColor);
        canvas.drawArc(stroke, stroke, s - stroke, s - stroke, -90, 3.6f * progress, false, paint);
        paint.setStyle(Paint.Style.FILL);
        if (state == STATE_PAUSE) {
            canvas.drawRect(s * 0.35f, s * 0.3f, s * 0.45f, s * 0.7f, paint);
            canvas.drawRect(s * 0.55f, s * 0.3f, s * 0.65f, s * 0.7f, paint);
            return;
        }
        triangle.reset();
        triangle.moveTo(s * 0.4f, s * 0.3f);
        triangle.lineTo(s * 0.7f, s * 0.5f);
        triangle.lineTo(s * 0.4f, s * 0.7f);
        triangle.close();
        canvas.drawPath(triangle, paint);
    }
}
