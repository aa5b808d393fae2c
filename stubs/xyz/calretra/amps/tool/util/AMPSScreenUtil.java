// Stand-in for the AMPS mediation SDK's screen helper: the display metrics.
package xyz.calretra.amps.tool.util;

import android.content.Context;

public class AMPSScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
