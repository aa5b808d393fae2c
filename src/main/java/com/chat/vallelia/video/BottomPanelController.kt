/*
 * Drives the show and hide state of a bottom panel view: it paints bottom-to-top fading gradients
 * as backgrounds, slides the panel down by its own height while fading it out, and slides it back
 * while fading in. A single isVisible flag records the target state. toggle flips that flag as
 * soon as an animation starts, and forceShow resets the flag and the view properties without
 * animating.
 */
package com.chat.vallelia.video

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

class BottomPanelController(private val panelView: View) {

    /**
     * Holds the state the last call asked for, not what is on screen yet; it starts as true, so
     * the panel is taken to be shown at first.
     */
    private var isVisible = true

    fun setupBackground() {
        val context = panelView.context
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                ContextCompat.getColor(context, ResourceIds.color.call_overlay_panel),
                0x00000000
            )
        )
        panelView.background = gradient
    }

    fun addGradientOverlay(overlay: View) {
        val context = overlay.context
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                ContextCompat.getColor(context, ResourceIds.color.call_overlay_bottom),
                0x00000000
            )
        )
        overlay.background = gradient
    }

    fun toggle() {
        // Cancelling drops a pending hide end action, so a quick toggle back cannot leave the
        // panel INVISIBLE after it was shown again; the new animation starts from the current
        // position.
        panelView.animate().cancel()

        if (isVisible) {
            panelView.animate()
                .translationY(panelView.height.toFloat())
                .alpha(0f)
                .setDuration(200)
                .setInterpolator(FastOutLinearInInterpolator())
                .withEndAction {
                    panelView.visibility = View.INVISIBLE
                }
                .start()
        } else {
            // Made visible before animating so the fade-in can be seen, since a finished hide left
            // it INVISIBLE.
            panelView.visibility = View.VISIBLE
            panelView.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(200)
                .setInterpolator(LinearOutSlowInInterpolator())
                .start()
        }
        isVisible = !isVisible
    }

    fun forceShow() {
        panelView.animate().cancel()
        panelView.visibility = View.VISIBLE
        panelView.translationY = 0f
        panelView.alpha = 1f
        isVisible = true
    }

    fun isCurrentlyVisible(): Boolean {
        return isVisible
    }
}
