/*
 * Runs two view animations for a call screen. The first is a 250 ms cross-fade that swaps the
 * waiting-state view for the in-call controls. The second is a 500 ms fade of the activity's
 * content view that finishes the activity when it completes. The isFinishAnimating flag guards the
 * finish path: repeat requests during the fade are ignored, and the end and cancel handlers
 * between them run onBeforeFinish and finish once.
 */
package com.chat.vallelia.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.chat.base.utils.WKLogUtils

/**
 * 通话界面动画处理器
 *
 * 负责处理通话相关的界面动画效果，包括：
 * - 等待接听到通话中的过渡动画
 * - 通话结束时的淡出动画
 */
class CallUIAnimator {

    companion object {
        private const val TAG = "CallUIAnimator"

        /**
         * 通话结束动画时长（毫秒）
         */
        const val FINISH_ANIMATION_DURATION = 500L
    }

    /**
     * 标记是否正在执行结束动画
     */
    private var isFinishAnimating = false

    /**
     * 执行通话中过渡动画（等待接听 → 通话中）
     *
     * 动画效果：
     * 1. UserInfoContainer 渐隐（alpha 1.0 → 0.0）
     * 2. TopControlContainer 渐显（alpha 0.0 → 1.0）
     * 3. 动画结束后隐藏 UserInfoContainer
     *
     * @param userInfoContainer 用户信息容器视图（等待状态UI）
     * @param controlContainer 控制容器视图（通话状态UI）
     * @param onComplete 动画完成回调
     */
    fun animateCallTransition(
        userInfoContainer: View,
        controlContainer: View,
        onComplete: (() -> Unit)? = null,
    ) {
        // The "alpha" property is looked up by name and resolves to the View's setAlpha.
        val fadeOut = ObjectAnimator.ofFloat(userInfoContainer, "alpha", 1f, 0f)
        val fadeIn = ObjectAnimator.ofFloat(controlContainer, "alpha", 0f, 1f)

        // 显示顶部控制容器
        controlContainer.visibility = View.VISIBLE
        // Alpha is zeroed in the same main-thread pass that makes the view visible, so the
        // controls never draw at full opacity before the fade-in.
        controlContainer.alpha = 0f

        // 组合动画
        val animatorSet = AnimatorSet()
        // Both animators share the 250 ms duration, so the fade-out and the fade-in overlap
        // completely.
        animatorSet.playTogether(fadeOut, fadeIn)
        animatorSet.duration = 250 //动画播放250
        animatorSet.interpolator = FastOutSlowInInterpolator()

        // 添加监听器，动画结束后隐藏等待状态UI
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // GONE is needed because a view at alpha 0 still takes up layout space and
                // receives touches.
                userInfoContainer.visibility = View.GONE
                onComplete?.invoke()
            }
        })
        animatorSet.start()
        WKLogUtils.d("CallUIAnimator: 开始等待→通话过渡动画 (250ms)")

    }

    /**
     * 执行通话结束动画并关闭页面
     *
     * 动画效果：
     * - 渐隐 (alpha 1.0 → 0.0)
     * - 持续时间：500ms
     * - 结束后自动调用 finish() 关闭 Activity
     *
     * @param activity Activity 实例
     * @param onBeforeFinish finish前的准备工作回调
     */
    fun finishWithAnimation(activity: Activity, onBeforeFinish: (() -> Unit)? = null) {
        // A second call during the fade returns without running onBeforeFinish again.
        if (isFinishAnimating) return  //防止重复调用

        // When the activity is already going away, the fade is skipped and the flag is never set.
        if (activity.isFinishing || activity.isDestroyed) {
            onBeforeFinish?.invoke()
            activity.finish()
            return
        }

        isFinishAnimating = true

        // 对内容视图进行淡出动画
        activity.window.decorView.findViewById<View>(android.R.id.content)
            .animate()
            .alpha(0f)
            .setDuration(FINISH_ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // After onAnimationCancel, Android still calls onAnimationEnd. Because the
                    // cancel handler has already cleared the flag, this check prevents a second
                    // onBeforeFinish and finish.
                    if (!isFinishAnimating) return
                    isFinishAnimating = false
                    onBeforeFinish?.invoke()
                    activity.finish()
                    // overridePendingTransition禁用默认过渡动画，避免与自定义动画冲突
                    activity.overridePendingTransition(0, 0)
                }

                // The cancel path finishes without calling overridePendingTransition.
                override fun onAnimationCancel(animation: Animator) {
                    isFinishAnimating = false
                    onBeforeFinish?.invoke()
                    activity.finish()
                }
            })
            .start()
        WKLogUtils.d("CallUIAnimator: 开始通话结束淡出动画 (500ms)")
    }
}
