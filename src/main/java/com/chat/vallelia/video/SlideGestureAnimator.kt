/*
 * Turns the two call buttons into vertical drag controls. A touch listener on each button records
 * where the finger went down, then moves and fades the button as the finger drags. On release, a
 * short movement counts as a tap, a long enough drag plays an exit animation and then fires the
 * callback, and anything else springs the button back. Both listeners share one startY and one
 * isAnimating flag, and the flag blocks new gestures while an exit animation runs. Hint animations
 * (chevron cascade and glow pulse) stop on touch-down and restart from cached arguments only after
 * a spring-back, so they must have been started once for a restart to happen.
 */
package com.chat.vallelia.video

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.ReplaceWith
import kotlin.math.abs

/**
 * 滑动手势动画模块
 *
 * 接听按钮和挂断按钮都支持滑动操作：
 * - 接听按钮跟随手指上滑，超过阈值后触发接听
 * - 挂断按钮跟随手指下滑，超过阈值后触发挂断
 *
 * 轻点按钮（移动距离小于 touch slop）直接触发对应回调。
 */
class SlideGestureAnimator(
    private val acceptButton: View,
    private val rejectButton: View,
    private val threshold: Float = 80f * Resources.getSystem().displayMetrics.density,
    private val onAccept: () -> Unit,
    private val onReject: () -> Unit
) {
    /**
     * The touch handlers live here and take the instance as self, so they read and write its
     * private startY, isAnimating and clickSlop directly.
     */
    companion object {
        private const val TAG = "SlideGestureAnimator"

        /**
         * 处理挂断按钮的触摸事件（下滑方向）。
         */
        private fun handleRejectTouch(
            self: SlideGestureAnimator, v: View, event: MotionEvent
        ): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // While an exit animation runs, every event of the gesture is consumed and
                    // ignored.
                    if (self.isAnimating) return true
                    // Raw screen Y is used because the button itself moves with the finger, so
                    // view-local coordinates would shift under it.
                    self.startY = event.rawY
                    // Keeps a scrolling parent from intercepting the vertical drag.
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                    // Hints stay stopped for the whole drag and restart only if the release
                    // springs back.
                    self.stopAllHintAnimations()
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    if (self.isAnimating) return true
                    val dragDistance = event.rawY - self.startY
                    // Only downward movement moves the button; dragging above the start point pins
                    // it at 0.
                    v.translationY = dragDistance.coerceAtLeast(0f)
                    // Alpha bottoms out at 0.5: with threshold 160 px, an 80 px drag gives
                    // progress 0.25 and alpha 0.75, and 320 px or more gives 0.5.
                    val progress = (dragDistance.coerceAtLeast(0f) / (self.threshold * 2f)).coerceIn(0f, 0.5f)
                    v.alpha = 1f - progress
                    return true
                }
                // CANCEL shares the UP path, but only UP can count as a tap; a cancelled gesture
                // never fires the callback as a tap.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (self.isAnimating) return true
                    val dragDistance = event.rawY - self.startY
                    // A release that moved less than the slop, e.g. 5 px against an 8 px slop,
                    // fires onReject at once with no exit animation.
                    val isClick = event.action == MotionEvent.ACTION_UP && abs(dragDistance) < self.clickSlop
                    if (isClick) {
                        self.onReject()
                    } else {
                        // An upward release passes 0, which is below any positive threshold and so
                        // springs back.
                        self.handleRelease(v, dragDistance.coerceAtLeast(0f), Direction.DOWN)
                    }
                    return true
                }
            }
            // Other actions return false, so the view's own touch handling still receives them.
            return false
        }

        /**
         * 处理接听按钮的触摸事件（上滑方向）。
         */
        private fun handleAcceptTouch(
            self: SlideGestureAnimator, v: View, event: MotionEvent
        ): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (self.isAnimating) return true
                    self.startY = event.rawY
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                    self.stopAllHintAnimations()
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    if (self.isAnimating) return true
                    // Measured upward as start minus current, so the value is positive when the
                    // finger rises.
                    val upDistance = self.startY - event.rawY
                    // Negated so the button moves up; downward drags pin it at 0.
                    v.translationY = -upDistance.coerceAtLeast(0f)
                    val progress = (upDistance.coerceAtLeast(0f) / (self.threshold * 2f)).coerceIn(0f, 0.5f)
                    v.alpha = 1f - progress
                    return true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (self.isAnimating) return true
                    val upDistance = self.startY - event.rawY
                    // Same tap rule as the reject button: only ACTION_UP within the slop, in
                    // either direction, counts as a tap.
                    val isClick = event.action == MotionEvent.ACTION_UP && abs(upDistance) < self.clickSlop
                    if (isClick) {
                        self.onAccept()
                    } else {
                        self.handleRelease(v, upDistance.coerceAtLeast(0f), Direction.UP)
                    }
                    return true
                }
            }
            return false
        }
    }

    /**
     * Platform touch slop in pixels, read once from the accept button's context and used for both
     * buttons.
     */
    private val clickSlop: Float = ViewConfiguration.get(acceptButton.context)
        .scaledTouchSlop.toFloat()

    /**
     * Raw Y of the last accepted ACTION_DOWN; both buttons share it, so it belongs to whichever
     * button was touched last.
     */
    private var startY = 0f
    /**
     * True from a triggered release until its exit animation ends; both touch handlers ignore
     * events in between.
     */
    private var isAnimating = false

    // 动画引用（用于取消时统一管理）
    private var cascadeAnimatorSet: AnimatorSet? = null
    /**
     * Running glow set, kept so it can be cancelled before a new one starts or when a touch
     * begins.
     */
    private var pulseGlowAnimator: AnimatorSet? = null

    // 缓存 startCascadeAnimation / startPulseGlowAnimation 参数（用于释放触摸后重新启动动画）
    private var savedAcceptChevrons: List<View>? = null
    /**
     * Null until startCascadeAnimation succeeds; restartHintAnimations needs both lists to rebuild
     * the cascade.
     */
    private var savedRejectChevrons: List<View>? = null
    /**
     * Null until startPulseGlowAnimation gets a non-null view.
     */
    private var savedGlowView: View? = null

    /**
     * Picks which callback a completed release fires and which way the button exits.
     */
    enum class Direction { UP, DOWN }

    /**
     * 绑定接听按钮滑动手势（接听按钮跟随手指上移）。
     */
    @SuppressLint("ClickableViewAccessibility")
    fun attachToAcceptButton() {
        acceptButton.setOnTouchListener { v, event -> handleAcceptTouch(this, v, event) }
    }

    /**
     * 绑定挂断按钮滑动手势（挂断按钮跟随手指下移）。
     */
    @SuppressLint("ClickableViewAccessibility")
    fun attachToRejectButton() {
        rejectButton.setOnTouchListener { v, event -> handleRejectTouch(this, v, event) }
    }

    /**
     * 判断拖动距离是否达到触发阈值。
     */
    fun shouldTrigger(dragDistance: Float, direction: Direction): Boolean {
        // Compares the distance with threshold alone; with the default 80 dp at density 3, a
        // release needs 240 px.
        return dragDistance >= threshold
    }

    /**
     * 根据释放方向和阈值判断触发对应操作或弹性回弹。
     */
    private fun handleRelease(v: View, dragDistance: Float, direction: Direction) {
        if (shouldTrigger(dragDistance, direction)) {
            // Set before the animation starts, so touches during the 200 ms exit are ignored.
            isAnimating = true
            val exitOffset = if (direction == Direction.UP) -150f else 150f
            // 150 dp converted to pixels, e.g. 300 px at density 2, applied as an absolute
            // translation in the drag direction.
            val exitY = exitOffset * Resources.getSystem().displayMetrics.density
            v.animate()
                .alpha(0f)
                .translationY(exitY)
                .setDuration(200)
                .setInterpolator(FastOutLinearInInterpolator())
                .withEndAction {
                    // Cleared before the callback, so touch handling is already re-enabled when
                    // onAccept or onReject runs.
                    isAnimating = false
                    if (direction == Direction.UP) onAccept() else onReject()
                }
                .start()
        } else {
            // Springs translation back to 0 with a slight overshoot, while alpha returns to 1 over
            // 150 ms in parallel.
            SpringAnimation(v, DynamicAnimation.TRANSLATION_Y, 0f).apply {
                spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
                spring.stiffness = SpringForce.STIFFNESS_MEDIUM
                start()
            }
            v.animate().alpha(1f).setDuration(150).start()
            // Hints were stopped on touch-down, and this is the only path that restarts them.
            restartHintAnimations()
        }
    }

    /**
     * 重启提示动画（未达到阈值回弹时调用）。
     */
    private fun restartHintAnimations() {
        // The cascade restarts only if both chevron lists were cached by an earlier successful
        // startCascadeAnimation call.
        savedAcceptChevrons?.let { accept ->
            savedRejectChevrons?.let { reject ->
                startCascadeAnimation(accept, reject)
            }
        }
        savedGlowView?.let { glow ->
            startPulseGlowAnimation(glow)
        }
    }

    /**
     * 启动箭头呼吸提示动画。
     *
     * @deprecated 请使用 [startCascadeAnimation] 替代，该方法提供更丰富的级联渐变动画效果。
     */
    @Deprecated(
        "请使用 startCascadeAnimation 替代，该方法提供更丰富的级联渐变动画效果",
        ReplaceWith("startCascadeAnimation(acceptChevrons, rejectChevrons)")
    )
    /**
     * Bobs the accept arrow up and the reject arrow down by 10 dp, each reversing every 1200 ms
     * without end; these animators are not stored, so stopAllHintAnimations does not reach them.
     */
    fun startArrowHintAnimation(acceptArrow: View, rejectArrow: View) {
        val density = Resources.getSystem().displayMetrics.density
        val amplitude = 10f * density

        ObjectAnimator.ofFloat(acceptArrow, "translationY", 0f, -amplitude).apply {
            duration = 1200
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            interpolator = FastOutSlowInInterpolator()
            start()
        }

        ObjectAnimator.ofFloat(rejectArrow, "translationY", 0f, amplitude).apply {
            duration = 1200
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            interpolator = FastOutSlowInInterpolator()
            start()
        }
    }

    /**
     * 动画参数常量。
     */
    object AnimationConstants {
        /** 单个 chevron 渐变动画的总时长 (ms) */
        const val CHEVRON_FADE_DURATION = 600L

        /** 相邻 chevron 的交错延迟 (ms) */
        const val CHEVRON_STAGGER_DELAY = 200L

        /** 每个周期循环的总时长 (ms) - 通过 AnimatorListener 驱动 */
        const val CASCADE_CYCLE_DURATION = 2000L

        /** 箭头层数 */
        const val CHEVRON_COUNT = 3

        /**
         * 每层 chevron 的 alpha 值（主 → 中 → 次）。
         */
        val ALPHA_LEVELS = floatArrayOf(0.9f, 0.5f, 0.2f)

        /** 光晕呼吸动画时长 (ms) */
        const val PULSE_GLOW_DURATION = 1500L

        /** 光晕 scale 最大值（1.0 → 此值） */
        const val GLOW_MAX_SCALE = 1.25f

        /** 光晕起始 alpha */
        const val GLOW_START_ALPHA = 0.4f

        /** 光晕结束 alpha */
        const val GLOW_END_ALPHA = 0f
    }

    /**
     * 箭头级联呼吸渐变动画。
     * 基于 alpha 循环渐变的克制动画。
     */
    fun startCascadeAnimation(
        acceptChevrons: List<View>,
        rejectChevrons: List<View>
    ) {
        // With fewer than three views in either list, it logs a warning and returns, leaving any
        // running cascade and the cached lists unchanged.
        if (acceptChevrons.size < AnimationConstants.CHEVRON_COUNT) {
            Log.w(TAG, "acceptChevrons 数量不足: ${acceptChevrons.size}，" +
                "需要 ${AnimationConstants.CHEVRON_COUNT}，跳过动画")
            return
        }
        if (rejectChevrons.size < AnimationConstants.CHEVRON_COUNT) {
            Log.w(TAG, "rejectChevrons 数量不足: ${rejectChevrons.size}，" +
                "需要 ${AnimationConstants.CHEVRON_COUNT}，跳过动画")
            return
        }

        // 取消已有动画（防止重复创建）
        cascadeAnimatorSet?.let {
            // Cancelling sets the old listener's flag, so that set's end callback does not restart
            // it.
            if (it.isStarted) it.cancel()
        }
        cascadeAnimatorSet = null

        // 缓存参数用于释放触摸后重新启动
        savedAcceptChevrons = acceptChevrons
        savedRejectChevrons = rejectChevrons

        val allChevrons = mutableListOf<Animator>()

        // Only the first three views of each list are animated; any extra views keep their current
        // alpha.
        for (chevrons in listOf(acceptChevrons, rejectChevrons)) {
            for (i in 0 until AnimationConstants.CHEVRON_COUNT) {
                val targetAlpha = AnimationConstants.ALPHA_LEVELS[i]
                // Each chevron goes from 0 up to its level and back to 0 within 600 ms, so it is
                // invisible between runs; the first peaks at 0.9 and the third at 0.2.
                val fadeIn = ObjectAnimator.ofFloat(chevrons[i], "alpha", 0f, targetAlpha, 0f).apply {
                    duration = AnimationConstants.CHEVRON_FADE_DURATION
                    // Start delays of 0, 200 and 400 ms make the fade travel along each list in
                    // order, so one run ends at 1000 ms.
                    startDelay = i * AnimationConstants.CHEVRON_STAGGER_DELAY
                    interpolator = FastOutSlowInInterpolator()
                }
                allChevrons.add(fadeIn)
            }
        }

        val fullCycle = AnimatorSet().apply {
            playTogether(allChevrons)
            addListener(object : AnimatorListenerAdapter() {
                // Per-set flag: Animator.cancel reports cancel before end, so this tells a cancel
                // apart from a natural finish.
                private var isCancelled = false

                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isCancelled) {
                        // Idle gap before the next run is 2000 - 600 - 2 × 200 = 1000 ms, so each
                        // full cycle lasts 2000 ms; the gap is clamped at 0.
                        animation.startDelay = (AnimationConstants.CASCADE_CYCLE_DURATION -
                            AnimationConstants.CHEVRON_FADE_DURATION -
                            (AnimationConstants.CHEVRON_COUNT - 1) * AnimationConstants.CHEVRON_STAGGER_DELAY)
                            .coerceAtLeast(0L)
                        // Restarting the same set from its own end callback loops it until it is
                        // cancelled.
                        animation.start()
                    }
                }
            })
        }

        fullCycle.start()
        // Stored so that a later start, a touch-down or stopAllHintAnimations can cancel it.
        cascadeAnimatorSet = fullCycle
    }

    /**
     * 光晕外圈的呼吸放大动画。
     */
    fun startPulseGlowAnimation(glowView: View?) {
        // A null view logs and returns without touching any running glow or the cached view.
        if (glowView == null) {
            Log.w(TAG, "glowView 为 null，跳过光晕动画")
            return
        }

        // 取消已有动画（防止重复创建）
        pulseGlowAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        pulseGlowAnimator = null

        // 缓存参数用于释放触摸后重新启动
        savedGlowView = glowView

        // Resets the view to the animators' start values so the pulse begins without a jump.
        glowView.alpha = AnimationConstants.GLOW_START_ALPHA
        glowView.scaleX = 1.0f
        glowView.scaleY = 1.0f

        // Scale grows from 1.0 to 1.25 while alpha drops from 0.4 to 0 over 1500 ms, then both
        // reverse, so the glow is faintest at its largest.
        val sx = ObjectAnimator.ofFloat(glowView, "scaleX", 1.0f, AnimationConstants.GLOW_MAX_SCALE).apply {
            duration = AnimationConstants.PULSE_GLOW_DURATION
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }
        val sy = ObjectAnimator.ofFloat(glowView, "scaleY", 1.0f, AnimationConstants.GLOW_MAX_SCALE).apply {
            duration = AnimationConstants.PULSE_GLOW_DURATION
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }
        val fade = ObjectAnimator.ofFloat(glowView, "alpha",
            AnimationConstants.GLOW_START_ALPHA, AnimationConstants.GLOW_END_ALPHA).apply {
            duration = AnimationConstants.PULSE_GLOW_DURATION
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }

        pulseGlowAnimator = AnimatorSet().apply {
            playTogether(sx, sy, fade)
            start()
        }
    }

    /**
     * 停止所有提示动画（级联动画与光晕动画）。
     */
    fun stopAllHintAnimations() {
        // Called on touch-down; the cached views are kept so restartHintAnimations can rebuild
        // both animations.
        cascadeAnimatorSet?.let { set ->
            if (set.isStarted) {
                set.cancel()
            }
        }
        // The reference is dropped even if the set never started, so the next start builds a fresh
        // set.
        cascadeAnimatorSet = null

        pulseGlowAnimator?.let { set ->
            if (set.isRunning) {
                set.cancel()
            }
        }
        pulseGlowAnimator = null
    }
}
