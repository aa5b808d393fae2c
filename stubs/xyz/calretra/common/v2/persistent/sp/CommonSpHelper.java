// Stand-in for the ad SDKs' base library (xyz.calretra.common) SharedPreferences helper.
package xyz.calretra.common.v2.persistent.sp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class CommonSpHelper {
    private static SharedPreferences sp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static Map<String, ?> getAll(Context context, String name) {
        return sp(context, name).getAll();
    }

    public static void putString(Context context, String name, String key, String value) {
        sp(context, name).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String name, String key, String def) {
        return sp(context, name).getString(key, def);
    }

    public static void putLong(Context context, String name, String key, long value) {
        sp(context, name).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String name, String key, long def) {
        return sp(context, name).getLong(key, def);
    }

    public static void putBoolean(Context context, String name, String key, boolean value) {
        sp(context, name).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String name, String key) {
        return sp(context, name).getBoolean(key, false);
    }

    public static boolean containKey(Context context, String name, String key) {
        return sp(context, name).contains(key);
    }

    public static boolean putStringSet(Context context, String name, String key, Set<String> value) {
        return sp(context, name).edit().putStringSet(key, value).commit();
    }

    public static Set<String> getStringSet(Context context, String name, String key) {
        return sp(context, name).getStringSet(key, null);
    }

    public static String getBasicSPFile(String name) {
        return "sp_" + name;
    }
}
