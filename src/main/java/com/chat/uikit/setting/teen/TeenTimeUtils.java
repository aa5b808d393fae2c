/*
 * Time checks for the teen mode limits, all read in the device's default calendar and time zone: a
 * night curfew window, a same-day test on stored timestamps, and a 40-minute daily threshold.
 */
package com.chat.uikit.setting.teen;

import java.util.Calendar;

public class TeenTimeUtils {


    /**
     * 判断给定时间是否为晚上10点到次日早上6点之间
     */
    public static boolean isNightTime(long timeInMillis) {
        // 将时间戳转换为Calendar对象
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);

        // 获取小时数
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // 判断是否在晚上10点到次日早上6点之间
        return hour >= 22 || hour < 6;
    }


    // 判断时间戳是否为今天
    public static boolean isToday(long time) {
        Calendar dateTime = Calendar.getInstance();
        dateTime.setTimeInMillis(time);

        Calendar now = Calendar.getInstance();

        // Year, month and day must all match the current date, so the same hour of another day
        // gives false.
        return dateTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                dateTime.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                dateTime.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH);
    }

    // 判断时间长度是否超过40分钟
    public static boolean isMoreThan40Minutes(long dur) {

        // 40 × 60 × 1000 = 2,400,000 ms; exactly 2,400,000 is not more and returns false.
        long fortyMinutesInMillis = 40 * 60 * 1000; // 40 minutes in milliseconds
        return dur > fortyMinutesInMillis;
    }
}
