package com.chat.base.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * 主题色与通用的着色、按压效果。
 */
public class ThemeColors {
    /** 主题强调色（#1E88E5）。 */
    public static int colorAccount = 0xFF1E88E5;

    /** 按下时显示水波纹。 */
    public static void setPressedBackground(View view) {
        TypedArray a = view.getContext().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackgroundBorderless});
        view.setBackground(a.getDrawable(0));
        a.recycle();
    }

    /** 用颜色资源 colorRes 给图标着色。 */
    public static void setColorFilter(Context context, ImageView imageView, int colorRes) {
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
    }
}
