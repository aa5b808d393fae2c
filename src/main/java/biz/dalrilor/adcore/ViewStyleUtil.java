/*
 * Styling helpers for ad views. applyBackground builds a rectangular GradientDrawable from color
 * strings and dp sizes and sets it as the view's background. parseSize reads a size that is either
 * absolute or a percentage of a default.
 */
package biz.dalrilor.adcore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import xyz.calretra.common.v2.dev.info.ScreenUtil;
import xyz.calretra.common.v2.tool.str.StringUtil;

public class ViewStyleUtil {

    public static void applyBackground(Context context, View view, String bgColor, int strokeWidth, String strokeColor, int radius) {
        Drawable drawable = createDrawable(context, bgColor, strokeWidth, strokeColor, radius);
        view.setBackground(drawable);
    }

    private static Drawable createDrawable(Context context, String bgColor, int strokeWidth, String strokeColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);

        // Only strings accepted by isValidColor reach Color.parseColor; others become transparent.
        if (StringUtil.isValidColor(bgColor)) {
            drawable.setColor(Color.parseColor(bgColor));
        } else {
            drawable.setColor(Color.TRANSPARENT);
        }

        if (radius > 0) {
            drawable.setCornerRadius(ScreenUtil.Calculate.dip2px(context, radius));
        }

        // A stroke needs both a positive width and a valid color; radius and width are dp
        // converted to pixels.
        if (strokeWidth > 0 && StringUtil.isValidColor(strokeColor)) {
            drawable.setStroke(ScreenUtil.Calculate.dip2px(context, strokeWidth), Color.parseColor(strokeColor));
        }
        return drawable;
    }

    public static int parseSize(String sizeStr, int defaultSize) {
        // Null or empty input yields 0, not defaultSize.
        if (!TextUtils.isEmpty(sizeStr)) {
            if (StringUtil.modelSizeByPercent(sizeStr)) {
                // The cast truncates, so a product of 150.9 becomes 150.
                return (int) (defaultSize * StringUtil.parseSizePercent(sizeStr));
            } else {
                return StringUtil.parseInt(sizeStr);
            }
        }
        return 0;
    }
}
