package com.chat.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WKTimeUtils {
    private static final WKTimeUtils instance = new WKTimeUtils();

    public static WKTimeUtils getInstance() {
        return instance;
    }

    /** 今天的显示 HH:mm，今年的 MM-dd HH:mm，更早的 yyyy-MM-dd。 */
    public String getTimeString(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        String pattern = "yyyy-MM-dd";
        if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            pattern = now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR) ? "HH:mm" : "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
