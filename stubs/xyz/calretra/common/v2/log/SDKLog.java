// Stand-in for the ad SDKs' base library (xyz.calretra.common) SDK log: writes to android.util.Log.
package xyz.calretra.common.v2.log;

import android.util.Log;

public class SDKLog {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
