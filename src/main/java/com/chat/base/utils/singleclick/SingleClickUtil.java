package com.chat.base.utils.singleclick;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止快速重复点击：同一视图 500ms 内只响应一次。
 */
public class SingleClickUtil {
    private static final long INTERVAL = 500;
    private static int lastViewId;
    private static long lastClickTime;

    public static void onSingleClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> determineTriggerSingleClick(v, listener));
    }

    public static void determineTriggerSingleClick(View view, View.OnClickListener listener) {
        long now = SystemClock.elapsedRealtime();
        if (view.getId() == lastViewId && now - lastClickTime < INTERVAL) return;
        lastViewId = view.getId();
        lastClickTime = now;
        listener.onClick(view);
    }
}
