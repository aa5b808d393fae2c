package com.chat.base.views.dialog;

/**
 * 确认框的确认回调，带两段输入。
 */
public interface ConfirmListener {
    void onClick(String first, String second);
}
