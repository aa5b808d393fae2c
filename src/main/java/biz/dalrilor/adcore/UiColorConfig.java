/*
 * Rewrites color strings to suit a light or dark UI mode, kept in one shared instance. init must
 * run first: it records the mode and fallback colors once, turning AUTO into DARK when the system
 * night setting is on, and ignores later calls. adjustColor then keeps valid colors and replaces
 * invalid ones with the light fallback in light mode; in other modes it swaps bad components for a
 * fallback and, in dark mode only, inverts gray colors, returning all other input unchanged.
 */
package biz.dalrilor.adcore;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import biz.dalrilor.adn.ad.publish.ASNPConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 颜色调整
 */
public class UiColorConfig  {

    public static final class SingletonHolder {
        static final UiColorConfig INSTANCE = new UiColorConfig();
    }


    public static UiColorConfig getInstance() {
        return UiColorConfig.SingletonHolder.INSTANCE;
    }


    /**
     * Null before init; afterwards the given mode, or DARK when AUTO was given under system night
     * mode, so AUTO can remain set.
     */
    private ASNPConstants.UiModel uiModel;
    private String defaultLightColor, defaultDarkColor;
    private boolean initialized;


    /**
     * @param color #ff92f4 or #ff0000 or..........
     */
    public boolean isValidColor(String color) {
        try {
            // Needs # plus exactly 6 or 8 hex digits, e.g. "#ff92f4" or "#80ff92f4"; 3-digit
            // shorthand fails. A null color throws inside matcher and the catch turns that into
            // false.
            String regex = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(color);
            return matcher.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 验证是否颜色（AA、BB、CC等）
     */
    private boolean isInvalidHex(String r) {
        try {
            // Null or empty counts as invalid, as does anything not exactly two hex digits.
            if (TextUtils.isEmpty(r)) return true;
            String regex = "^[A-Fa-f0-9]{2}$";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(r);
            return !matcher.matches();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * 将10进制颜色值转换为16进制。
     */
    private String toHex2(int intValue) {
        String result = Integer.toHexString(intValue);
        // Pads one digit to two so each component fills its slot, e.g. 5 gives "5" then "05".
        if (result.length() == 1) {
            result = "0" + result;
        }
        return result;
    }

    private int parseHex(String r) {
        return Integer.parseInt(r, 16);
    }


    /**
     * 初始化一下基础颜色参数
     */
    public void init(Context context, ASNPConstants.UiModel uiModel, String defaultLightColor, String defaultDarkColor) {
        // Only the first call takes effect; later calls with another mode or colors change
        // nothing.
        if (initialized) return;
        initialized = true;
        this.uiModel = uiModel;
        this.defaultLightColor = defaultLightColor;
        this.defaultDarkColor = defaultDarkColor;
        // Null or empty fallbacks become white and black.
        if (TextUtils.isEmpty(this.defaultLightColor)) this.defaultLightColor = "#FFFFFF";
        if (TextUtils.isEmpty(this.defaultDarkColor)) this.defaultDarkColor = "#000000";

        boolean isSysNight = isSystemDarkMode(context);
        //自动
        if (uiModel == ASNPConstants.UiModel.UI_MODEL_AUTO) {
            if (isSysNight) this.uiModel = ASNPConstants.UiModel.UI_MODEL_DARK;
        }
    }

    /**
     * 获取系统设置中， 是否勾选暗黑模式。
     * 非应用里的白天、 夜间模式
     */
    private boolean isSystemDarkMode(Context context) {
        boolean isNight = false;
        // Any failure reading the configuration leaves the result false.
        try {
            Configuration configuration = context.getResources().getConfiguration();
            if (configuration == null) return false;
            if ((configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                isNight = true;
            else
                isNight = false;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return isNight;
    }

    public boolean isDarkMode() {
        return uiModel == ASNPConstants.UiModel.UI_MODEL_DARK;
    }


    /**
     * 强制指定明（暗）模式，对原色进行转换处理
     */
    public String adjustColor(String color) {
        try {

            String red, green, blue, alpha = "FF";
            //强制设置为明亮模式
            if (uiModel == ASNPConstants.UiModel.UI_MODEL_LIGHT) {
                if (isValidColor(color)) return color;
                else return defaultLightColor;
            }
            // replace strips every #, not just the leading one; a null color throws here and ends
            // at the catch, returning null.
            String hex = color.replace("#", "");
            if (hex.length() == 6) {
                red = hex.substring(0, 2);
                green = hex.substring(2, 4);
                blue = hex.substring(4, 6);
            } else if (hex.length() == 8) {
                //#AARRGGBB
                String aa = hex.substring(0, 2);
                // An 8-digit color with a non-hex alpha such as "ZZ" keeps its RGB but gets alpha
                // FF.
                if (isInvalidHex(aa)) aa = "FF";
                red = hex.substring(2, 4);
                green = hex.substring(4, 6);
                blue = hex.substring(6, 8);
                alpha = aa;
            } else {
                //非标准颜色配置，默认语气色
                if (uiModel == ASNPConstants.UiModel.UI_MODEL_DARK) red = green = blue = "00";
                else red = green = blue = "FF";
            }

            //分量非法时使用默认颜色
            if (isInvalidHex(red) || isInvalidHex(green) || isInvalidHex(blue))
                return "#" + alpha
                        + (uiModel == ASNPConstants.UiModel.UI_MODEL_DARK ? defaultDarkColor.replace("#", "") : defaultLightColor.replace("#", "")).toUpperCase();


            // Invalid parts were handled just above, e.g. "#GG0000" in dark mode gives
            // "#FF000000". Gray example in dark mode: "#333333" gives 51 for each part, 255 - 51 =
            // 204, so "#FFCCCCCC"; a color of the wrong length such as "#fff" got "00" parts there
            // and becomes "#FFFFFFFF".
            int colorValueRed = parseHex(red);
            int colorValueGreen = parseHex(green);
            int colorValueBlue = parseHex(blue);

            //暗黑模式下，灰阶颜色取反
            if (colorValueRed == colorValueGreen && colorValueGreen == colorValueBlue)
                if (uiModel == ASNPConstants.UiModel.UI_MODEL_DARK) {
                    // The result always carries an alpha, so a 6-digit input comes back with 8
                    // digits.
                    int resultColor = 255 - colorValueRed;
                    return "#" + alpha + toHex2(resultColor).toUpperCase() + toHex2(resultColor).toUpperCase() + toHex2(resultColor).toUpperCase();
                }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached for non-gray colors, for any mode other than dark or light, and after any
        // exception, returning the input as given.
        return color;

    }
}
