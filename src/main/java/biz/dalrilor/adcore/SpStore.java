/*
 * Static facade over CommonSpHelper that reads and writes preference entries by file name and key.
 * It also supplies the names of the basic and config preference files. Both file names come from
 * the protocol name in SdkInfo, which is read once when the class loads.
 */
package biz.dalrilor.adcore;

import android.content.Context;

import java.util.Map;
import java.util.Set;

import util.PathUtils;
import xyz.calretra.common.v2.persistent.sp.CommonSpHelper;

public final class SpStore {
    /**
     * Computed once and reused by both file-name methods.
     */
    private static final String protocolName = SdkInfo.getProtocolName();

    public static Map<String, ?> getAllEntries(Context context, String spName) {
        return CommonSpHelper.getAll(context, spName);
    }

    public static void putString(Context context, String spName, String key, String value) {
        CommonSpHelper.putString(context, spName, key, value);
    }

    public static String getString(Context context, String spName, String key, String defaultValue) {
        return CommonSpHelper.getString(context, spName, key, defaultValue);
    }

    public static void putLong(Context context, String spName, String key, long value) {
        CommonSpHelper.putLong(context, spName, key, value);
    }

    public static long getLong(Context context, String spName, String key, long defaultValue) {
        return CommonSpHelper.getLong(context, spName, key, defaultValue);
    }

    public static void putBoolean(Context context, String spName, String key, boolean value) {
        CommonSpHelper.putBoolean(context, spName, key, value);
    }

    /**
     * Unlike the other getters, this one takes no default; a missing key gets whatever fallback
     * CommonSpHelper uses.
     */
    public static boolean getBoolean(Context context, String spName, String key) {
        return CommonSpHelper.getBoolean(context, spName, key);
    }

    public static boolean containsKey(Context context, String spName, String key) {
        return CommonSpHelper.containKey(context, spName, key);
    }

    /**
     * The only writer that returns a result, passed through unchanged from CommonSpHelper.
     */
    public static boolean putStringSet(Context context, String spName, String key, Set<String> value) {
        return CommonSpHelper.putStringSet(context, spName, key, value);
    }

    public static Set<String> getStringSet(Context context, String spName, String key) {
        return CommonSpHelper.getStringSet(context, spName, key);
    }

    public static String getBasicSpFile() {
        return CommonSpHelper.getBasicSPFile(protocolName);
    }

    public static String getConfigSpName() {
        // The prefix and protocol name are combined by PathUtils.join rather than plain
        // concatenation.
        return PathUtils.join("asnp_cfg_", protocolName);
    }
}
