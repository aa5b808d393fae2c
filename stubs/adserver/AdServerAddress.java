// Setting of the ad SDK stand-ins (AMPS, ASNP): the base URL of the ad server they ask for ads, kept in
// SharedPreferences; none set means every request fails with "no ad". Tests point it at 127.0.0.1.
package adserver;

import android.content.Context;

public final class AdServerAddress {
    private static final String SP = "ad_server";

    public static void set(Context context, String baseUrl) {
        context.getSharedPreferences(SP, Context.MODE_PRIVATE).edit().putString("url", baseUrl).commit();
    }

    public static String get(Context context) {
        return context.getSharedPreferences(SP, Context.MODE_PRIVATE).getString("url", "");
    }
}
