package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chat.base.utils.AndroidUtilities;

/**
 * Round check box: a grey ring when unchecked, a filled blue circle with a white tick when checked.
 * The setters change the colours, the ring, the size and the checked image.
 */
public class CheckBox extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    private int backgroundColor = 0xFF1E88E5, checkColor = 0xFFFFFFFF, borderColor = 0xFF999999;
    private int strokeWidth;
    private int size;
    private boolean drawBackground = true, hasBorder = true;
    private Drawable checkedDrawable;

    public CheckBox(Context context) {
        this(context, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    /** The new state is drawn at once; animated is accepted for the callers and not used. */
    public void setChecked(boolean checked, boolean animated) {
        this.checked = checked;
        invalidate();
    }

    /** Image drawn instead of the filled circle when checked. */
    public void setResId(Context context, int resId) {
        checkedDrawable = ContextCompat.getDrawable(context, resId);
        invalidate();
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
        invalidate();
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    /** Diameter in dp (0: the view's size). */
    public void setSize(int size) {
        this.size = size;
        invalidate();
    }

    public void setColor(int backgroundColor, int checkColor) {
        this.backgroundColor = backgroundColor;
        this.checkColor = checkColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = size > 0 ? AndroidUtilities.dp(size) : Math.min(getWidth(), getHeight()), r = s / 2f;
        float stroke = strokeWidth > 0 ? strokeWidth : s / 12f;
        paint.setStrokeWidth(stroke);
        if (checked && checkedDrawable != null) {
            checkedDrawable.setBounds(0, 0, (int) s, (int) s);
            checkedDrawable.draw(canvas);
        } else if (checked) {
            if (drawBackground) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(backgroundColor);
                canvas.drawCircle(r, r, r, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(drawBackground ? checkColor : backgroundColor);
            tick.reset();
            tick.moveTo(s * 0.28f, s * 0.5f);
            tick.lineTo(s * 0.44f, s * 0.66f);
            tick.lineTo(s * 0.72f, s * 0.36f);
            canvas.drawPath(tick, paint);
        } else if (hasBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            canvas.drawCircle(r, r, r - stroke, paint);
        }
    }
}
