package com.chat.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.chat.base.AppContext;

/**
 * 应用级键值存储。
 */
public class WKSharedPreferencesUtil {
    private static final WKSharedPreferencesUtil instance = new WKSharedPreferencesUtil();

    private WKSharedPreferencesUtil() {
    }

    public static WKSharedPreferencesUtil getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return AppContext.getInstance().getContext().getSharedPreferences("wk_config", Context.MODE_PRIVATE);
    }

    public void putSP(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public String getSP(String key) {
        return getSP(key, "");
    }

    public String getSP(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** A flag nothing has written yet reads true: MainActivity shows the first-run agreement dialog until it is cleared. */
    public boolean getBoolean(String key) {
        return getBoolean(key, true);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
