package com.chat.base.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * 分享前把文件存到本地的结果提示。
 */
public class ShareUtils$2 {
    public static void onFileSaved(Context context, File file) {
        WKToastUtils.getInstance().showToast(file.getAbsolutePath());
    }

    public static void onSaveFailed(Context context, IOException e) {
        WKToastUtils.getInstance().showToast(e.getMessage());
    }
}
