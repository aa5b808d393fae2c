// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.utils;

import java.util.Locale;

public class DateUtils {
    private static final DateUtils INSTANCE = new DateUtils();

    public static DateUtils getInstance() {
        return INSTANCE;
    }

    public long getCurrentMills() {
        return System.currentTimeMillis();
    }

    public long getCurrentSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** 65 gives "01:05", 3725 gives "01:02:05". */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
