package com.chat.uikit.user.security;

import android.app.Activity;

import com.chat.base.utils.WKToastUtils;

/**
 * Reply to a chat password entered on a chat password screen: 200 closes the screen, else the message shows.
 */
public class ChatPwdInputListener {
    final Activity activity;

    public ChatPwdInputListener(Activity activity) {
        this.activity = activity;
    }

    public static void onPwdResult(ChatPwdInputListener listener, String pwd, int code, String msg) {
        if (code == 200) listener.activity.finish();
        else WKToastUtils.getInstance().showToast(msg);
    }
}
