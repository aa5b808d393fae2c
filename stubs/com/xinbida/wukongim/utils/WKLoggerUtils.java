// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.utils;

import android.util.Log;

public class WKLoggerUtils {
    private static final WKLoggerUtils INSTANCE = new WKLoggerUtils();

    public static WKLoggerUtils getInstance() {
        return INSTANCE;
    }

    public void e(String msg) {
        Log.e("WKIM", String.valueOf(msg));
    }
}
