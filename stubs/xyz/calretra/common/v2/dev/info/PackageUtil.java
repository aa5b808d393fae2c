// Stand-in for the ad SDKs' base library (xyz.calretra.common) package info: reads the PackageManager.
package xyz.calretra.common.v2.dev.info;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageUtil {
    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static long getAppInstallDate(Context context) {
        PackageInfo info = info(context);
        return info == null ? 0 : info.firstInstallTime;
    }

    public static long getAppLastUpdateTime(Context context) {
        PackageInfo info = info(context);
        return info == null ? 0 : info.lastUpdateTime;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = info(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
