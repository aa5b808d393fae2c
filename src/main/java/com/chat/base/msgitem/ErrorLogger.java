package com.chat.base.msgitem;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.AppContext;

/**
 * 日志与请求参数的小工具（多处共用）。
 */
public class ErrorLogger {
    private static final String TAG = "WKError";

    public static void log(String msg, String detail) {
        Log.e(TAG, msg + detail);
    }

    public static void logError(String msg, String detail) {
        log(msg, detail);
    }

    public static void s(String msg, String detail) {
        log(msg, detail);
    }

    /** 应用名（启动器上显示的名字）。 */
    public static String getAppName() {
        Context context = AppContext.getInstance().getContext();
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** 本机名：厂商 + 型号。 */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** 权限说明里的“谁在申请”：本应用。 */
    public static String getDeviceInfo() {
        return getAppName();
    }

    public static JSONObject createJson(String key, String value) {
        return createJsonObject(key, value);
    }

    public static JSONObject createJsonObject(String key, String value) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(key, value);
        return jsonObject;
    }

    public static JSONObject buildParams(String key1, String value1, String key2, String value2) {
        JSONObject jsonObject = createJsonObject(key1, value1);
        jsonObject.put(key2, value2);
        return jsonObject;
    }
}
