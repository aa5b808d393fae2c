package com.chat.base.views.keyboard;

import android.widget.EditText;

import com.chat.base.utils.SoftKeyboardUtils;

/**
 * 页面打开后稍等再给输入框弹出软键盘（窗口就绪前弹不出来）。
 */
public class KeyboardHelper {
    private final EditText editText;

    public KeyboardHelper(EditText editText) {
        this.editText = editText;
    }

    public static class DelayedTask {
        public static void runDelayed(KeyboardHelper helper) {
            SoftKeyboardUtils.requestKeyboardFocus(SoftKeyboardUtils.getInstance(), helper.editText, helper.editText.getContext());
        }
    }
}
