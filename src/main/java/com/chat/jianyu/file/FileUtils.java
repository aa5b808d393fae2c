package com.chat.jianyu.file;

import android.content.Context;
import android.text.format.Formatter;

/**
 * File helpers of the file screens.
 */
public class FileUtils {
    /** Size in the device's units, e.g. "1.5 MB". */
    public static String formatFileSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }
}
