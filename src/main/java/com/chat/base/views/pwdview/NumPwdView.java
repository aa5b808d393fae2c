package com.chat.base.views.pwdview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.base.views.password.PassWordLayout;

/**
 * Numeric password pad: the six password boxes above a keypad of 1-9, 0 and delete.
 */
public class NumPwdView extends LinearLayout {
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    private final PassWordLayout boxes;
    private OnInputFinishListener listener;

    public NumPwdView(Context context) {
        this(context, null);
    }

    public NumPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        boxes = new PassWordLayout(context);
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
        GridLayout pad = new GridLayout(context);
        pad.setColumnCount(3);
        for (String key : KEYS) {
            TextView button = new TextView(context);
            button.setText(key);
            button.setTextSize(20);
            button.setGravity(Gravity.CENTER);
            int code = key.isEmpty() ? 0 : key.length() == 1 ? KeyEvent.KEYCODE_0 + (key.charAt(0) - '0') : KeyEvent.KEYCODE_DEL;
            if (code != 0) {
                button.setOnClickListener(v -> {
                    int before = boxes.getPassword().length();
                    boxes.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                    if (listener != null && before < 6 && boxes.getPassword().length() == 6) listener.inputFinish(boxes.getPassword());
                });
            }
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = (int) (52 * density);
            pad.addView(button, lp);
        }
        addView(pad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Called with the six digits once the last one is typed on the pad. */
    public void setOnFinishInput(OnInputFinishListener listener) {
        this.listener = listener;
    }

    public void clearAllPwd() {
        boxes.clearPassword();
    }

    /** White rounded background behind the password boxes. */
    public void setPwdViewBg() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        bg.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        boxes.setBackground(bg);
    }

    /** This pad draws no close icon, so there is nothing to hide. */
    public void hideCloseIV() {
    }

    public interface OnInputFinishListener {
        void inputFinish(String password);
    }
}
