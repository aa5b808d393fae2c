/*
 * Binds the camera tracks of a LiveKit call to two renderers: the remote track goes to the large
 * TextureViewRenderer from the host, and the local track goes to a SurfaceViewRenderer inside a
 * small overlay window that this class builds. Tapping that window swaps which track feeds which
 * renderer. All host access goes through RenderCallback, whose mutable fields (room, showModal,
 * mineVideoTrack) are read and written here alongside CallStateManager's frame capturer, muted
 * flag and cached blur bitmap. When the remote camera is muted or its frames stall, a placeholder
 * covers the remote view and a two-second poll removes it once frames resume. releaseRender
 * cancels the jobs, detaches every track from every renderer and clears the references.
 */
package com.chat.vallelia.video

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import io.livekit.android.renderer.SurfaceViewRenderer
import io.livekit.android.renderer.TextureViewRenderer
import io.livekit.android.room.Room
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoTrack
import io.livekit.android.util.flow
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import livekit.org.webrtc.RendererCommon

/**
 * Keeps only renderer, track, job and flag references of its own; views, contexts, the room and
 * the coroutine scope all come from callback, and releaseRender resets most of these references.
 */
class CallRendererManager(val callback: RenderCallback) {

    companion object {
        private const val TAG = "CallRendererManager"
    }

    /**
     * Every coroutine in this class is launched in lifecycleScope. The var members are shared
     * state that this class both reads and overwrites.
     */
    interface RenderCallback {
        val appContext: Context
        val activityContext: Activity
        val lifecycleScope: CoroutineScope
        var room: Room?
        val targetRenderer: TextureViewRenderer
        /**
         * Render mode: 0 shows remote video on targetRenderer and local video on mineRender.
         * toggleRenderMode writes 1 for the swapped layout, and every check here treats any
         * non-zero value as swapped.
         */
        var showModal: Int
        var isLocalCameraMuted: Boolean
        val bgBlurImage: ImageView?
        var callType: Int
        var mineVideoTrack: LocalVideoTrack?
        var remoteAvatarUrl: String
        val isRemoteCameraMutedFlag: Boolean
        /**
         * Passed as the tag when the overlay window is built in initFloatWindow.
         */
        val floatTag: String
        fun forceShowControlPanel()
        fun setRemoteCameraMuted(muted: Boolean)
        fun onLocalPlaceholderMigration(targetRenderMode: Int)
        fun onFloatWindowReady()
    }

    // ========== 核心状态 ==========
    var mineRender: SurfaceViewRenderer? = null
    /**
     * The remote track currently bound to a renderer. It is compared by identity (===) so that the
     * same track is not re-added.
     */
    var targetVideoTrack: VideoTrack? = null
        private set
    var targetParticipant: Participant? = null
    /**
     * Created once by initFloatWindow. Its view is the small window that holds mineRender. While
     * it is non-null, initFloatWindow returns early.
     */
    var smallControl: na.a_2? = null

    // 远端摄像头关闭时的占位视图
    var remotePlaceholder: RemoteCameraPlaceholder? = null
        private set
    /**
     * Mirrors CallStateManager.isRemoteCameraMuted. The frame watcher always writes both, and
     * forceSetupTargetVideo treats either flag as muted.
     */
    var isRemoteCameraMuted = false
    /**
     * The collector started by initTargetRender. It is cancelled before each re-init and in
     * releaseRender, so only one flow rebinds the shared renderer at a time.
     */
    private var targetRenderJob: Job? = null
    /**
     * At most one watcher runs; startFrameTimeoutWatcher returns early while this job is active.
     */
    private var frameTimeoutWatcherJob: Job? = null

    /** 首帧等待辅助 */
    var firstFrameHelper: FirstFrameHelper? = null
    /**
     * Set in initTargetRender and reset in releaseRender; nothing in this class reads it.
     */
    var firstFrameWaitingStarted = false

    // ========== 防抖 ==========
    private var isToggling = false

    // ========== 横屏动态适配 ==========
    private var landscapeCheckRunnable: Runnable? = null
    /**
     * Counts runs of the landscape runnable, which gives up after 30 runs.
     */
    private var landscapeCheckCount = 0
    /**
     * Set once either orientation branch finishes, which stops any further runs.
     */
    private var landscapeApplied = false

    // ========== 远端渲染 ==========
    fun initTargetRender(participant: Participant) {
        // Without a room nothing is bound, and any existing collector keeps running.
        if (callback.room == null) return

        // Stops the previous participant's flow before a new one starts writing targetVideoTrack.
        targetRenderJob?.cancel()
        targetRenderJob = null
        targetParticipant = participant

        val renderer = callback.targetRenderer

        // ===== 首帧等待方案 =====
        val pubTrack = participant.getTrackPublication(Track.Source.CAMERA)?.track as? VideoTrack
        val isRestoring = CallStateManager.isRestoringFromFloat

        // When a camera track already exists, or the call is returning from the overlay, the
        // renderer is made opaque at once instead of staying hidden at the alpha 0 that
        // startFirstFrameWaiting set.
        if (pubTrack != null || isRestoring) {
            firstFrameWaitingStarted = true
            renderer.alpha = 1f
        }

        // Binds an already published track synchronously, without waiting for the flow's first
        // emission.
        participant.getTrackPublication(Track.Source.CAMERA)?.track?.let { track ->
            if (track is VideoTrack) {
                forceSetupTargetVideo(track, renderer)
            }
        }

        // Emits again whenever the publication list changes or the camera publication's track
        // property changes. flatMapLatest stops watching an old publication's track once a
        // different publication, or null when no camera is published, takes its place.
        val videoTrackPubFlow = participant::videoTrackPublications.flow
            .map { participant.getTrackPublication(Track.Source.CAMERA) }
            .flatMapLatest { publication ->
                publication?.let { it::track.flow } ?: flowOf(null)
            }

        targetRenderJob = callback.lifecycleScope.launch {
            // The emitted value is ignored; the current camera track is re-read and compared by
            // identity instead.
            videoTrackPubFlow.collect { _ ->
                if (targetVideoTrack !== participant.getTrackPublication(Track.Source.CAMERA)?.track) {
                    targetVideoTrack?.let {
                        try {
                            it.removeRenderer(renderer)
                        } catch (e: Exception) {
                            // ignore
                        }
                    }
                    // Becomes null when the camera is unpublished. The renderer is then left
                    // without a track and without any change to its visibility.
                    targetVideoTrack = participant.getTrackPublication(Track.Source.CAMERA)?.track as? VideoTrack
                    targetVideoTrack?.let {
                        try {
                            // Removing before adding keeps the renderer from being registered
                            // twice on the same track.
                            it.removeRenderer(renderer)
                        } catch (e: Exception) {
                            // ignore
                        }
                        try {
                            it.addRenderer(renderer)
                        } catch (e: Exception) {
                            ErrorLogger.logError("CallRendererManager: initTargetRender — Flow回调 addRenderer 异常: ", e.message)
                        }
                        renderer.visibility = View.VISIBLE
                    }
                }
                // Runs on every emission, even when the track did not change.
                targetVideoTrack?.let { CallStateManager.attachRemoteCapturer(it) }
            }
        }
    }

    /**
     * Takes the first remote participant in the map's iteration order. It does nothing when there
     * is no room or no participant.
     */
    fun initTargetRenderFromRemote() {
        val room = callback.room ?: return
        val participants = room.remoteParticipants.values
        if (participants.isEmpty()) return
        initTargetRender(participants.first())
    }

    /**
     * Unlike setupTargetVideoIfNeeded, this rebinds even when the same track is already bound: the
     * renderer is removed and added again, and the landscape check restarts.
     */
    fun forceSetupTargetVideo(targetVideoTrack: VideoTrack?, renderer: TextureViewRenderer) {
        if (targetVideoTrack == null) return
        val oldTrack = this.targetVideoTrack
        if (oldTrack != null && oldTrack !== targetVideoTrack) {
            try {
                oldTrack.removeRenderer(renderer)
            } catch (e: Exception) {
                // ignore
            }
        }
        this.targetVideoTrack = targetVideoTrack
        try {
            targetVideoTrack.removeRenderer(renderer)
        } catch (e: Exception) {
            // ignore
        }
        try {
            targetVideoTrack.addRenderer(renderer)
        } catch (e: Exception) {
            ErrorLogger.logError("CallRendererManager: forceSetupTargetVideo — addRenderer 异常: ", e.message)
        }
        renderer.visibility = View.VISIBLE

        // 恢复渲染时，同步远端摄像头遮挡状态
        val muted = isRemoteCameraMuted || CallStateManager.isRemoteCameraMuted
        // freezeTimestamp is set only around the attach and cleared by a post to the renderer's
        // queue. At most it stays set until that post runs on the main thread.
        if (muted) {
            // 摄像头关闭时，附加捕获器期间冻结帧时间戳
            CallStateManager.remoteFrameCapturer?.freezeTimestamp = true
        }

        CallStateManager.attachRemoteCapturer(targetVideoTrack)

        if (muted) {
            // 下一次主线程循环时解除时间戳冻结
            renderer.post { CallStateManager.remoteFrameCapturer?.freezeTimestamp = false }
        }

        // Marks the first frame as rendered for an active wait; this does nothing when no wait was
        // started.
        firstFrameHelper?.onFrameRendered()
        startLandscapeCheck(renderer)
    }

    /**
     * 首帧等待的界面回调
     */
    private inner class LoadingStateCallback(
        private val loadingContainer: LinearLayout,
        private val firstFrameHintText: TextView,
        private val renderer: TextureViewRenderer
    ) : FirstFrameHelper.FirstFrameCallback {
        /**
         * Each callback switches to the UI thread with runOnUiThread before it touches any view.
         */
        override fun onFirstFrameRendered() {
            callback.activityContext.runOnUiThread {
                loadingContainer.visibility = View.GONE
                callback.forceShowControlPanel()
            }
        }

        override fun onShowSlowHint() {
            callback.activityContext.runOnUiThread {
                firstFrameHintText.text = "对方视频加载较慢"
            }
        }

        /**
         * Hides the video through alpha only, leaving the renderer's visibility unchanged.
         */
        override fun onShowLoading() {
            callback.activityContext.runOnUiThread {
                loadingContainer.visibility = View.VISIBLE
                renderer.alpha = 0f
            }
        }
    }

    // ========== 首帧等待方案 ==========
    internal fun startFirstFrameWaiting(targetRender: TextureViewRenderer) {
        val activity = callback.activityContext
        val loadingContainer = activity.findViewById<LinearLayout>(ResourceIds.ViewIds.firstFrameLoadingContainer) ?: return
        val hintText = activity.findViewById<TextView>(ResourceIds.ViewIds.firstFrameHintText) ?: return

        // 初始隐藏视频内容，显示等待 UI
        targetRender.alpha = 0f

        firstFrameHelper = FirstFrameHelper(callback.lifecycleScope)
        firstFrameHelper?.startWaiting(LoadingStateCallback(loadingContainer, hintText, targetRender))
    }

    // ========== 远端摄像头关闭占位 ==========
    fun ensureRemotePlaceholder() {
        if (remotePlaceholder == null) {
            remotePlaceholder = RemoteCameraPlaceholder(callback.activityContext)
        }
        val avatarUrl = callback.remoteAvatarUrl
        if (avatarUrl.isNotEmpty()) {
            remotePlaceholder?.setAvatar(avatarUrl)
        }
    }

    /**
     * The blur is computed on Dispatchers.Default and applied on Main. Without a captured frame,
     * the view is cleared and hidden. Hiding without showing runs synchronously on the caller's
     * thread.
     */
    private fun showBgBlur(show: Boolean) {
        val imgView = callback.bgBlurImage ?: return
        if (show) {
            callback.lifecycleScope.launch(Dispatchers.Default) {
                val bitmap = CallStateManager.remoteFrameCapturer?.getLastFrameBitmap()
                if (bitmap != null) {
                    val blurBitmap = CameraPlaceholderView.blurBitmap(callback.appContext, bitmap, 25f)
                    withContext(Dispatchers.Main) {
                        imgView.setImageBitmap(blurBitmap)
                        imgView.visibility = View.VISIBLE
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        imgView.setImageDrawable(null)
                        imgView.visibility = View.GONE
                    }
                }
            }
        } else {
            imgView.setImageDrawable(null)
            imgView.visibility = View.GONE
        }
    }

    /**
     * 显示远端摄像头关闭占位（模糊背景 + 头像），并启动帧超时检测
     */
    fun showRemoteMutedPlaceholder(targetRender: TextureViewRenderer) {
        // 根据当前渲染模式选择远端画面所在的渲染区域
        val renderView: View = when (callback.showModal) {
            0 -> targetRender  // 远端大窗
            else -> mineRender  // 远端小窗
        } ?: return

        // A creation failure is only logged. Later calls use ?. so a null placeholder turns them
        // into no-ops.
        try {
            ensureRemotePlaceholder()
        } catch (e: Exception) {
            ErrorLogger.logError("CallRendererManager: ensureRemotePlaceholder 异常: ", e.message)
        }

        // 尝试获取摄像头关闭前的最后一帧
        var bitmap: Bitmap? = null
        try {
            bitmap = CallStateManager.remoteFrameCapturer?.getLastFrameBitmap()
        } catch (e: Exception) {
            ErrorLogger.logError("CallRendererManager: getLastFrameBitmap 异常: ", e.message)
        }

        // The blurred frame is cached in CallStateManager, and the placeholder receives a separate
        // copy, so recycling the cache later (as the watcher does on recovery) does not recycle
        // the bitmap that is on screen. The old cache is recycled before it is replaced, and the
        // source frame is recycled after blurring.
        if (bitmap != null) {
            val blurBitmap = CameraPlaceholderView.blurBitmap(callback.activityContext, bitmap, 25f)
            remotePlaceholder?.setBlurBackground(blurBitmap.copy(blurBitmap.config ?: android.graphics.Bitmap.Config.ARGB_8888, false))
            CallStateManager.lastRemoteFrameBlurBitmap?.recycle()
            CallStateManager.lastRemoteFrameBlurBitmap = blurBitmap
            bitmap.recycle()
        } else {
            // 没有最后一帧：优先使用缓存的模糊图，否则从渲染区域截取并模糊
            val lastBlur = CallStateManager.lastRemoteFrameBlurBitmap
            if (lastBlur != null && !lastBlur.isRecycled) {
                remotePlaceholder?.setBlurBackground(lastBlur.copy(lastBlur.config ?: android.graphics.Bitmap.Config.ARGB_8888, false))
            } else {
                remotePlaceholder?.captureAndSetBlurBackground(renderView)
            }
        }

        // 用 showOnRenderer 遮挡当前渲染区域
        if (renderView.parent != null) {
            remotePlaceholder?.showOnRenderer(renderView)
        } else {
            renderView.post {
                if (isRemoteCameraMuted && renderView.parent != null) {
                    remotePlaceholder?.showOnRenderer(renderView)
                }
            }
        }

        // 启动帧超时检测
        startFrameTimeoutWatcher(targetRender)
    }

    /**
     * Polls every 2000 ms. Cases: a camera publication marked muted keeps polling; no frame for 2
     * s without a mute flags the camera as muted and shows the placeholder; frames arriving
     * without a mute clear everything and end the loop. A missing capturer also keeps polling.
     */
    private fun startFrameTimeoutWatcher(targetRender: TextureViewRenderer) {
        val existingJob = frameTimeoutWatcherJob
        if (existingJob?.isActive == true) return
        frameTimeoutWatcherJob = callback.lifecycleScope.launch {
            while (isActive) {
                delay(2000)
                val frameCapturer = CallStateManager.remoteFrameCapturer
                if (frameCapturer != null) {
                    val muted = targetParticipant?.getTrackPublication(Track.Source.CAMERA)?.muted == true
                    val frozen = frameCapturer.isFrameTimedOut(2000)
                    // Recovery clears both muted flags, drops the cached blur, hides the
                    // placeholder and makes the view that currently shows remote video visible.
                    // The break is the watcher's only exit besides cancellation.
                    if (!muted && !frozen) {
                        isRemoteCameraMuted = false
                        CallStateManager.isRemoteCameraMuted = false
                        callback.setRemoteCameraMuted(false)
                        CallStateManager.lastRemoteFrameBlurBitmap?.recycle()
                        CallStateManager.lastRemoteFrameBlurBitmap = null
                        remotePlaceholder?.hide()
                        if (callback.showModal == 0) {
                            targetRender.visibility = View.VISIBLE
                            smallControl?.show()
                        } else {
                            mineRender?.visibility = View.VISIBLE
                        }
                        break
                    }
                    // The !isRemoteCameraMuted check shows the placeholder only once per stall.
                    // The nested startFrameTimeoutWatcher call returns early because this job is
                    // still active.
                    if (!muted && frozen && !isRemoteCameraMuted) {
                        isRemoteCameraMuted = true
                        CallStateManager.isRemoteCameraMuted = true
                        callback.setRemoteCameraMuted(true)
                        showRemoteMutedPlaceholder(targetRender)
                    }
                }
            }
        }
    }

    fun stopFrameTimeoutWatcher() {
        frameTimeoutWatcherJob?.cancel()
        frameTimeoutWatcherJob = null
    }

    // ========== 横屏动态检测 ==========
    private fun startLandscapeCheck(targetRender: TextureViewRenderer) {
        landscapeCheckRunnable?.let { targetRender.removeCallbacks(it) }
        landscapeCheckCount = 0
        landscapeApplied = false

        val rfWField = try {
            targetRender.javaClass.getDeclaredField("rotatedFrameWidth").apply { isAccessible = true }
        } catch (_: Exception) { return }
        val rfHField = try {
            targetRender.javaClass.getDeclaredField("rotatedFrameHeight").apply { isAccessible = true }
        } catch (_: Exception) { return }

        // 记录初始值，用于过滤残留的旧尺寸
        val initialW = try { rfWField.getInt(targetRender) } catch (_: Exception) { 0 }
        val initialH = try { rfHField.getInt(targetRender) } catch (_: Exception) { 0 }

        landscapeCheckRunnable = object : Runnable {
            override fun run() {
                // The first run comes after 1000 ms and each retry after 500 ms, so the 30th and
                // last run falls at about 1000 + 29 × 500 = 15500 ms.
                if (landscapeApplied || landscapeCheckCount >= 30) return
                landscapeCheckCount++
                try {
                    val rw = rfWField.getInt(targetRender)
                    val rh = rfHField.getInt(targetRender)
                    // A zero size means no frame has been measured yet. That case, and any
                    // reflection exception, falls through to the repost at the bottom.
                    if (rw > 0 && rh > 0) {
                        // 过滤旧值：尺寸仍为初始残留值时继续等待
                        if (rw == initialW && rh == initialH && initialW > 0 && landscapeCheckCount < 10) {
                            targetRender.postDelayed(this, 500)
                            return
                        }
                        WKLogUtils.d("CallRendererManager: 横屏检测#$landscapeCheckCount: rotatedFrame=${rw}x${rh}")
                        if (rw > rh) {
                            // 真横屏：用 rotatedFrame 尺寸计算 renderer 高度
                            val parent = targetRender.parent as? ViewGroup ?: return
                            val parentWidth = parent.width
                            if (parentWidth <= 0) return
                            // Example: a parent 1080 wide with a 1920×1080 frame gives 1080 / 1920
                            // × 1080 = 607.5, truncated to 607.
                            val correctHeight = (parentWidth.toFloat() / rw.toFloat() * rh.toFloat()).toInt()
                            val lp = targetRender.layoutParams as? ConstraintLayout.LayoutParams ?: return
                            lp.height = correctHeight
                            targetRender.layoutParams = lp
                            // 横屏使用 SCALE_ASPECT_FILL 填充调整后的 renderer 区域
                            targetRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
                            // 横屏时用模糊背景填充两侧空白
                            showBgBlur(true)
                            WKLogUtils.d("CallRendererManager: 横屏适配完成: ${rw}x${rh} → renderer高度=$correctHeight + 模糊背景")
                        } else {
                            // 竖屏模式也统一使用 SCALE_ASPECT_FILL 填满窗口
                            targetRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
                            // 竖屏时隐藏模糊背景
                            showBgBlur(false)
                        }
                        // Set in both branches so that no further runs take place.
                        landscapeApplied = true
                        return
                    }
                } catch (_: Exception) {}
                targetRender.postDelayed(this, 500)
            }
        }
        targetRender.postDelayed(landscapeCheckRunnable!!, 1000)
    }

    // ========== 渲染器初始化 ==========
    fun safeInitVideoRenderer(renderer: TextureViewRenderer) {
        val room = callback.room
        try {
            room?.initVideoRenderer(renderer)
            renderer.visibility = View.VISIBLE
        } catch (_: Exception) {
        }

        renderer.surfaceTextureListener = renderer

        if (renderer.isAvailable) {
            val surface = renderer.surfaceTexture ?: return
            renderer.onSurfaceTextureAvailable(surface, renderer.width, renderer.height)
        }
    }

    /**
     * The same track only restarts the landscape check. Unlike forceSetupTargetVideo, addRenderer
     * here is not wrapped in try, and the mute timestamp handling is skipped.
     */
    fun setupTargetVideoIfNeeded(targetVideoTrack: VideoTrack?, renderer: TextureViewRenderer) {
        if (targetVideoTrack == null) return
        if (this.targetVideoTrack === targetVideoTrack) {
            startLandscapeCheck(renderer)
            return
        }

        this.targetVideoTrack?.let {
            try {
                it.removeRenderer(renderer)
            } catch (e: Exception) {
                // ignore
            }
        }
        this.targetVideoTrack = targetVideoTrack
        targetVideoTrack.addRenderer(renderer)
        renderer.visibility = View.VISIBLE

        // addRenderer 后附加远端帧捕获器
        CallStateManager.attachRemoteCapturer(targetVideoTrack)

        firstFrameHelper?.onFrameRendered()
        startLandscapeCheck(renderer)
    }

    // ========== 渲染模式切换（alpha淡出 → 结构变更 → alpha淡入）==========
    private fun toggleRenderMode() {
        if (isToggling) return
        isToggling = true

        val targetRender = callback.targetRenderer
        val control = smallControl
        val smallWindow = control?.view ?: run {
            isToggling = false
            return
        }
        val smallRender = mineRender
        if (smallRender == null) {
            isToggling = false
            return
        }

        val renderMode = callback.showModal
        val myTrack = callback.mineVideoTrack

        // 阶段1：淡出当前渲染容器
        targetRender.animate().alpha(0f).setDuration(150).start()
        smallWindow.animate().alpha(0f).setDuration(150).withEndAction {
            // 阶段2：在透明状态下完成结构变更
            if (renderMode == 0) {
                myTrack?.removeRenderer(smallRender)
                targetVideoTrack?.removeRenderer(targetRender)
                myTrack?.addRenderer(targetRender)
                targetVideoTrack?.addRenderer(smallRender)
                callback.showModal = 1
            } else {
                myTrack?.removeRenderer(targetRender)
                targetVideoTrack?.removeRenderer(smallRender)
                myTrack?.addRenderer(smallRender)
                targetVideoTrack?.addRenderer(targetRender)
                callback.showModal = 0
            }

            // Read after the write above, so it already holds the new mode.
            val currentRenderMode = callback.showModal
            // 远端摄像头关闭时，把占位迁移到远端画面所在的渲染器
            if (isRemoteCameraMuted) {
                val sizedView = if (currentRenderMode == 0) targetRender else smallRender
                val skBlur = CallStateManager.lastRemoteFrameBlurBitmap
                if (skBlur != null && !skBlur.isRecycled) {
                    remotePlaceholder?.setBlurBackground(skBlur.copy(skBlur.config ?: android.graphics.Bitmap.Config.ARGB_8888, false))
                }
                remotePlaceholder?.showOnRenderer(sizedView)
            }
            if (callback.isLocalCameraMuted) {
                // 本地摄像头关闭时，同步迁移本地占位
                callback.onLocalPlaceholderMigration(currentRenderMode)
            }

            // Runs after the swap, because mirroring depends on which renderer now shows local
            // video.
            updateLocalMirror()

            // 阶段3：淡入新布局
            targetRender.animate().alpha(1f).setDuration(150).start()
            smallWindow.animate().alpha(1f).setDuration(150).withEndAction { isToggling = false }.start()
        }.start()
    }

    // ========== 更新本地镜像 ==========
    private fun updateLocalMirror() {
        // Prefers the room's current camera track and falls back to callback.mineVideoTrack. With
        // no track at all, isFrontCamera is false and no renderer is mirrored.
        val localVideoTrack = callback.room?.localParticipant
            ?.getTrackPublication(Track.Source.CAMERA)?.track as? LocalVideoTrack
            ?: callback.mineVideoTrack
        val isFrontCamera = localVideoTrack?.options?.position == CameraPosition.FRONT

        // Only the renderer that shows local video may mirror; the renderer that shows remote
        // video is always set unmirrored.
        if (callback.showModal == 0) {
            mineRender?.setMirror(isFrontCamera)
            callback.targetRenderer.setMirror(false)
        } else {
            callback.targetRenderer.setMirror(isFrontCamera)
            mineRender?.setMirror(false)
        }
    }

    // ========== 按需等待轨道发布 ==========
    suspend fun awaitTrackPublication(
        participant: LocalParticipant,
        source: Track.Source = Track.Source.CAMERA,
        timeoutMs: Long = 3000L
    ): LocalVideoTrack? {
        (participant.getTrackPublication(source)?.track as? LocalVideoTrack)?.let { return it }

        val startTime = System.currentTimeMillis()
        while (System.currentTimeMillis() - startTime < timeoutMs) {
            delay(50)
            (participant.getTrackPublication(source)?.track as? LocalVideoTrack)?.let { return it }
            (participant.videoTrackPublications.firstOrNull()?.first?.track as? LocalVideoTrack)?.let { return it }
        }

        WKLogUtils.e("CallRendererManager: awaitTrackPublication 超时(${timeoutMs}ms)")
        return null
    }

    // ========== 资源释放 ==========
    fun releaseRender() {
        targetRenderJob?.cancel()
        targetRenderJob = null
        stopFrameTimeoutWatcher()

        // A targetRenderer getter that throws is treated as having no renderer.
        val targetRender = try { callback.targetRenderer } catch (_: Exception) { null }

        try {
            targetVideoTrack?.let { track ->
                targetRender?.let { track.removeRenderer(it) }
                mineRender?.let { track.removeRenderer(it) }
            }
        } catch (_: Exception) {
        }

        try {
            callback.mineVideoTrack?.let { track ->
                mineRender?.let { track.removeRenderer(it) }
                targetRender?.let { track.removeRenderer(it) }
            }
        } catch (_: Exception) {
        }

        // 释放渲染器池
        RendererPool.release()

        mineRender = null
        callback.mineVideoTrack = null
        targetVideoTrack = null
        remotePlaceholder?.detach()
        remotePlaceholder = null
        isToggling = false

        firstFrameHelper?.release()
        firstFrameHelper = null
        firstFrameWaitingStarted = false

        try {
            smallControl?.cancel()
        } catch (e: Exception) {
            ErrorLogger.logError("CallRendererManager: smallControl.cancel 异常: ", e.message)
        }
        smallControl = null
    }

    // ========== 等待渲染 Surface 就绪 ==========
    suspend fun waitForSurfaceReady(view: View) {
        if (view is SurfaceViewRenderer) {
            if (view.holder.surface.isValid) return

            try {
                withTimeout(2000) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val callback = object : android.view.SurfaceHolder.Callback {
                            override fun surfaceCreated(holder: android.view.SurfaceHolder) {
                                view.holder.removeCallback(this)
                                if (continuation.isActive) continuation.resume(Unit)
                            }
                            override fun surfaceChanged(holder: android.view.SurfaceHolder, format: Int, width: Int, height: Int) {}
                            override fun surfaceDestroyed(holder: android.view.SurfaceHolder) {}
                        }
                        view.holder.addCallback(callback)
                        continuation.invokeOnCancellation {
                            view.holder.removeCallback(callback)
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                WKLogUtils.e("CallRendererManager: waitForSurfaceReady(SurfaceView) 超时(2s)")
            }
        } else if (view is TextureViewRenderer) {
            if (view.isAvailable) return

            try {
                withTimeout(2000) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val originalListener = view.surfaceTextureListener

                        val listener = object : android.view.TextureView.SurfaceTextureListener {
                            override fun onSurfaceTextureAvailable(surface: android.graphics.SurfaceTexture, width: Int, height: Int) {
                                view.surfaceTextureListener = originalListener
                                originalListener?.onSurfaceTextureAvailable(surface, width, height)
                                if (continuation.isActive) continuation.resume(Unit)
                            }

                            override fun onSurfaceTextureSizeChanged(surface: android.graphics.SurfaceTexture, width: Int, height: Int) {}
                            override fun onSurfaceTextureDestroyed(surface: android.graphics.SurfaceTexture): Boolean = false
                            override fun onSurfaceTextureUpdated(surface: android.graphics.SurfaceTexture) {}
                        }

                        view.surfaceTextureListener = listener

                        continuation.invokeOnCancellation {
                            view.surfaceTextureListener = originalListener
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                // After a timeout, the listener is reset to the renderer itself, matching what
                // safeInitVideoRenderer installs.
                view.surfaceTextureListener = view
                WKLogUtils.e("CallRendererManager: waitForSurfaceReady(TextureView) 超时(2s)")
            }
        } else {
            WKLogUtils.e("CallRendererManager: waitForSurfaceReady — 不支持的渲染器类型: ${view.javaClass.simpleName}")
        }
    }

    // ========== 悬浮窗初始化 ==========
    fun initFloatWindow(first: Boolean) {
        if (smallControl != null) {
            WKLogUtils.d("CallRendererManager: initFloatWindow 幂等跳过 — 浮窗已创建, first=$first")
            return
        }
        if (mineRender != null) {
            WKLogUtils.d("CallRendererManager: initFloatWindow 幂等跳过 — 本地渲染器已存在, first=$first")
            return
        }

        val builder = ja.a_2.Companion.builder()
        builder.setContext(callback.appContext)
        builder.setLayout(ResourceIds.LayoutIds.pop_float_video)
        builder.setScopeType(FxScopeType.APP)
        builder.setTag(callback.floatTag)
        builder.setGravity(FxGravity.RIGHT_OR_TOP)

        smallControl = ha.a_2.install(builder.build())
        smallControl?.show()

        val smallWindow = smallControl?.view as ViewGroup
        // Falls back to the whole window when the frySmall container is missing.
        val smallRendererContainer = smallWindow.findViewById<ViewGroup>(ResourceIds.ViewIds.frySmall) ?: smallWindow

        val renderer = RendererPool.getLocalRenderer(callback.appContext)
        renderer.clipToOutline = true
        mineRender = renderer

        // The local track is bound only when first is true, after the surface is ready or the 2 s
        // wait has run out. onFloatWindowReady is called even when adding the view throws.
        callback.lifecycleScope.launch {
            try {
                smallRendererContainer.addView(renderer)
                renderer.visibility = View.VISIBLE
                waitForSurfaceReady(renderer)
                if (first) {
                    callback.mineVideoTrack?.addRenderer(renderer)
                }
            } catch (e: Exception) {
                ErrorLogger.logError("CallRendererManager: initFloatWindow 异常: ", e.message)
            }
            callback.onFloatWindowReady()
        }

        // Each tap swaps the render mode and brings the control panel back.
        smallWindow.setOnClickListener {
            toggleRenderMode()
            callback.forceShowControlPanel()
        }
    }

    /**
     * Picks the current local camera track, falling back to the first video publication, and
     * returns if there is none or if it is the same object already held. It then rebinds the new
     * track to whichever renderer shows local video.
     */
    fun refreshLocalVideoTrackReference() {
        val room = callback.room ?: return
        val localParticipant = room.localParticipant
        val currentLocalTrack = localParticipant.getTrackPublication(Track.Source.CAMERA)?.track as? LocalVideoTrack
            ?: localParticipant.videoTrackPublications.firstOrNull()?.first?.track as? LocalVideoTrack
            ?: return

        val oldLocalTrack = callback.mineVideoTrack
        if (oldLocalTrack === currentLocalTrack) return

        WKLogUtils.d("CallRendererManager: refreshLocalVideoTrackReference — 检测到本地轨道引用变化，更新绑定")
        callback.mineVideoTrack = currentLocalTrack

        // In mode 0 without mineRender, mineVideoTrack has already been updated, but no renderer
        // gets the new track.
        if (callback.showModal == 0) {
            val localRenderer = mineRender ?: return
            oldLocalTrack?.let { try { it.removeRenderer(localRenderer) } catch (_: Exception) {} }
            try { currentLocalTrack.removeRenderer(localRenderer) } catch (_: Exception) {}
            currentLocalTrack.addRenderer(localRenderer)
        } else {
            val remoteRenderer = callback.targetRenderer
            oldLocalTrack?.let { try { it.removeRenderer(remoteRenderer) } catch (_: Exception) {} }
            try { currentLocalTrack.removeRenderer(remoteRenderer) } catch (_: Exception) {}
            currentLocalTrack.addRenderer(remoteRenderer)
        }
    }
}
