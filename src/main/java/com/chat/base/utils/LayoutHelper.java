package com.chat.base.utils;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 代码布局参数；宽高为 dp，负数为 MATCH_PARENT(-1) / WRAP_CONTENT(-2)。
 */
public class LayoutHelper {

    private static int size(int value) {
        return value < 0 ? value : AndroidUtilities.dp(value);
    }

    public static FrameLayout.LayoutParams createFrame(int width, int height, int gravity) {
        return new FrameLayout.LayoutParams(size(width), size(height), gravity);
    }

    public static LinearLayout.LayoutParams createLinear(int width, int height) {
        return new LinearLayout.LayoutParams(size(width), size(height));
    }
}
