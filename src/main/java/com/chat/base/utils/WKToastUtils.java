package com.chat.base.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.chat.base.AppContext;

/**
 * 提示条（主线程显示）。
 */
public class WKToastUtils {
    private static final WKToastUtils instance = new WKToastUtils();

    public static WKToastUtils getInstance() {
        return instance;
    }

    public void showToast(String text) {
        if (TextUtils.isEmpty(text)) return;
        AndroidUtilities.runOnUIThread(() -> Toast.makeText(AppContext.getInstance().getContext(), text, Toast.LENGTH_SHORT).show());
    }

    public void showToastNormal(String text) {
        showToast(text);
    }

    public void showToastFail(String text) {
        showToast(text);
    }
}
