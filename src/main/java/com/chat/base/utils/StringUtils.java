package com.chat.base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

public class StringUtils {
    /** 把 text 里每处 key（不分大小写）标成 color。 */
    public static SpannableString findSearch(int color, String text, String key) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) return span;
        String lower = text.toLowerCase(Locale.ROOT);
        String lowerKey = key.toLowerCase(Locale.ROOT);
        for (int i = lower.indexOf(lowerKey); i >= 0; i = lower.indexOf(lowerKey, i + lowerKey.length())) {
            span.setSpan(new ForegroundColorSpan(color), i, i + lowerKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** 读不出数字时为 0。 */
    public static float StringToFloat(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (Exception e) {
            return 0f;
        }
    }
}
