package com.chat.base.views.pwdview;

import android.content.Context;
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

    public NumPwdView(Context context) {
        this(context, null);
    }

    public NumPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        PassWordLayout boxes = new PassWordLayout(context);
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
                button.setOnClickListener(v -> boxes.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code)));
            }
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = (int) (52 * density);
            pad.addView(button, lp);
        }
        addView(pad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
