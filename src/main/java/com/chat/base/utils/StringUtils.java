package com.chat.base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class StringUtils {
    /** 把 text 里每处 key（不分大小写）标成 color。 */
    public static SpannableString findSearch(int color, String text, String key) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) return span;
        for (int i = 0; i + key.length() <= text.length(); i++) {
            if (!text.regionMatches(true, i, key, 0, key.length())) continue;
            span.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            i += key.length() - 1;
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
