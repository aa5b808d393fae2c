package com.chat.base.views.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Index bar of the letters A-Z and #, one above the other; the letter under the finger is highlighted.
 */
public class QuickSideBarView extends View {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int touched = -1;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int index = (int) (event.getY() / getHeight() * LETTERS.length());
        touched = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? -1
                : Math.max(0, Math.min(LETTERS.length() - 1, index));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length();
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length(); i++) {
            paint.setColor(i == touched ? 0xFF1E88E5 : 0xFF666666);
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, cell * (i + 1) - cell * 0.2f, paint);
        }
    }
}
