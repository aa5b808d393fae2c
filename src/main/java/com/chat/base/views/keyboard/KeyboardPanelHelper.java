package com.chat.base.views.keyboard;

import android.view.View;
import android.widget.EditText;

import com.chat.base.utils.SoftKeyboardUtils;

/**
 * 输入框与功能面板的切换：点输入框时收起面板、弹出软键盘。
 */
public class KeyboardPanelHelper {
    private final EditText editText;
    private final View panel;

    public KeyboardPanelHelper(EditText editText, View panel) {
        this.editText = editText;
        this.panel = panel;
    }

    public static void onViewClicked(KeyboardPanelHelper helper, View view) {
        helper.panel.setVisibility(View.GONE);
        SoftKeyboardUtils.requestKeyboardFocus(SoftKeyboardUtils.getInstance(), helper.editText, view.getContext());
    }
}
