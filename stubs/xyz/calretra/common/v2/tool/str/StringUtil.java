// Stand-in for the ad SDKs' base library (xyz.calretra.common) string helper.
package xyz.calretra.common.v2.tool.str;

import android.graphics.Color;
import android.text.TextUtils;

public class StringUtil {
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isValidColor(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            Color.parseColor(text);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** A size written as a percentage, e.g. "50%". */
    public static boolean modelSizeByPercent(String text) {
        return text != null && text.trim().endsWith("%");
    }

    /** "50%" gives 0.5; anything unreadable gives 0. */
    public static float parseSizePercent(String text) {
        try {
            String t = text.trim();
            return Float.parseFloat(t.substring(0, t.length() - 1)) / 100f;
        } catch (Exception e) {
            return 0f;
        }
    }
}
