/*
 * Draws three white rounded bars, evenly spaced and centred vertically, with heights set as
 * fractions of the view height between 0.2 and 1.0. startAnimation runs one repeating 600 ms
 * animator whose frames pull each bar toward a random target and redraw, and it picks new targets
 * at each repeat. stopAnimation cancels the animator and resets every bar to 0.2. Detaching the
 * view from its window also stops the animation.
 */
package com.chat.vallelia.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.random.Random

/**
 * 音波动画视图
 *
 * 由多个垂直跳动的横条组成，模拟声音波形。
 *
 * 设计说明：
 * - 动画停止时保持 MIN_HEIGHT_RATIO 高度，避免突然变矮
 */
class SoundWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val BAR_COUNT = 3

        /** 条形高度占控件高度的比例范围 */
        private const val MIN_HEIGHT_RATIO = 0.2f
        private const val MAX_HEIGHT_RATIO = 1.0f

        /** 动画周期（毫秒） */
        private const val ANIMATION_DURATION = 600L

        /** 圆角半径 */
        private const val BAR_CORNER_RADIUS = 2.0f
    }

    // 各条形的当前高度比例（初始为 MIN_HEIGHT_RATIO，非零）
    private val barHeights = FloatArray(BAR_COUNT) { MIN_HEIGHT_RATIO }
    // 各条形的目标高度比例（用于 lerp）
    private val targetHeights = FloatArray(BAR_COUNT) { MIN_HEIGHT_RATIO }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val barRect = RectF()
    private var animator: ValueAnimator? = null

    /**
     * Cancels the endless animator so it stops invalidating a view that is off screen.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    /**
     * 为各条形生成 [MIN_HEIGHT_RATIO, MAX_HEIGHT_RATIO] 区间内的随机目标高度。
     */
    private fun generateTargetHeights() {
        for (i in 0 until BAR_COUNT) {
            // Random ratio in [0.2, 1.0): for example, nextFloat 0.5 gives 0.2 + 0.5 × 0.8 = 0.6.
            val centerHeight = (MIN_HEIGHT_RATIO + Random.nextFloat() * (MAX_HEIGHT_RATIO - MIN_HEIGHT_RATIO))
            targetHeights[i] = centerHeight
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        if (width <= 0 || height <= 0) return

        // The width splits into seven equal slots alternating gap and bar, with a gap at each end;
        // at 70 px each bar is 10 px wide and the bars start at 10, 30 and 50.
        val barWidth = width / (BAR_COUNT * 2 + 1)
        val barSpacing = barWidth
        val radius = BAR_CORNER_RADIUS * resources.displayMetrics.density

        for (i in 0 until BAR_COUNT) {
            val barHeight = barHeights[i] * height
            val left = barSpacing + i * (barWidth + barSpacing)
            // Centres the bar vertically: at height 100 and ratio 0.6, the bar spans 20 to 80.
            val top = (height - barHeight) / 2f

            barRect.set(left, top, left + barWidth, top + barHeight)
            canvas.drawRoundRect(barRect, radius, radius, paint)
        }
    }

    /**
     * 启动音波动画。
     *
     * 使用统一的 ValueAnimator 驱动所有 bar 高度更新，
     * 每周期重新生成随机目标。
     */
    fun startAnimation() {
        // Stopping first also resets the bars to the minimum, so repeated calls never leave two
        // animators running.
        stopAnimation()

        // 确保初始目标在合理范围内
        generateTargetHeights()

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()

            addUpdateListener { valueAnimator ->
                val fraction = valueAnimator.animatedFraction
                // Each frame closes a fraction of the remaining gap, so the steps compound: at
                // fraction 0.5, a bar at 0.2 aiming for 1.0 jumps to 0.6 and nears its target well
                // before the cycle ends.
                for (i in 0 until BAR_COUNT) {
                    // 线性插值：target = current + (newTarget - current) * fraction
                    // fraction 从 0 → 1 时，cycle 内从当前值平滑过渡到新目标
                    barHeights[i] += (targetHeights[i] - barHeights[i]) * fraction
                }
                invalidate()
            }

            // 每周期结束时重新生成目标
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    // New targets arrive every 600 ms, and the next cycle pulls each bar from
                    // wherever it is now.
                    generateTargetHeights()
                }
            })
        }
        this.animator = animator
        animator.start()
    }

    /**
     * 停止音波动画。
     *
     * 动画停止后视觉上保持 MIN_HEIGHT_RATIO（不归零），
     * 避免重新开始动画时突然变矮。
     */
    fun stopAnimation() {
        animator?.cancel()
        animator = null

        // 停在最小高度，而非 0 - 这样重新开始时不会突然变矮
        for (i in 0 until BAR_COUNT) {
            // Bars rest at the minimum ratio instead of disappearing.
            barHeights[i] = MIN_HEIGHT_RATIO
        }
        invalidate()
    }
}
