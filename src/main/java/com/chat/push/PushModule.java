package com.chat.push;

import android.content.Context;

import com.chat.base.utils.WKLogUtils;

/**
 * Statics of the push module that the shared routers call (LabelActions' index click, CallbackRouter 7-9).
 */
public final class PushModule {

    private PushModule() {
    }

    /** The push switch menu: item 0 turns push on, another item off. */
    public static void onItemClick(Context context, int index) {
        PushManager.handleInvoke(PushManager.getInstance(), index == 0);
    }

    /** Turns push on (true) or off. */
    public static Object onPushEndpoint(Object value) {
        return PushManager.handleInvoke(PushManager.getInstance(), value);
    }

    /** The device token last registered with the server, or null. */
    public static Object onPushTokenEndpoint(Object value) {
        return com.chat.push.service.DeviceTokenRegistry.getInstance().getDeviceToken();
    }

    /** Whether push is on. */
    public static Object onPushMenuEndpoint(Object value) {
        return PushManager.getInstance().isEnabled();
    }

    public static void onPushResult(int code, String msg) {
        WKLogUtils.d("PushModule", "push result " + code + " " + msg);
    }
}
