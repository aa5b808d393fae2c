/*
 * Builds a placeholder overlay for a video view: it captures the view's current frame, blurs it,
 * and shows the result under a translucent dark layer and a round avatar. When no frame is usable
 * it falls back to a blurred avatar, or to a flat dark grey. Each show method first removes the
 * view from any old parent, fills blurImageView, then inserts the view into a parent and fades it
 * in. hide and hideImmediately undo this and recycle the displayed bitmap. Blurred frames are
 * shared through CallStateManager.lastFrameBlurBitmap, which preCaptureFrame fills ahead of time
 * so that showFullScreen and showOnRendererWithAvatarBlur can reuse it without a new capture.
 */
package com.chat.vallelia.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.HardwareRenderer
import android.graphics.Outline
import android.graphics.PixelFormat
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.HardwareBuffer
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.view.Gravity
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.core.graphics.scale

import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.chat.base.glide.ImageLoader

/**
 * 模糊背景占位视图
 *
 * 捕获渲染器画面 → 高斯模糊 → 覆盖在画面区域之上；无可用画面时使用头像模糊。
 */
class CameraPlaceholderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Bottom layer, holding the blurred frame or avatar cropped to fill; the bitmap inside its
     * BitmapDrawable is what recycleOldBlurBitmap recycles.
     */
    private val blurImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Centred avatar, clipped to a circle by OutlineClipProvider; clipToOutline must be true, or
     * the oval outline only shapes shadows and does not clip.
     */
    private val avatarView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        outlineProvider = OutlineClipProvider()
        clipToOutline = true
    }

    /**
     * Kept by setAvatar so that applyAvatarBlurBackground can load the same image for the blurred
     * fallback.
     */
    private var avatarUrl: String? = null
    private var attachedParent: ViewGroup? = null

    /**
     * Child order sets the z-order: blur layer at the bottom, then the dimming layer, then the
     * avatar on top. The view starts GONE and becomes visible only through a show method.
     */
    init {
        addView(blurImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val overlay = View(context).apply { setBackgroundColor(Color.parseColor("#80000000")) }
        addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // 48 dp converted to pixels; for example, at density 3.0 the avatar is 144 px square.
        val avatarSize = (48 * context.resources.displayMetrics.density).toInt()
        addView(avatarView, LayoutParams(avatarSize, avatarSize, Gravity.CENTER))
        visibility = GONE
    }

    /** 头像圆形裁剪 */
    private class OutlineClipProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Uses the view's current size, so the oval follows the square size given in init.
            outline.setOval(0, 0, view.width, view.height)
        }
    }

    /**
     * 设置头像 URL
     */
    fun setAvatar(url: String) {
        // Stored so that a later avatar-blur fallback can reload the same URL.
        this.avatarUrl = url
        ImageLoader.getInstance().showImgAsBitmap(context, url, avatarView)
    }

    // ===================== 静态工具：模糊处理 =====================

    companion object {

        /**
         * 对 Bitmap 应用高斯模糊
         * API 31+ 用 RenderEffect，更低版本或失败时用 RenderScript
         */
        fun blurBitmap(context: Context, source: Bitmap, radius: Float): Bitmap {
            // Both blur paths are capped to 1..25; for example, 40 becomes 25 and 0.5 becomes 1.
            // ScriptIntrinsicBlur accepts radii only up to 25.
            val clampedRadius = radius.coerceIn(1f, 25f)
            // Any exception from the GPU path, including the explicit RuntimeExceptions for a
            // missing image or buffer, falls back to RenderScript.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    blurWithRenderEffect(source, clampedRadius)
                } catch (_: Exception) {
                    blurWithRenderScript(context, source, clampedRadius)
                }
            } else {
                blurWithRenderScript(context, source, clampedRadius)
            }
        }

        @RequiresApi(Build.VERSION_CODES.S)
        private fun blurWithRenderEffect(source: Bitmap, radius: Float): Bitmap {
            val w = source.width
            val h = source.height
            // A single-image reader whose Surface is the render target; the GPU usage flags let
            // the frame be drawn into and then wrapped as a hardware bitmap.
            val imageReader = ImageReader.newInstance(
                w, h, PixelFormat.RGBA_8888, 1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT
            )
            // The node is sized to the source, so the rendered output maps pixel for pixel onto
            // the reader's w×h buffer.
            val node = RenderNode("BlurEffect")
            node.setPosition(0, 0, w, h)

            // 应用 RenderEffect 高斯模糊
            val blurEffect = RenderEffect.createBlurEffect(
                radius, radius, Shader.TileMode.MIRROR
            )
            // MIRROR tiling makes the blur sample mirrored pixels at the edges, so the borders do
            // not fade toward transparent.
            node.setRenderEffect(blurEffect)

            // 录制并绘制
            val canvas = node.beginRecording()
            // Drawn at 0,0 with no paint; the effect set on the node blurs this content only when
            // the node is rendered.
            canvas.drawBitmap(source, 0f, 0f, null)
            node.endRecording()

            // 渲染
            val renderer = HardwareRenderer()
            renderer.setContentRoot(node)
            renderer.setSurface(imageReader.surface)
            // setWaitForPresent(true) blocks until the frame reaches the reader's surface, so
            // acquireLatestImage below finds it.
            renderer.createRenderRequest().setWaitForPresent(true).syncAndDraw()

            // 获取结果
            val image = imageReader.acquireLatestImage()
                ?: throw RuntimeException("RenderEffect 模糊失败：无法获取渲染结果")
            val hb = image.hardwareBuffer
                ?: throw RuntimeException("RenderEffect 模糊失败：无法获取 HardwareBuffer")
            val blurred = Bitmap.wrapHardwareBuffer(hb, null)
                ?: throw RuntimeException("RenderEffect 模糊失败：无法从 HardwareBuffer 创建 Bitmap")

            // Copies the hardware-backed bitmap into a software ARGB_8888 bitmap before the
            // buffer, image and reader are closed, so the pixels returned to callers outlive them.
            val result = blurred.copy(Bitmap.Config.ARGB_8888, false)
            hb.close()
            image.close()
            imageReader.close()
            renderer.destroy()
            node.discardDisplayList()
            return result ?: blurred
        }

        @Suppress("DEPRECATION")
        private fun blurWithRenderScript(context: Context, source: Bitmap, radius: Float): Bitmap {
            return try {
                // Creates and destroys a RenderScript context on every call; any exception returns
                // the unblurred source, so callers get either a blurred bitmap or the original.
                val rs = RenderScript.create(context)
                val input = Allocation.createFromBitmap(rs, source)
                // The output has the same type (size and element) as the input, so copyTo fills a
                // bitmap with the source's dimensions.
                val output = Allocation.createTyped(rs, input.type)
                // U8_4 is four 8-bit channels, which matches ARGB_8888 pixels.
                val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                blur.setRadius(radius)
                blur.setInput(input)
                blur.forEach(output)
                // A null source config falls back to ARGB_8888.
                val result = Bitmap.createBitmap(
                    source.width, source.height, source.config ?: Bitmap.Config.ARGB_8888
                )
                output.copyTo(result)
                rs.destroy()
                result
            } catch (_: Exception) {
                source
            }
        }

    }



    // ===================== 核心：截屏 + 模糊 =====================

    /**
     * 先同步截屏模糊，再异步截屏更新模糊背景
     */
    private fun captureAndBlurAsync(sourceView: View) {
        // 先同步截一帧
        try {
            // First pass: a synchronous 25% capture, so a blurred frame appears at once.
            // Exceptions are swallowed, so the async capture below still runs.
            captureViewLegacy(sourceView)?.let { bitmap ->
                val blurredBitmap = blurBitmap(context, bitmap, 25f)
                // Recycles the bitmap now on screen before it is replaced. The cached bitmap is
                // handled separately below, because the one on screen is a copy.
                recycleOldBlurBitmap()
                // 把模糊后的 Bitmap 复制一份，避免原 Bitmap 被回收后导致 ImageView 显示空白
                val displayBitmap =
                    blurredBitmap.copy(blurredBitmap.config ?: Bitmap.Config.ARGB_8888, false)
                blurImageView.setImageBitmap(displayBitmap)
                // The previous cached frame is recycled before it is replaced, so only one cached
                // bitmap stays alive.
                CallStateManager.lastFrameBlurBitmap?.takeIf { !it.isRecycled }?.recycle()
                CallStateManager.lastFrameBlurBitmap = blurredBitmap
                bitmap.recycle()
            }
        } catch (_: Exception) {
        }
        // Second pass: for TextureView and SurfaceView this captures at full view size and
        // replaces the quick frame when the result arrives.
        captureViewAsync(sourceView) { capturedBitmap ->
            if (capturedBitmap != null) {
                try {
                    val blurredBitmap = blurBitmap(context, capturedBitmap, 25f)
                    recycleOldBlurBitmap()
                    val displayBitmap =
                        blurredBitmap.copy(blurredBitmap.config ?: Bitmap.Config.ARGB_8888, false)
                    blurImageView.setImageBitmap(displayBitmap)
                    CallStateManager.lastFrameBlurBitmap?.takeIf { !it.isRecycled }?.recycle()
                    CallStateManager.lastFrameBlurBitmap = blurredBitmap
                    capturedBitmap.recycle()
                } catch (_: Exception) {
                    capturedBitmap.recycle()
                    // Falls back to the avatar only when no usable cached frame exists; otherwise
                    // the frame already shown stays.
                    if (CallStateManager.lastFrameBlurBitmap == null || CallStateManager.lastFrameBlurBitmap!!.isRecycled) {
                        applyAvatarBlurBackground()
                    }
                }
            } else {
                // 截屏失败 → 尝试用上次缓存的模糊帧
                val cachedBlur = CallStateManager.lastFrameBlurBitmap
                if (cachedBlur != null && !cachedBlur.isRecycled) {
                    recycleOldBlurBitmap()
                    // Shows a copy, so recycling the displayed bitmap later leaves the cache
                    // usable.
                    val displayBitmap = cachedBlur.copy(
                        cachedBlur.config ?: Bitmap.Config.ARGB_8888, false
                    )
                    blurImageView.setImageBitmap(displayBitmap)
                } else {
                    // 无缓存帧 → fallback 到头像模糊
                    applyAvatarBlurBackground()
                }
            }
        }
    }

    /**
     * 用头像图片做模糊背景；无头像或加载失败时显示深灰底色
     */
    private fun applyAvatarBlurBackground() {
        // Copied to a local, so the null/empty check and the load use the same value.
        val url = avatarUrl
        if (url.isNullOrEmpty()) {
            // 无头像 → 显示深灰底色
            blurImageView.setImageDrawable(null)
            // With the drawable cleared, only this background remains behind the dimming layer.
            blurImageView.setBackgroundColor(Color.parseColor("#1C1C1E"))
            return
        }
        try {
            // Loads at 64×64; the heavy blur hides the low resolution and keeps the blur work
            // small.
            Glide.with(context).asBitmap().load(url).override(64, 64)
                .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        try {
                            // The blurred avatar is shown directly, not copied, and is not stored
                            // in the shared cache.
                            val blurred = blurBitmap(context, resource, 25f)
                            recycleOldBlurBitmap()
                            blurImageView.setImageBitmap(blurred)
                        } catch (_: Exception) {
                            blurImageView.setBackgroundColor(Color.parseColor("#1C1C1E"))
                        }
                    }

                    // Glide calls this when the load is cleared; the view then falls back to the
                    // grey background.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        blurImageView.setBackgroundColor(Color.parseColor("#1C1C1E"))
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        blurImageView.setBackgroundColor(Color.parseColor("#1C1C1E"))
                    }
                })
        } catch (_: Exception) {
            blurImageView.setBackgroundColor(Color.parseColor("#1C1C1E"))
        }
    }

    /**
     * 异步捕获 SurfaceView / TextureView 的实时画面
     * - TextureView: 直接 getBitmap()（同步，需在主线程）
     * - SurfaceView: 使用 PixelCopy API（异步）
     */
    private fun captureViewAsync(view: View, callback: (Bitmap?) -> Unit) {
        // A zero-sized view cannot be captured, because createBitmap rejects zero dimensions, so
        // no frame is reported at once.
        if (view.width <= 0 || view.height <= 0) {
            callback(null)
            return
        }

        if (view is TextureView) {
            // TextureView：getBitmap 需在 UI 线程
            try {
                // Captures at full view size; a blank centre pixel counts as no frame.
                val bmp = view.getBitmap(view.width, view.height)
                if (bmp != null && !isBitmapBlank(bmp)) {
                    callback(bmp)
                } else {
                    bmp?.recycle()
                    callback(null)
                }
            } catch (_: Exception) {
                callback(null)
            }
        } else if (view is SurfaceView) {
            // SurfaceView：PixelCopy 异步捕获，结果回到主线程
            try {
                // PixelCopy needs a destination bitmap already sized to the view; this bitmap is
                // recycled on any non-success result.
                val bitmap =
                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                // The listener runs on the main looper, so the callback can touch views directly.
                PixelCopy.request(view, bitmap, { result ->
                    if (result == PixelCopy.SUCCESS && !isBitmapBlank(bitmap)) {
                        callback(bitmap)
                    } else {
                        bitmap.recycle()
                        callback(null)
                    }
                }, Handler(Looper.getMainLooper()))
            } catch (_: Exception) {
                callback(null)
            }
        } else {
            // 其他 View 类型 fallback 到 View draw（低分辨率缩放）
            callback(captureViewLegacy(view))
        }
    }

    /**
     * 捕获 View 当前画面（同步，降级 fallback 用），画面空白时返回 null
     * - TextureView: 直接用 getBitmap()
     * - 其他（含 SurfaceView）: 用 View.draw(Canvas) 缩放捕获
     */
    private fun captureViewLegacy(view: View): Bitmap? {
        return try {
            // Width and height are quartered and clamped to at least 1 px; for example, a
            // 1080×1920 view gives a 270×480 bitmap.
            when (view) {
                is TextureView -> {
                    // TextureView: getBitmap 可以拿到实时画面
                    val bmp = view.getBitmap(
                        (view.width * 0.25f).toInt().coerceAtLeast(1),
                        (view.height * 0.25f).toInt().coerceAtLeast(1)
                    )
                    if (bmp != null && !isBitmapBlank(bmp)) bmp else null
                }

                else -> {
                    // 使用统一 25% 缩放策略
                    val scaleBitmap = Bitmap.createBitmap(
                        (view.width * 0.25f).toInt().coerceAtLeast(1),
                        (view.height * 0.25f).toInt().coerceAtLeast(1),
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(scaleBitmap)
                    // The canvas is scaled by 0.25, so the full-size view draws into the
                    // quarter-size bitmap. View.draw renders only what the view itself draws, not
                    // a SurfaceView's surface; if that leaves the centre blank, the method returns
                    // null.
                    canvas.scale(0.25f, 0.25f)
                    view.draw(canvas)
                    if (!isBitmapBlank(scaleBitmap)) scaleBitmap else null
                }
            }
        } catch (_: Exception) {
            // Any exception during capture yields null, the same as a blank frame.
            null
        }
    }

    private fun recycleOldBlurBitmap() {
        // Only bitmaps held by a BitmapDrawable are recycled. The drawable is cleared first, so
        // the ImageView never draws a recycled bitmap.
        val old = blurImageView.drawable as? BitmapDrawable
        val oldBm = old?.bitmap
        if (oldBm != null && !oldBm.isRecycled) {
            blurImageView.setImageDrawable(null)
            oldBm.recycle()
        }
    }

    /** 以中心像素为纯黑或全透明判定为空白画面 */
    private fun isBitmapBlank(bitmap: Bitmap): Boolean {
        // Samples a single pixel: -0x1000000 is opaque black (0xFF000000) and 0 is fully
        // transparent. A frame that is dark only at its centre is also treated as blank.
        val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        return pixel == -0x1000000 || pixel == 0
    }

    // ===================== 显示 / 隐藏 =====================

    /**
     * 显示到指定渲染器上方
     *
     * 会先捕获 renderer 的实时画面 → 模糊处理 → 盖在渲染器上方。
     *
     * @param renderer 渲染器视图
     */
    fun showOnRenderer(renderer: View?) {
        if (renderer == null) return
        // Removing first lets the same instance move between containers, since addView throws if
        // the child still has a parent.
        detachFromParent()

        // 触发截屏 + 模糊
        captureAndBlurAsync(renderer)

        // 插入到渲染器所在父布局中，紧跟在渲染器之后
        val wrapper = renderer.parent as? ViewGroup ?: return
        attachedParent = wrapper
        val idx = wrapper.indexOfChild(renderer)
        // Copies only the renderer's width, height and margins, so the overlay covers the same
        // area as the renderer.
        val lp = LayoutParams(renderer.layoutParams.width, renderer.layoutParams.height)
        if (renderer.layoutParams is MarginLayoutParams) {
            val mlp = renderer.layoutParams as MarginLayoutParams
            lp.setMargins(
                mlp.leftMargin,
                mlp.topMargin,
                mlp.rightMargin,
                mlp.bottomMargin
            )
        }
        // idx + 1 puts the overlay directly above the renderer in drawing order.
        wrapper.addView(this, idx + 1, lp)

        // 初始透明 → 渐显
        visibility = VISIBLE
        // Alpha is reset to 0 before animating, so every show fades in over 200 ms, even if an
        // earlier fade left alpha at 1.
        alpha = 0f
        animate().alpha(1f).setDuration(200).start()
    }

    /**
     * Same placement as showOnRenderer, but it shows the cached frame or the avatar blur instead
     * of capturing the renderer.
     */
    fun showOnRendererWithAvatarBlur(renderer: View?) {
        if (renderer == null) return
        detachFromParent()
        // Filled before the parent check, so blurImageView is updated even when the renderer has
        // no ViewGroup parent.
        applyCachedOrAvatarBlur()

        val wrapper = renderer.parent as? ViewGroup ?: return
        attachedParent = wrapper
        val idx = wrapper.indexOfChild(renderer)
        val lp = LayoutParams(renderer.layoutParams.width, renderer.layoutParams.height)
        if (renderer.layoutParams is MarginLayoutParams) {
            val mlp = renderer.layoutParams as MarginLayoutParams
            lp.setMargins(
                mlp.leftMargin,
                mlp.topMargin,
                mlp.rightMargin,
                mlp.bottomMargin
            )
        }
        wrapper.addView(this, idx + 1, lp)
        visibility = VISIBLE
        alpha = 0f
        animate().alpha(1f).setDuration(200).start()
    }

    /**
     * 截取 sourceView 画面并模糊，铺满盖在浮窗容器上方
     */
    fun showOnFloatRenderer(sourceView: View?, floatContainer: ViewGroup?) {
        if (sourceView == null || floatContainer == null) return
        detachFromParent()
        captureAndBlurAsync(sourceView)
        attachedParent = floatContainer
        // Fills the float container and is added last, so it draws above the container's existing
        // children.
        floatContainer.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = VISIBLE; alpha = 0f; animate().alpha(1f).setDuration(200).start()
    }

    /**
     * 隐藏并从父布局移除
     */
    fun hide() {
        // GONE, recycling and detaching happen only after the 200 ms fade-out ends.
        animate().alpha(0f).setDuration(200).withEndAction {
            visibility = GONE
            recycleOldBlurBitmap()
            detachFromParent()
        }.start()
    }

    /**
     * 显示到全屏容器：使用缓存的模糊帧或头像模糊，不重新截屏
     */
    fun showFullScreen(parent: ViewGroup?) {
        if (parent == null) return
        detachFromParent()
        applyCachedOrAvatarBlur()

        attachedParent = parent
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Inserted at index 1, or at index 0 when the parent has no children; for example, with
        // three children it sits above the first and below the other two.
        parent.addView(this, 1.coerceAtMost(parent.childCount), lp)
        visibility = VISIBLE
        alpha = 0f
        animate().alpha(1f).setDuration(200).start()
    }

    /**
     * 立即隐藏（不做动画）
     */
    fun hideImmediately() {
        // The same teardown as hide's end action, but run at once.
        visibility = GONE
        recycleOldBlurBitmap()
        detachFromParent()
    }

    /**
     * 预先截取本地视频画面并模糊，更新缓存帧后回调 onDone。
     * 有 localFrameCapturer 时在协程中等待下一帧，否则走同步/异步兜底截屏。
     */
    fun preCaptureFrame(localVideoView: View?, onDone: () -> Unit) {
        // Nothing can be captured from a missing or unlaid-out view; onDone still runs, so the
        // caller is not left waiting.
        if (localVideoView == null || localVideoView.width <= 0 || localVideoView.height <= 0) {
            onDone(); return
        }
        // 使用 CallStateManager 的 localFrameCapturer + CoroutineScope
        val capturer = CallStateManager.localFrameCapturer
        if (capturer != null) {
            val supervisorJob = SupervisorJob()
            // The main dispatcher keeps the bitmap and view work, and onDone, on the UI thread.
            val callScope = CoroutineScope(supervisorJob + Dispatchers.Main)
            callScope.launch {
                // Suspends until the capturer delivers a frame. A null result goes to the
                // view-capture fallback, which calls onDone itself, hence the early return.
                val bmp = capturer.waitForNextFrame()
                if (bmp != null) {
                    try {
                        // Quartered like the view captures; for example, 720×1280 becomes 180×320
                        // before blurring.
                        val scaled = bmp.scale(
                            (bmp.width * 0.25f).toInt().coerceAtLeast(1),
                            (bmp.height * 0.25f).toInt().coerceAtLeast(1)
                        )
                        // Updates only the shared cache; a later applyCachedOrAvatarBlur or show
                        // call displays it.
                        val blurred = blurBitmap(context, scaled, 25f)
                        recycleOldBlurBitmap()
                        CallStateManager.lastFrameBlurBitmap?.takeIf { !it.isRecycled }?.recycle()
                        CallStateManager.lastFrameBlurBitmap = blurred
                    } finally {
                        // The capturer's frame is recycled whether or not scaling or blurring
                        // succeeds.
                        bmp.recycle()
                    }
                } else {
                    fallbackCaptureFrame(localVideoView, onDone)
                    return@launch
                }
                onDone()
            }
            return
        }
        // fallback: 无 localFrameCapturer
        fallbackCaptureFrame(localVideoView, onDone)
    }

    /** fallback: 先同步截屏，再异步截屏更新缓存帧，完成后回调 onDone */
    private fun fallbackCaptureFrame(localVideoView: View, onDone: () -> Unit) {
        // Two passes like captureAndBlurAsync, but they write only the shared cache, never
        // blurImageView.
        try {
            val bmp = captureViewLegacy(localVideoView)
            if (bmp != null) {
                val blurred = blurBitmap(context, bmp, 25f)
                recycleOldBlurBitmap()
                CallStateManager.lastFrameBlurBitmap?.takeIf { !it.isRecycled }?.recycle()
                CallStateManager.lastFrameBlurBitmap = blurred
                bmp.recycle()
            }
        } catch (_: Exception) {
        }
        // onDone runs once, after the async capture, whether or not it produced a frame.
        captureViewAsync(localVideoView) { capturedBitmap ->
            if (capturedBitmap != null) {
                try {
                    val blurred = blurBitmap(context, capturedBitmap, 25f)
                    recycleOldBlurBitmap()
                    CallStateManager.lastFrameBlurBitmap?.takeIf { !it.isRecycled }?.recycle()
                    CallStateManager.lastFrameBlurBitmap = blurred
                    capturedBitmap.recycle()
                } catch (_: Exception) {
                    capturedBitmap.recycle()
                }
            }
            onDone()
        }
    }

    /** 把缓存的模糊帧盖到当前占位视图上，无缓存则用头像模糊 */
    fun applyCachedOrAvatarBlur() {
        // Takes the cache only while it is unrecycled; showing a copy keeps the cache alive when
        // the displayed bitmap is later recycled.
        val compatible =
            CallStateManager.lastFrameBlurBitmap?.takeIf { !it.isRecycled }
        if (compatible != null) {
            recycleOldBlurBitmap()
            val displayBitmap = compatible.copy(
                compatible.config ?: Bitmap.Config.ARGB_8888, false)
            blurImageView.setImageBitmap(displayBitmap)
        } else {
            applyAvatarBlurBackground()
        }
    }



    private fun detachFromParent() {
        (parent as? ViewGroup)?.removeView(this)
        attachedParent = null
    }
}
