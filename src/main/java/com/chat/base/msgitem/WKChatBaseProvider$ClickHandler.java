package com.chat.base.msgitem;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** 消息行的点击：收起软键盘。 */
public final class WKChatBaseProvider$ClickHandler {
    private WKChatBaseProvider$ClickHandler() {
    }

    public static void onMsgViewClick(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
