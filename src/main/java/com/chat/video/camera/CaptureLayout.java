package com.chat.video.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Capture bar of the camera: a white shutter button in a grey ring, in the middle.
 */
public class CaptureLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) * 0.35f, x = getWidth() / 2f, y = getHeight() / 2f;
        paint.setColor(0xFFDDDDDD);
        canvas.drawCircle(x, y, r, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(x, y, r * 0.75f, paint);
    }
}
