package com.chat.vallelia.video

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView

/**
 * 应用模糊背景到 bgBlurImage ImageView：将模糊后的 Bitmap 设置到背景模糊图片视图并显示。
 */
internal fun applyBlurredBackground(bgBlurImage: ImageView, blurred: Bitmap) {
    bgBlurImage.setImageBitmap(blurred)
    bgBlurImage.visibility = View.VISIBLE
}

/**
 * 恢复黑色背景到 bgBlurImage ImageView：将背景设为纯黑色并显示。
 */
internal fun applyBlackBackground(bgBlurImage: ImageView) {
    // Clear any bitmap set earlier so that only the black background colour shows.
    bgBlurImage.setImageBitmap(null)
    bgBlurImage.setBackgroundColor(Color.BLACK)
    bgBlurImage.visibility = View.VISIBLE
}
