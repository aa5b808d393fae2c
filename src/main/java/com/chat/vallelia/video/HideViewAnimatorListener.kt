/*
 * Hides a view once its animation ends and then runs an optional callback.
 */
package com.chat.vallelia.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * 隐藏视图的动画监听器。
 */
internal class HideViewAnimatorListener(
    private val userInfoContainer: View,
    private val onComplete: (() -> Unit)?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Visibility is set to GONE before onComplete runs, so the callback sees the view already
        // hidden.
        userInfoContainer.visibility = View.GONE
        onComplete?.invoke()
    }
}
