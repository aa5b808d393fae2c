// Stand-in for the Qiniu Android SDK's Utils: the SDK's own folder.
package com.qiniu.android.utils;

public final class Utils {

    private Utils() {
    }

    public static String sdkDirectory() {
        return System.getProperty("java.io.tmpdir") + "/qiniu";
    }
}
