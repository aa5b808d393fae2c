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
     * Any bitmap set earlier is cleared, so that only the black background shows.
     */
    suspend operator fun invoke() {
        bgBlurImage.setImageBitmap(null)
        bgBlurImage.setBackgroundColor(Color.BLACK)
        bgBlurImage.visibility = View.VISIBLE
    }
}
