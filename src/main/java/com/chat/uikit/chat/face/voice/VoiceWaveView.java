/*
 * Draws twenty thin rounded bars, centred in the view, whose heights follow the recording volume,
 * and also serves as a playback progress bar. updateVolume raises or lowers a few random bars on
 * each call, and reset drops all bars to the minimum height. setProgress switches between plain
 * mode (-1) and progress mode. In progress mode, bars whose index is below the progress value are
 * painted white and the rest use progressColor.
 */
package com.chat.uikit.chat.face.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.chat.uikit.AppResources;

import java.util.Arrays;
import java.util.Random;

///  录制声音波动页面
public class VoiceWaveView extends View {
    // 每个矩形之间的间隔（dp）
    private static final int RECT_SPACING = 4;
    // 矩形的宽度（dp）
    private static final int RECT_WIDTH = 2;

    // 矩形的最大高度（dp）
    private static final int MAX_RECT_HEIGHT = 20;
    // 矩形的最小高度（dp）
    private static final int MIN_RECT_HEIGHT = 8;

    // 矩形的数量
    private static final int RECT_COUNT = 20;

    // 存放每个矩形的高度
    private int[] mRectHeights;
    // 画笔
    private Paint mPaint;
    // 随机数生成器
    private Random mRandom = new Random();

    /**
     * When false, onDraw does not set a colour per bar, and the paint keeps whatever colour it
     * last had.
     */
    private boolean progressModel = false;

    private int progressColor;
    private int whiteColor;

    private float mDensity;
    /**
     * Holds a bar index and not pixels: bars with an index below it count as played.
     */
    private int progress;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        init();
    }

    private float dpToPx(float dp) {
        return dp * mDensity;
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(getContext().getColor(AppResources.ColorRes.white));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mRectHeights = new int[RECT_COUNT];
        whiteColor = Color.parseColor("#FFFFFF");
        progressColor = Color.parseColor("#52B4F1");
        reset();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 将 dp 转换为 px
        float spacingPx = dpToPx(RECT_SPACING);
        float widthPx = dpToPx(RECT_WIDTH);
        // 计算每个矩形块的总宽度（宽度+间隔）
        float blockWidth = widthPx + spacingPx;
        // 计算整个矩形组的总宽度
        float totalWidth = RECT_COUNT * blockWidth - spacingPx; // 减去最后一个间隔
        // 计算起始 X 坐标，让组合水平居中
        float startX = (getWidth() - totalWidth) / 2;
        // 计算 Y 坐标，让矩形垂直居中
        float centerY = getHeight() / 2;
        for (int i = 0; i < RECT_COUNT; i++) {
            // 计算当前矩形的左坐标
            float left = startX + i * blockWidth;
            // 计算当前矩形的上坐标
            float top = centerY - dpToPx(mRectHeights[i]) / 2;
            // 计算当前矩形的右坐标
            float right = left + widthPx;
            // 计算当前矩形的下坐标
            float bottom = centerY + dpToPx(mRectHeights[i]) / 2;
            if (progressModel) {
                if (i < progress) {
                    mPaint.setColor(whiteColor);
                } else {
                    mPaint.setColor(progressColor);
                }
            }
            canvas.drawRoundRect(left, top, right, bottom, 2f, 2f, mPaint);
        }
    }


    /**
     * 重置矩形高度为最小值
     */
    public void reset() {
        // Resets the progress index but leaves progressModel unchanged.
        Arrays.fill(mRectHeights, MIN_RECT_HEIGHT);
        invalidate();
        progress = 0;
    }

    public void updateVolume(int volume) {
        // 根据音量计算目标高度
        int targetHeight = volume * (MAX_RECT_HEIGHT - MIN_RECT_HEIGHT) / 100 + MIN_RECT_HEIGHT;

        // Each call touches 3 to 5 random bars, and the same bar can be picked more than once. A
        // bar below the target jumps up to it, while any other bar sinks by 3 dp but never below
        // 8.
        int num = mRandom.nextInt(3) + 3;
        for (int i = 0; i < num; i++) {
            int index = mRandom.nextInt(RECT_COUNT);

            int currentHeight = mRectHeights[index];
            // 如果当前矩形高度小于目标高度，直接变为目标高度
            if (currentHeight < targetHeight) {
                mRectHeights[index] = targetHeight;
            } else {
                // 否则逐渐降低高度
                int decreaseAmount = 3; // 可以根据需要调整降低的速度
                mRectHeights[index] = Math.max(MIN_RECT_HEIGHT, currentHeight - decreaseAmount);
            }
        }
        invalidate();
    }

    public void setProgress(int width) {
        // -1 is the only value that turns progress mode off. Any other value, including 0, turns
        // it on.
        if (width == -1) progressModel = false;
        else progressModel = true;
        this.progress = width;
        postInvalidate();
    }
}
