// Stand-in for vivo push's internal log class (an R8-renamed name in the SDK): a(tag, message) logs at debug level.
package com.vivo.push.util;

import android.util.Log;

public final class t_2 {

    private t_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
