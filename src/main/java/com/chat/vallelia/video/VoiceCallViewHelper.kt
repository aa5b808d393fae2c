package com.chat.vallelia.video

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The look of a voice call (callType 2) on both call screens: dark gradient behind everything, a rounded
 * panel behind the buttons, a round avatar that pulses while the call waits to be answered.
 */
class VoiceCallViewHelper {
    private var pulse: ObjectAnimator? = null
    private var pulsing: View? = null

    fun applyGradientBackground(view: View) {
        view.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(0xFF2B3A4A.toInt(), 0xFF10161D.toInt())
        )
    }

    fun applyBottomContainerBackground(view: View) {
        view.background = GradientDrawable().apply {
            setColor(0x33FFFFFF)
            cornerRadius = 24 * view.resources.displayMetrics.density
        }
    }

    fun applyAvatarCircleClip(view: View) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setOval(0, 0, v.width, v.height)
            }
        }
        view.clipToOutline = true
    }

    fun startPulseAnimation(view: View) {
        stopPulseAnimation()
        pulsing = view
        pulse = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f)
        ).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stopPulseAnimation() {
        pulse?.cancel()
        pulse = null
        pulsing?.scaleX = 1f
        pulsing?.scaleY = 1f
        pulsing = null
    }

    fun release() {
        stopPulseAnimation()
    }
}
