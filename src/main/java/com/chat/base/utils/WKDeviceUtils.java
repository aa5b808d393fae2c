package com.chat.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class WKDeviceUtils {
    private static final WKDeviceUtils instance = new WKDeviceUtils();
    private String versionName;

    public static WKDeviceUtils getInstance() {
        return instance;
    }

    public String getPackageName(Context context) {
        return context.getPackageName();
    }

    public String getVersionName(Context context) {
        if (versionName == null) loadDeviceInfo(this, context);
        return versionName;
    }

    /** 读取并缓存本应用的版本名。 */
    public static void loadDeviceInfo(WKDeviceUtils utils, Context context) {
        try {
            utils.versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            utils.versionName = "";
        }
    }
}
