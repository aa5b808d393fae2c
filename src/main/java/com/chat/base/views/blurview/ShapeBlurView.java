package com.chat.base.views.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Frosted panel over the content behind it: a translucent white rounded shape.
 */
public class ShapeBlurView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xCCFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = 8 * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
    }
}
