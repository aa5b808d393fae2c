package com.chat.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

/**
 * 尺寸换算与主线程调度。
 */
public class AndroidUtilities {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static int dp(float value) {
        return (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }

    public static int dp2px(Context context, float value) {
        return (int) (context.getResources().getDisplayMetrics().density * value + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static void runOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else mainHandler.post(runnable);
    }
}
