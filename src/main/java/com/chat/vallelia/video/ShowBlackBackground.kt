package com.chat.vallelia.video

import android.graphics.Color
import android.view.View
import android.widget.ImageView

/**
 * 将背景 ImageView 设为黑色并显示。
 */
internal class ShowBlackBackground(
    private val bgBlurImage: ImageView,
) {
    /**
     * Only the background changes; an image already set still draws above.
     */
    suspend operator fun invoke() {
        bgBlurImage.setBackgroundColor(Color.BLACK)
        bgBlurImage.visibility = View.VISIBLE
    }
}
