/*
 * Sets the display cutout mode on a WindowManager.LayoutParams object and builds text-measurement
 * parameters. Each static method touches only its argument, so a cutout change takes effect only
 * once those params are applied to a window.
 */
package app.display;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

/**
 * CutoutModeHelper - 刘海屏适配辅助类
 *
 * 使用说明：
 * - setCutoutModeShortEdges: 短边显示刘海
 * - setCutoutModeAlways: 始终在刘海区域绘制
 */
public abstract class CutoutModeHelper {

    /**
     * 设置刘海屏模式为 SHORT_EDGES - 短边显示刘海
     */
    public static void setCutoutModeShortEdges(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /**
     * 设置刘海屏模式为 ALWAYS - 始终在刘海区域绘制
     */
    public static void setCutoutModeAlways(WindowManager.LayoutParams params) {
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS exists only from API 30, while SHORT_EDGES and
        // PrecomputedText exist from API 28.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    /**
     * 创建预计算文本参数构建器
     */
    public static PrecomputedText.Params.Builder newPrecomputedTextBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
