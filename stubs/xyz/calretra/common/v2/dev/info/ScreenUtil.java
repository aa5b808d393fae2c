// Stand-in for the ad SDKs' base library (xyz.calretra.common) screen helper: the display metrics.
package xyz.calretra.common.v2.dev.info;

import android.content.Context;

public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static class Calculate {
        public static int dip2px(Context context, int dip) {
            return Math.round(dip * context.getResources().getDisplayMetrics().density);
        }
    }
}
