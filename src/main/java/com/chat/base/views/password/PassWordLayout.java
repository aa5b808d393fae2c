package com.chat.base.views.password;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Six boxes for a numeric payment password: typed digits show as dots, delete takes the last back.
 */
public class PassWordLayout extends View {
    private static final int LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder password = new StringBuilder();

    public PassWordLayout(Context context) {
        this(context, null);
    }

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(true);
    }

    public String getPassword() {
        return password.toString();
    }

    public void clearPassword() {
        password.setLength(0);
        invalidate();
    }

    @Override
    public boolean performClick() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(this, 0);
        return super.performClick();
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        return new BaseInputConnection(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            if (password.length() < LENGTH) password.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (password.length() > 0) password.setLength(password.length() - 1);
        } else {
            return super.onKeyDown(keyCode, event);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float box = getWidth() / (float) LENGTH, h = getHeight();
        paint.setStrokeWidth(2);
        for (int i = 0; i < LENGTH; i++) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFFCCCCCC);
            canvas.drawRect(i * box + 1, 1, (i + 1) * box - 1, h - 1, paint);
            if (i < password.length()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF333333);
                canvas.drawCircle(i * box + box / 2f, h / 2f, Math.min(box, h) / 8f, paint);
            }
        }
    }
}
