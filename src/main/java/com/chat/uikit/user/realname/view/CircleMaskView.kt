/*
 * Draws a translucent dark overlay over the whole view, leaving a fully transparent circle through
 * which the content underneath shows. init sets up one fill paint and one clearing paint. On each
 * draw, onDraw first fills the full rectangle and then erases a circle that is centred
 * horizontally and shifted vertically by circleOffsetY.
 */
package com.chat.uikit.user.realname.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

/**
 * 带透明圆形区域的遮罩层 View
 */
class CircleMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 圆心Y偏移量（负值向上，正值向下）
    private var circleOffsetY: Float = 0f
    private val maskColor: Int = Color.parseColor("#CC000000")  // 半透明黑色
    /**
     * The radius is 150dp converted to pixels, so a density of 3 gives 450px.
     */
    private val circleRadius: Float = 150f * resources.displayMetrics.density  // 圆形半径
    private val maskPaint: Paint
    private val clearPaint: Paint

    init {
        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = maskColor
            style = Paint.Style.FILL
        }

        clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.TRANSPARENT
            // CLEAR sets the destination pixels inside the circle to zero, which removes the mask
            // there instead of painting over it.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        // 使用硬件图层绘制
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        // For example, a height of 1000 with an offset of -100 puts the centre at y = 400.
        val centerY = height / 2f + circleOffsetY

        // 绘制整个遮罩层
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)

        // 清除中间的圆形区域
        canvas.drawCircle(centerX, centerY, circleRadius, clearPaint)
    }
}
