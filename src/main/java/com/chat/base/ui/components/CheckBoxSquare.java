package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 方形勾选框（弹框里“不再提示”之类），点一下切换。
 */
public class CheckBoxSquare extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public CheckBoxSquare(Context context) {
        this(context, null);
    }

    public CheckBoxSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            checked = !checked;
            invalidate();
        });
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = Math.min(getWidth(), getHeight()), stroke = s / 10f;
        paint.setStrokeWidth(stroke);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(checked ? 0xFF1E88E5 : 0xFF999999);
        canvas.drawRoundRect(stroke, stroke, s - stroke, s - stroke, stroke, stroke, paint);
        if (checked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFFFFFFFF);
            canvas.drawLine(s * 0.25f, s * 0.5f, s * 0.43f, s * 0.68f, paint);
            canvas.drawLine(s * 0.43f, s * 0.68f, s * 0.75f, s * 0.33f, paint);
        }
    }
}
