package com.chat.push;

import android.content.Context;

import com.chat.base.utils.WKLogUtils;

/**
 * Statics of the push module that the shared routers call (LabelActions' index click, CallbackRouter 7-10).
 */
public final class PushModule {

    private PushModule() {
    }

    /** The push switch menu: item 0 turns push on, another item off. */
    public static void onItemClick(Context context, int index) {
        PushManager.handleInvoke(PushManager.getInstance(), index == 0);
    }

    // CallbackRouter 7-9: no line of the app invokes them under any name.

    public static Object onPushEndpoint(Object value) {
        return null;
    }

    public static Object onPushTokenEndpoint(Object value) {
        return null;
    }

    public static Object onPushMenuEndpoint(Object value) {
        return null;
    }

    /** The server's answer to the device token's registration (CallbackRouter 10). */
    public static void onPushResult(int code, String msg) {
        WKLogUtils.d("PushModule", "push result " + code + " " + msg);
    }
}
