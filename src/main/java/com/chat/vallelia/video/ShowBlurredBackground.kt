/*
 * Shows an already blurred bitmap in the background ImageView and makes that view visible; no
 * blurring happens here.
 */
package com.chat.vallelia.video

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

/**
 * 将模糊后的位图显示到背景 ImageView 上。
 */
internal class ShowBlurredBackground(
    private val bgBlurImage: ImageView,
    private val blurred: Bitmap,
) {
    suspend operator fun invoke() {
        bgBlurImage.setImageBitmap(blurred)
        bgBlurImage.visibility = View.VISIBLE
    }
}
