/*
 * Static identifiers for the SDK (package, version, category, product and protocol names), plus a
 * scope SDK id fetched from a helper.
 */
package biz.dalrilor.adcore;

import android.content.Context;

import xyz.calretra.common.v2.dev.info.CalreTraUtil;

public class SdkInfo {
    public static String getSdkId(Context context) {
        return CalreTraUtil.getScopeSdkID(context);
    }

    public static String getPackageName() {
        return "biz.dalrilor" + ".adn" + ".ad";
    }

    public static String getVersion() {
        return "5.3" + '.' + "0" + '.' + "7";
    }

    public static String getCategory() {
        return "sdk";
    }

    public static String getProductName() {
        return "adn";
    }

    public static String getVersionName() {
        // This is a separate literal from getVersion, so both must be edited together to stay
        // equal.
        return "5.3" + '.' + "0" + '.' + "7";
    }

    public static String getProtocolName() {
        return "A" + "S" + "N" + "P";
    }
}
