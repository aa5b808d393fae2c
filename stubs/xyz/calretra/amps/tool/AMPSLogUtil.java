// Stand-in for the AMPS mediation SDK's log helper: writes to android.util.Log.
package xyz.calretra.amps.tool;

import android.util.Log;

public class AMPSLogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
