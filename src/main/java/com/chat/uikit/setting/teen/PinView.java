package com.chat.uikit.setting.teen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Four-digit PIN field: four boxes, each typed digit shown as a dot in its box.
 */
public class PinView extends AppCompatEditText {
    private static final int LENGTH = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        setMinHeight((int) (56 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), box = Math.min(h, getWidth() / (LENGTH + 1f)), gap = (getWidth() - LENGTH * box) / (LENGTH + 1);
        int typed = getText() == null ? 0 : getText().length();
        paint.setStrokeWidth(3);
        for (int i = 0; i < LENGTH; i++) {
            float x = gap + i * (box + gap), y = (h - box) / 2f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(i == typed ? 0xFF1E88E5 : 0xFFCCCCCC);
            canvas.drawRect(x, y, x + box, y + box, paint);
            if (i < typed) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF333333);
                canvas.drawCircle(x + box / 2f, h / 2f, box / 8f, paint);
            }
        }
    }
}
