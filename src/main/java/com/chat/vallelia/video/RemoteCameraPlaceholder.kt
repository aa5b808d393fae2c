/*
 * Covers a remote video renderer with a blurred still of its last frame, a blurred avatar, or a
 * flat dark color. captureAndSetBlurBackground first captures synchronously through a
 * quarter-scale draw, then again asynchronously through TextureView.getBitmap or PixelCopy. Each
 * result is blurred with CameraPlaceholderView.blurBitmap and kept in
 * CallStateManager.lastRemoteFrameBlurBitmap, while the view shows a copy. When capture fails it
 * falls back to that cached bitmap, then to the avatar loaded by Glide, then to the solid layer.
 * showOnRenderer and showOnFloat reparent the view and fade it in; the hide methods fade out or
 * cut straight to GONE and remove it from its parent.
 */
package com.chat.vallelia.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chat.base.glide.ImageLoader
import com.chat.base.utils.WKLogUtils

/**
 * 远端摄像头关闭占位视图
 *
 * 叠加在远端视频渲染视图之上，显示:
 * - 模糊背景（使用远端最后一帧视频帧）或对方头像模糊背景（降级方案）
 * - 无可用模糊图时显示纯色背景
 */
class RemoteCameraPlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val blurImageView: ImageView
    private val overlayView: View
    private val backgroundView: View
    private val avatarView: ImageView
    private val hintText: TextView

    /**
     * Read only by applyAvatarBlurBackground; null or empty sends the fallback straight to the
     * solid color.
     */
    private var avatarUrl: String? = null
    /**
     * Records the renderer this view was last stacked over; every detach path clears it.
     */
    private var attachedRenderer: View? = null
    /**
     * True from fadeIn until a hide starts; hide and hideWithDuration return early when it is
     * false, so a second call during a fade does nothing.
     */
    private var isShowing = false

    init {
        blurImageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            visibility = GONE
        }
        addView(blurImageView, LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))

        overlayView = View(context).apply {
            // Quarter-opacity black tint drawn over the blurred image, shown and hidden together
            // with it.
            setBackgroundColor(Color.parseColor("#40000000"))
            visibility = GONE
        }
        addView(overlayView, LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))

        // Added last, so it draws above both blur layers; this is why setBlurBackground must set
        // it to GONE whenever a blur image is shown.
        backgroundView = View(context).apply {
            setBackgroundColor(Color.parseColor("#1C1C1E"))
        }
        addView(backgroundView, LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))

        avatarView = ImageView(context)

        hintText = TextView(context)

        // Starts hidden; only fadeIn makes the placeholder visible.
        visibility = GONE
    }

    fun setAvatar(url: String) {
        avatarUrl = url
        // The URL is stored for the avatar blur fallback, which loads it again through Glide
        // rather than reading avatarView.
        ImageLoader.getInstance().showImgAsBitmap(context, url, avatarView)
    }

    fun setHintText(text: String) {
        hintText.text = text
    }

    /**
     * 设置模糊背景图片
     *
     * @param bitmap 已经模糊处理的 Bitmap，
     *               传入 null 或已回收时显示纯色背景
     */
    fun setBlurBackground(bitmap: Bitmap?) {
        // A recycled bitmap cannot be drawn, so it is treated the same as null and the solid color
        // is shown.
        if (bitmap != null && !bitmap.isRecycled) {
            blurImageView.setImageBitmap(bitmap)
            blurImageView.visibility = VISIBLE
            overlayView.visibility = VISIBLE
            backgroundView.visibility = GONE
            WKLogUtils.d("RemoteCameraPlaceholder: [REMOTE_MUTED_DEBUG] setBlurBackground — 设置模糊背景成功, bitmapSize=${bitmap.width}x${bitmap.height}")
        } else {
            blurImageView.setImageDrawable(null)
            blurImageView.visibility = GONE
            overlayView.visibility = GONE
            backgroundView.visibility = VISIBLE
            WKLogUtils.d("RemoteCameraPlaceholder: [REMOTE_MUTED_DEBUG] setBlurBackground — 无有效模糊帧，使用纯色背景")
        }
    }

    /**
     * 从渲染视图捕获当前帧并设置为模糊背景
     *
     * 捕获策略：
     * 1. 先用 Canvas 绘制同步捕获并模糊
     * 2. 再异步捕获（SurfaceView 用 PixelCopy），失败时降级到缓存的 lastRemoteFrameBlurBitmap
     * 3. 如果缓存也不存在，降级到头像模糊背景
     *
     * @param renderer 远端渲染视图
     */
    fun captureAndSetBlurBackground(renderer: View?) {
        // A missing or unlaid-out renderer has nothing to capture, so only the cached frame or
        // avatar can be used.
        if (renderer == null || renderer.width <= 0 || renderer.height <= 0) {
            applyCachedOrAvatarBlur()
            return
        }

        // 同步捕获渲染视图内容
        try {
            // The quarter-scale draw gives an immediate image before the slower async capture; for
            // a SurfaceView the video lives on a separate surface and is not drawn here, so this
            // usually returns null for it.
            val fullBitmap = captureViewLegacy(renderer)
            if (fullBitmap != null) {
                val blurred = CameraPlaceholderView.blurBitmap(
                    context, fullBitmap, 25f
                )
                // copy 后才能安全 recycle 原图
                setBlurBackground(blurred.copy(blurred.config ?: android.graphics.Bitmap.Config.ARGB_8888, false))
                // 缓存到 CallStateManager
                CallStateManager.lastRemoteFrameBlurBitmap?.recycle()
                CallStateManager.lastRemoteFrameBlurBitmap = blurred
                fullBitmap.recycle()
            }
        } catch (e: Exception) {
        }
        // 异步捕获，覆盖 draw 未捕获到的情况
        captureViewAsync(renderer) { newBitmap ->
            if (newBitmap != null) {
                try {
                    val blurred = CameraPlaceholderView.blurBitmap(
                        context, newBitmap, 25f
                    )
                    setBlurBackground(blurred.copy(blurred.config ?: android.graphics.Bitmap.Config.ARGB_8888, false))
                    CallStateManager.lastRemoteFrameBlurBitmap?.recycle()
                    CallStateManager.lastRemoteFrameBlurBitmap = blurred
                    newBitmap.recycle()
                } catch (e: Exception) {
                    // On a blur failure the input is still recycled and whatever background the
                    // sync step set is left in place.
                    newBitmap.recycle()
                }
            } else {
                // Falls back even after a successful sync capture; in that case the cache the sync
                // step just filled is shown again as a fresh copy.
                applyCachedOrAvatarBlur()
            }
        }
    }

    /**
     * 捕获 View 内容并在回调中回传（SurfaceView 使用 PixelCopy 异步捕获）
     * 捕获失败或为空白图时回传 null
     */
    private fun captureViewAsync(view: View, callback: (Bitmap?) -> Unit) {
        if (view.width <= 0 || view.height <= 0) {
            callback(null)
            return
        }

        if (view is TextureView) {
            // TextureView 直接同步获取
            try {
                // Captures at full view size, unlike the quarter-scale legacy path.
                val bmp = view.getBitmap(view.width, view.height)
                if (bmp != null && !isBitmapBlank(bmp)) callback(bmp) else {
                    bmp?.recycle()
                    callback(null)
                }
            } catch (e: Exception) {
                callback(null)
            }
        } else if (view is SurfaceView) {
            // SurfaceView 用 PixelCopy
            try {
                // Full-size ARGB_8888 allocation: a 1080x1920 view needs 1080*1920*4 = 8,294,400
                // bytes.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                // PixelCopy reads the SurfaceView's own surface, which view.draw cannot reach; the
                // listener runs on a main-looper Handler, so the callback and setBlurBackground
                // run on the UI thread.
                PixelCopy.request(view, bitmap, { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS && !isBitmapBlank(bitmap)) {
                        callback(bitmap)
                    } else {
                        bitmap.recycle()
                        callback(null)
                    }
                }, Handler(Looper.getMainLooper()))
            } catch (e: Exception) {
                callback(null)
            }
        } else {
            // 普通 View fallback
            callback(captureViewLegacy(view))
        }
    }

    /**
     * Canvas 绘制捕获（缩小到 1/4 尺寸），捕获失败或为空白图时返回 null
     */
    private fun captureViewLegacy(view: View): Bitmap? {
        return try {
            if (view is TextureView) {
                // Quarter size turns 1080x1920 into 270x480; coerceAtLeast(1) keeps a 3-pixel
                // dimension at 1 instead of 0, which Bitmap creation rejects.
                val bmp = view.getBitmap(
                    (view.width * 0.25f).toInt().coerceAtLeast(1),
                    (view.height * 0.25f).toInt().coerceAtLeast(1)
                )
                // 已用低分辨率捕获，防止OOM
                if (bmp != null && !isBitmapBlank(bmp)) bmp else null
            } else {
                // 普通 View 直接绘制，缩小尺寸防止OOM
                val scale = 0.25f
                val bitmap = Bitmap.createBitmap(
                    (view.width * scale).toInt().coerceAtLeast(1),
                    (view.height * scale).toInt().coerceAtLeast(1),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // Scaling the canvas lets the full-size view draw into the quarter-size bitmap.
                canvas.scale(scale, scale)
                view.draw(canvas)
                if (!isBitmapBlank(bitmap)) bitmap else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /** 判断 Bitmap 是否为空白图（中心像素纯黑或全透明） */
    private fun isBitmapBlank(bitmap: Bitmap): Boolean {
        // Only the single center pixel is sampled, so a frame whose center is pure black counts as
        // blank and a dark frame with a non-black center passes.
        val centerX = bitmap.width / 2
        val centerY = bitmap.height / 2
        // getPixel returns packed ARGB, so Color.BLACK matches only opaque black and
        // Color.TRANSPARENT only all-zero pixels.
        val pixel = bitmap.getPixel(centerX, centerY)
        // 中心像素为纯黑或全透明 → 判定为空白图
        return pixel == Color.BLACK || pixel == Color.TRANSPARENT
    }

    /** 降级方案：优先使用缓存的远端帧模糊图，否则使用头像模糊背景 */
    private fun applyCachedOrAvatarBlur() {
        val cached = CallStateManager.lastRemoteFrameBlurBitmap
        if (cached != null && !cached.isRecycled) {
            // A copy is shown so the cached instance, which a later capture may recycle, is never
            // the one the ImageView holds.
            setBlurBackground(cached.copy(cached.config ?: Bitmap.Config.ARGB_8888, false))
            return
        }
        applyAvatarBlurBackground()
    }

    /** 降级方案：使用头像模糊图作为背景 */
    private fun applyAvatarBlurBackground() {
        val url = avatarUrl
        if (url.isNullOrEmpty()) {
            setBlurBackground(null)
            return
        }
        try {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .override(64, 64)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        try {
                            val blurred = CameraPlaceholderView.blurBitmap(
                                context, resource, 25f
                            )
                            setBlurBackground(blurred)
                        } catch (e: Exception) {
                            setBlurBackground(null)
                        }
                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        setBlurBackground(null)
                    }
                    // Glide calls this when the target is released, and the resource must no
                    // longer be shown, so the view reverts to the solid color.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        setBlurBackground(null)
                    }
                })
        } catch (e: Exception) {
            setBlurBackground(null)
        }
    }

    private fun fadeIn() {
        visibility = VISIBLE
        // Alpha is reset to 0 so the fade starts from transparent even if a previous fade-out left
        // it at 0 or a hideImmediately left it at 1.
        alpha = 0f
        isShowing = true
        animate().alpha(1f).setDuration(200).start()
    }

    /**
     * 显示占位视图到浮窗上
     */
    fun showOnFloat(frameLayout: ViewGroup?) {
        if (frameLayout == null) return
        // 先从旧父容器移除
        detach()
        // 添加到浮窗，占满全屏
        frameLayout.addView(this, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ))
        fadeIn()
    }

    /**
     * 显示占位视图到渲染视图上方
     * 将自身作为 renderer.parent 的子视图，叠加在渲染视图之上
     */
    fun showOnRenderer(renderer: View?) {
        if (renderer == null) return
        detach()
        // The placeholder is inserted as a sibling, so it needs the renderer's own container.
        val container = renderer.parent as? ViewGroup
        if (container == null) {
            WKLogUtils.d("RemoteCameraPlaceholder: [REMOTE_MUTED_DEBUG] showOnRenderer — renderer.parent 为 null，无法添加占位视图")
            return
        }
        val index = container.indexOfChild(renderer)
        // index + 1 places it directly above the renderer in draw order, while any later siblings
        // still draw above it.
        container.addView(this, index + 1, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ))
        this@RemoteCameraPlaceholder.attachedRenderer = renderer
        WKLogUtils.d("RemoteCameraPlaceholder: [REMOTE_MUTED_DEBUG] showOnRenderer — 已添加到 parent, index=${index + 1}, blurVisible=${blurImageView.visibility == VISIBLE}")

        fadeIn()
    }

    fun hide() {
        if (!isShowing) return
        isShowing = false
        // withEndAction runs only when the fade finishes normally; a hideImmediately during the
        // fade cancels it, so the detach here is skipped and done there instead.
        animate().alpha(0f).setDuration(200).withEndAction {
            hideAndDetach()
        }.start()
    }

    private fun hideAndDetach() {
        visibility = GONE
        detach()
        attachedRenderer = null
    }

    fun hideImmediately() {
        isShowing = false
        // Cancelling stops any pending fade end action from detaching the view later; alpha is
        // restored to 1 because no fade-out will complete.
        animate().cancel()
        alpha = 1f
        visibility = GONE
        detach()
        attachedRenderer = null
    }

    fun hideWithDuration(durationMillis: Long, onEnd: (() -> Unit)? = null) {
        // When not showing, the method returns before onEnd, so the callback is never invoked.
        if (!isShowing) return
        isShowing = false
        animate().alpha(0f).setDuration(durationMillis).withEndAction {
            visibility = GONE
            detach()
            alpha = 1f
            attachedRenderer = null
            onEnd?.invoke()
        }.start()
    }

    fun isShowing(): Boolean = isShowing

    /**
     * Called before every add and by all hide paths; a view with no parent only clears
     * attachedRenderer.
     */
    fun detach() {
        val parent = parent as? ViewGroup
        parent?.removeView(this)
        attachedRenderer = null
    }
}
