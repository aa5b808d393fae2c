package com.chat.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的弹出与收起。
 */
public class SoftKeyboardUtils {
    private static final SoftKeyboardUtils instance = new SoftKeyboardUtils();

    public static SoftKeyboardUtils getInstance() {
        return instance;
    }

    public void hideInput(Activity activity, EditText editText) {
        imm(activity).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        imm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 让 editText 取得焦点并弹出软键盘。 */
    public static void requestKeyboardFocus(SoftKeyboardUtils utils, EditText editText, Context context) {
        editText.requestFocus();
        imm(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
