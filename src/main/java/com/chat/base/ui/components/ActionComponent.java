package com.chat.base.ui.components;

import android.view.View;

/**
 * 一个可点的操作：点击时执行 action。
 */
public class ActionComponent {
    private final View.OnClickListener action;

    public ActionComponent(View.OnClickListener action) {
        this.action = action;
    }

    public static void onViewClicked(ActionComponent component, View view) {
        component.action.onClick(view);
    }
}
