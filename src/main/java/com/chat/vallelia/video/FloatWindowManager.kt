/*
 * Shows at most one app-wide floating call window at a time: either a video window that renders a
 * LiveKit video track, or an audio window with a running call duration and a hang-up button. Each
 * show method first tears down the current window through dismissInternal, installs a new window
 * through FloatingWindowHelper, and sets _currentType only after setup succeeds. The video path
 * waits in a main-thread coroutine for the renderer surface, then binds the first remote
 * participant's camera, or the local camera when no remote exists. Two monitor coroutines then
 * toggle a blurred placeholder over the video. All state lives in this singleton, and every public
 * method takes its lock, but the coroutines and the internal placeholder helpers run without it.
 */
package com.chat.vallelia.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chat.base.config.AppConfig
import com.chat.base.glide.ImageLoader
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import com.xinbida.wukongim.utils.DateUtils
import floating.ActivityFloatingController
import floatingconfig.FloatingConfig
import floatinghelper.FloatingWindowHelper
import io.livekit.android.events.RoomEvent
import io.livekit.android.renderer.SurfaceViewRenderer
import io.livekit.android.room.Room
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoTrack
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 浮窗统一管理器
 */
object FloatWindowManager {
    private const val TAG = "FloatWindowManager"
    /**
     * The video tag is also used to look the controller up again after install; the audio path
     * reads the view straight from floatControl.
     */
    private const val TAG_VIDEO_FLOAT = "pop_float_video_render"
    private const val TAG_AUDIO_FLOAT = "pop_float_audio"

    /**
     * NONE means no window is installed; an early return during setup leaves the type at NONE.
     */
    enum class FloatType { NONE, VIDEO, AUDIO }

    private var floatControl: ActivityFloatingController? = null
    private var floatWindowView: ViewGroup? = null
    private var floatRenderer: SurfaceViewRenderer? = null
    /**
     * Only the video path creates this scope, so monitors and the surface wait exist only for
     * video windows; SupervisorJob stops a failure in one child from cancelling the others.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * The track the floating renderer is attached to; dismissInternal uses it to detach the
     * renderer before releasing it.
     */
    private var _boundTrack: VideoTrack? = null
    private var _currentType: FloatType = FloatType.NONE

    /**
     * Reads take the object's lock, the same lock held by the public methods that change these
     * fields.
     */
    val boundTrack: VideoTrack? @Synchronized get() = _boundTrack
    val currentType: FloatType @Synchronized get() = _currentType

    /**
     * Both jobs are started by startMutedMonitor and cancelled and cleared in dismissInternal.
     */
    private var mutedMonitorJob: Job? = null
    private var frameTimeoutWatcherJob: Job? = null

    @Synchronized
    fun showVideoFloat(context: Context, room: Room, onClick: () -> Unit) {
        WKLogUtils.d("$TAG: showVideoFloat 开始")
        dismissInternal()
        coroutineScope?.cancel()
        // The scope uses the Main dispatcher, so the surface callbacks, renderer binding and
        // placeholder changes all run on the UI thread.
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        val builder = FloatingConfig.builder()
        builder.setContext(context)
        builder.setLayout(com.chat.vallelia.video.ResourceIds.LayoutIds.pop_float_video)
        builder.setScopeType(FxScopeType.APP)
        builder.setTag(TAG_VIDEO_FLOAT)
        builder.setGravity(FxGravity.RIGHT_OR_TOP)
        floatControl = FloatingWindowHelper.install(builder.build())
        floatControl?.show()

        // A null view or one that is not a ViewGroup triggers an immediate teardown of the window
        // just installed, and _currentType stays NONE.
        floatWindowView = FloatingWindowHelper.control(TAG_VIDEO_FLOAT).view as? ViewGroup
        if (floatWindowView == null) {
            WKLogUtils.e("$TAG: 获取视频浮窗 View 失败，执行清理")
            dismissInternal()
            return
        }

        // Falls back to the root view when the container id is absent, so the null check below
        // only fires if floatWindowView itself is null.
        val container = floatWindowView?.findViewById<ViewGroup>(com.chat.vallelia.video.ResourceIds.ViewIds.frySmall) ?: floatWindowView
        if (container == null) {
            WKLogUtils.e("$TAG: 浮窗中未找到渲染器容器")
            dismissInternal()
            return
        }

        val renderer = SurfaceViewRenderer(context)
        renderer.setClipToOutline(true)
        renderer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Index 0 puts the renderer first in the container's drawing order, beneath later children
        // such as the placeholder image.
        container.addView(renderer, 0)
        floatRenderer = renderer
        // The placeholder is shown at once, before any track is bound, so the window has content
        // while the surface is pending.
        showPlaceholderInternal(context)

        coroutineScope?.launch {
            try {
                val holder = renderer.holder
                // initVideoRenderer below needs a live surface, so the coroutine suspends until
                // surfaceCreated when the surface is not yet valid.
                if (!holder.surface.isValid) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        val callback = object : SurfaceHolder.Callback {
                            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                                holder.removeCallback(this)
                                if (cont.isActive) cont.resume(Unit) { }
                            }
                            override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {}
                            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {}
                        }
                        // The validity check after registering closes the gap where the surface
                        // becomes valid between the first check and addCallback; every path
                        // removes the callback so it cannot resume twice.
                        holder.addCallback(callback)
                        cont.invokeOnCancellation { holder.removeCallback(callback) }
                        if (holder.surface.isValid) {
                            holder.removeCallback(callback)
                            if (cont.isActive) cont.resume(Unit) { }
                        }
                    }
                }

                room.initVideoRenderer(renderer)
                renderer.clearImage()

                // Only the first remote participant is considered; with several, which one is used
                // depends on the map's iteration order.
                val remoteParticipant = room.remoteParticipants.values.firstOrNull()

                if (remoteParticipant != null) {
                    val pub = remoteParticipant.getTrackPublication(Track.Source.CAMERA)
                    val remoteVideoTrack = pub?.track as? VideoTrack
                    // 远端摄像头未静音但帧已超时时，也视为静音并显示占位图
                    val pubMuted = pub?.muted == true
                    // With no remote capturer, the timeout result falls back to the global muted
                    // flag. 2000 ms is the threshold passed to the capturer's check.
                    val frameTimedOut = com.chat.vallelia.video.CallStateManager.remoteFrameCapturer?.isFrameTimedOut(2000L)
                        ?: com.chat.vallelia.video.CallStateManager.isRemoteCameraMuted
                    // Any one of publication muted, the global flag or the frame timeout counts as
                    // muted.
                    val remoteMuted = pubMuted || com.chat.vallelia.video.CallStateManager.isRemoteCameraMuted || frameTimedOut
                    WKLogUtils.d("$TAG: [FLOAT_RESTORE_DEBUG] showVideoFloat — remoteTrack=${remoteVideoTrack != null}, pub.muted=$pubMuted, CallStateManager.isRemoteCameraMuted=${com.chat.vallelia.video.CallStateManager.isRemoteCameraMuted}, frameTimedOut=$frameTimedOut, remoteMuted=$remoteMuted, lastFrameTimeMs=${com.chat.vallelia.video.CallStateManager.remoteFrameCapturer?.lastFrameTimeMs}, cachedBlur=${com.chat.vallelia.video.CallStateManager.lastRemoteFrameBlurBitmap?.isRecycled == false}")
                    if (remoteVideoTrack != null && !remoteMuted) {
                        remoteVideoTrack.addRenderer(renderer)
                        _boundTrack = remoteVideoTrack
                        // The placeholder is hidden 300 ms later through the renderer's message
                        // queue rather than immediately.
                        renderer.postDelayed({ hidePlaceholderInternal() }, 300)
                        WKLogUtils.d("$TAG: [FLOAT_RESTORE_DEBUG] showVideoFloat — 远端轨道已绑定到浮窗渲染器, track=${remoteVideoTrack.hashCode()}, renderer=${renderer.hashCode()}")
                    } else {
                        if (remoteVideoTrack != null) {
                            // 远端静音或帧超时：仍绑定轨道，并显示占位图
                            com.chat.vallelia.video.CallStateManager.remoteFrameCapturer?.freezeTimestamp = true
                            remoteVideoTrack.addRenderer(renderer)
                            _boundTrack = remoteVideoTrack
                            renderer.post {
                                com.chat.vallelia.video.CallStateManager.remoteFrameCapturer?.freezeTimestamp = false
                            }
                        }
                        // The placeholder shows whether or not a muted track was bound, and also
                        // when the remote has no camera track at all.
                        showPlaceholderInternal(context)
                        WKLogUtils.d("$TAG: [FLOAT_RESTORE_DEBUG] showVideoFloat — 显示占位图, pubMuted=$pubMuted, frameTimedOut=$frameTimedOut")
                    }
                } else {
                    // With no remote participant, the local camera publication is used; otherwise
                    // the first local video publication of any source is tried.
                    var localVideoTrack = room.localParticipant.getTrackPublication(Track.Source.CAMERA)?.track as? VideoTrack
                    if (localVideoTrack == null) {
                        localVideoTrack = room.localParticipant.videoTrackPublications.firstOrNull()?.first?.track as? VideoTrack
                    }
                    // The local track is bound only when savedCameraEnabled is true; otherwise the
                    // placeholder is shown and _boundTrack stays null.
                    if (localVideoTrack != null && com.chat.vallelia.video.CallStateManager.savedCameraEnabled) {
                        localVideoTrack.addRenderer(renderer)
                        _boundTrack = localVideoTrack
                        renderer.postDelayed({ hidePlaceholderInternal() }, 300)
                    } else {
                        showPlaceholderInternal(context)
                    }
                }
            } catch (e: Exception) {
                // CancellationException is an Exception, so cancelling the scope during the
                // surface wait is also caught and logged here.
                ErrorLogger.log("$TAG: 视频浮窗渲染器初始化失败: ", e.message)
            }
        }

        // Runs right after launch queues the setup coroutine, so the monitors start before the
        // surface wait and track binding finish.
        startMutedMonitor(room, context)
        floatWindowView?.setOnClickListener { onClick() }
        // The type is set last, so only a window that got through every check is reported as
        // VIDEO.
        _currentType = FloatType.VIDEO
        WKLogUtils.d("$TAG: showVideoFloat 完成")
    }

    // ==================== 通用方法 ====================

    @Synchronized
    fun dismiss() {
        // Returns early when nothing is shown; the show methods and release call dismissInternal
        // without this guard.
        if (_currentType == FloatType.NONE) {
            WKLogUtils.d("$TAG: dismiss — 当前无活跃浮窗，跳过")
            return
        }
        WKLogUtils.d("$TAG: dismiss — 开始销毁 $_currentType 浮窗")
        dismissInternal()
    }

    /**
     * Callers all hold the object's lock. Coroutines are cancelled first so no monitor touches
     * views during teardown; then the renderer is detached and released, the window cancelled, and
     * every field reset to the empty state.
     */
    private fun dismissInternal() {
        mutedMonitorJob?.cancel()
        mutedMonitorJob = null
        frameTimeoutWatcherJob?.cancel()
        frameTimeoutWatcherJob = null
        coroutineScope?.cancel()
        coroutineScope = null

        // Values are captured before fields are cleared so the log and the detach use the same
        // snapshot.
        val boundTrack = _boundTrack
        val renderer = floatRenderer
        val boundTrackHashCode = boundTrack?.hashCode()
        val rendererHashCode = renderer?.hashCode()
        val typeName = _currentType.name
        WKLogUtils.d("$TAG: [FLOAT_RESTORE_DEBUG] dismissInternal — boundTrack=$boundTrackHashCode, floatRenderer=$rendererHashCode, type=$typeName")
        // removeRenderer runs only if isRemoteParticipantConnected says yes; a local track always
        // qualifies, a remote one needs a room with remote participants.
        if (boundTrack != null && renderer != null) {
            val hasRemoteParticipant = isRemoteParticipantConnected()
            if (hasRemoteParticipant) {
                try {
                    boundTrack.removeRenderer(renderer)
                    WKLogUtils.d("$TAG: dismissInternal — 已从 boundTrack 移除渲染器")
                } catch (e: Exception) {
                    ErrorLogger.log("$TAG: dismissInternal — removeRenderer 失败: ", e.message)
                }
            } else {
                WKLogUtils.d("$TAG: dismissInternal — 远端参与者已断开，跳过 removeRenderer")
            }
        }
        // The renderer is released even when detaching was skipped or failed.
        if (renderer != null) {
            try {
                renderer.release()
            } catch (e: Exception) {
                ErrorLogger.log("$TAG: dismissInternal — renderer.release 失败: ", e.message)
            }
        }

        try {
            floatControl?.cancel()
        } catch (e: Exception) {
            ErrorLogger.log("$TAG: dismissInternal — floatControl.cancel 失败: ", e.message)
        }
        // Only showAudioFloat installs the timer callback, so it is cleared only for AUDIO; this
        // check must come before the type is reset to NONE.
        if (_currentType == FloatType.AUDIO) {
            try {
                CallTimerManager.setFloatDurationCallback(null)
            } catch (e: Exception) {
                ErrorLogger.log("$TAG: dismissInternal — 清理计时回调失败: ", e.message)
            }
        }
        floatControl = null
        floatWindowView = null
        floatRenderer = null
        _boundTrack = null
        _currentType = FloatType.NONE
        WKLogUtils.d("$TAG: dismissInternal — 浮窗已销毁，状态已重置")
    }

    @Synchronized
    fun hidePlaceholder() {
        // The guard keeps the placeholder calls from acting on an audio window, whose layout is
        // different.
        if (_currentType != FloatType.VIDEO) return
        hidePlaceholderInternal()
    }

    @Synchronized
    fun showPlaceholder() {
        if (_currentType != FloatType.VIDEO) return
        // The context comes from the live window view, so the call does nothing once the window is
        // gone.
        val ctx = floatWindowView?.context ?: return
        showPlaceholderInternal(ctx)
    }

    @Synchronized
    fun showAudioFloat(context: Context, onHangup: () -> Unit, onClick: () -> Unit) {
        WKLogUtils.d("$TAG: showAudioFloat 开始")
        // No coroutine scope is created here, and dismissInternal has already set it to null, so
        // audio windows run no monitors.
        dismissInternal()
        val builder = FloatingConfig.builder()
        builder.setContext(context)
        builder.setLayout(com.chat.vallelia.video.ResourceIds.LayoutIds.pop_float_audio)
        builder.setScopeType(FxScopeType.APP)
        builder.setTag(TAG_AUDIO_FLOAT)
        builder.setGravity(FxGravity.RIGHT_OR_TOP)
        floatControl = FloatingWindowHelper.install(builder.build())
        floatControl?.show()

        floatWindowView = floatControl?.view as? ViewGroup
        if (floatWindowView == null) {
            WKLogUtils.e("$TAG: 获取语音浮窗 View 失败，执行清理")
            dismissInternal()
            return
        }

        val soundWaveView = floatWindowView?.findViewById<SoundWaveView>(com.chat.vallelia.video.ResourceIds.ViewIds.soundWaveView)
        soundWaveView?.startAnimation()

        val tvDuration = floatWindowView?.findViewById<TextView>(com.chat.vallelia.video.ResourceIds.ViewIds.tvAudioSmall)
        // A start time of 0 or less is treated as not started. Example: a start 65,000 ms ago
        // gives 65 seconds for formatDuration.
        val startTime = CallTimerManager.startTimeMillis
        if (startTime > 0) {
            val duration = System.currentTimeMillis() - startTime
            val formatted = DateUtils.formatDuration(TimeUnit.MILLISECONDS.toSeconds(duration))
            if (!formatted.isNullOrEmpty()) tvDuration?.text = formatted
        }

        // post runs the text update on the view's UI thread whichever thread calls the callback;
        // the callback stays registered until dismissInternal clears it for AUDIO.
        CallTimerManager.setFloatDurationCallback { formatted ->
            tvDuration?.post { tvDuration.text = formatted }
        }

        floatWindowView?.findViewById<ImageView>(com.chat.vallelia.video.ResourceIds.ViewIds.ivHangupSmall)?.setOnClickListener { onHangup() }
        floatWindowView?.setOnClickListener { onClick() }
        _currentType = FloatType.AUDIO
        WKLogUtils.d("$TAG: showAudioFloat 完成")
    }

    @Synchronized
    fun updateDurationText(formatted: String) {
        // Ignored unless the audio window is showing; the view is looked up again on each call.
        if (_currentType != FloatType.AUDIO) return
        val tvDuration = floatWindowView?.findViewById<TextView>(com.chat.vallelia.video.ResourceIds.ViewIds.tvAudioSmall)
        tvDuration?.post {
            tvDuration.text = formatted
        }
    }

    /**
     * Unlike dismiss, this runs the full teardown even when the type is already NONE.
     */
    @Synchronized
    fun release() {
        WKLogUtils.d("$TAG: release — 开始释放所有浮窗资源")
        dismissInternal()
        coroutineScope?.cancel()
        coroutineScope = null
        WKLogUtils.d("$TAG: release — 所有浮窗资源已释放")
    }

    /**
     * Runs without the lock from coroutines and delayed posts; after dismissal floatWindowView is
     * null, so late calls do nothing.
     */
    internal fun hidePlaceholderInternal() {
        floatWindowView?.findViewById<ImageView>(com.chat.vallelia.video.ResourceIds.ViewIds.ivFloatPlaceholder)?.visibility = View.GONE
    }

    /**
     * Picks a placeholder image in order: a fresh remote frame blurred at radius 25, the cached
     * remote blur, the generic cached blur, then a blurred avatar, and finally the unblurred
     * avatar if blurring or loading fails.
     */
    internal fun showPlaceholderInternal(context: Context) {
        val placeholder = floatWindowView?.findViewById<ImageView>(com.chat.vallelia.video.ResourceIds.ViewIds.ivFloatPlaceholder) ?: return
        placeholder.visibility = View.VISIBLE

        val remoteCapturer = com.chat.vallelia.video.CallStateManager.remoteFrameCapturer
        val actualFrame = remoteCapturer?.getLastFrameBitmap()
        if (actualFrame != null) {
            try {
                val blurred = com.chat.vallelia.video.CameraPlaceholderView.blurBitmap(context, actualFrame, 25f)
                // The ImageView gets a copy, so recycling the cached blur on a later call cannot
                // recycle the bitmap on screen. The old cache is recycled before being replaced,
                // and the source frame is recycled once used.
                placeholder.setImageBitmap(blurred.copy(blurred.config ?: Bitmap.Config.ARGB_8888, false))
                placeholder.scaleType = ImageView.ScaleType.CENTER_CROP
                com.chat.vallelia.video.CallStateManager.lastRemoteFrameBlurBitmap?.recycle()
                com.chat.vallelia.video.CallStateManager.lastRemoteFrameBlurBitmap = blurred
                actualFrame.recycle()
                return
            } catch (e: Exception) {
                // On a blur failure the frame is still recycled, and the method falls through to
                // the cached images.
                actualFrame.recycle()
            }
        }

        val cachedRemoteBlur = com.chat.vallelia.video.CallStateManager.lastRemoteFrameBlurBitmap
        if (cachedRemoteBlur != null && !cachedRemoteBlur.isRecycled) {
            // A copy again, so the shared cached bitmap can be recycled later without affecting
            // this view.
            placeholder.setImageBitmap(cachedRemoteBlur.copy(cachedRemoteBlur.config ?: Bitmap.Config.ARGB_8888, false))
            placeholder.scaleType = ImageView.ScaleType.CENTER_CROP
            return
        }

        val cached = com.chat.vallelia.video.CallStateManager.lastFrameBlurBitmap
        if (cached != null && !cached.isRecycled) {
            placeholder.setImageBitmap(cached)
            placeholder.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            // 无可用帧时，使用模糊后的头像作为占位图
            val avatarURL = AppConfig.getAvatarURL(com.chat.vallelia.video.CallStateManager.channelId ?: "", com.chat.vallelia.video.CallStateManager.channelType)
            try {
                // The avatar is decoded at 64x64 before blurring; the target holds the placeholder
                // view, so a late result still writes into that view.
                Glide.with(context).asBitmap().load(avatarURL).override(64, 64).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        try {
                            val blurred = com.chat.vallelia.video.CameraPlaceholderView.blurBitmap(context, resource, 25f)
                            placeholder.setImageBitmap(blurred)
                            placeholder.scaleType = ImageView.ScaleType.CENTER_CROP
                        } catch (e: Exception) {
                            // Blur failure, load failure and request failure all fall back to
                            // showing the avatar without blur.
                            ImageLoader.getInstance().showImgAsBitmap(context, avatarURL, placeholder)
                        }
                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        ImageLoader.getInstance().showImgAsBitmap(context, avatarURL, placeholder)
                    }
                    override fun onLoadCleared(drawable: Drawable?) {}
                })
            } catch (e: Exception) {
                ImageLoader.getInstance().showImgAsBitmap(context, avatarURL, placeholder)
            }
        }
    }

    /**
     * With no bound track this returns false. A local track returns true without checking any
     * room. A remote track checks the room held by LiveKitManagerV2, not the room passed to
     * showVideoFloat.
     */
    private fun isRemoteParticipantConnected(): Boolean {
        val track = _boundTrack ?: return false
        if (track is LocalVideoTrack) return true
        val room = LiveKitManagerV2.getInstance().room
        if (room == null) {
            WKLogUtils.d("$TAG: isRemoteParticipantConnected — Room 为 null，视为已断开")
            return false
        }
        val hasRemote = room.remoteParticipants.isNotEmpty()
        WKLogUtils.d("$TAG: isRemoteParticipantConnected — 远端参与者${if (hasRemote) "仍在" else "已断开"}")
        return hasRemote
    }

    private fun startMutedMonitor(room: Room, context: Context) {
        mutedMonitorJob?.cancel()
        // If the scope is null, launch is never called and the job stays null.
        mutedMonitorJob = coroutineScope?.launch {
            try {
                // Collects until the scope is cancelled; only camera events from the first remote
                // participant are acted on.
                room.events.events.collect { event ->
                    when (event) {
                        is RoomEvent.TrackMuted -> {
                            val remoteParticipant = room.remoteParticipants.values.firstOrNull()
                            if (remoteParticipant != null &&
                                event.participant.sid == remoteParticipant.sid &&
                                event.publication.source == Track.Source.CAMERA) {
                                // Sets the shared muted flag so the show path and the frame
                                // watcher also treat the camera as muted.
                                com.chat.vallelia.video.CallStateManager.isRemoteCameraMuted = true
                                showPlaceholderInternal(context)
                            }
                        }
                        is RoomEvent.TrackUnmuted -> {
                            val remoteParticipant = room.remoteParticipants.values.firstOrNull()
                            if (remoteParticipant != null &&
                                event.participant.sid == remoteParticipant.sid &&
                                event.publication.source == Track.Source.CAMERA) {
                                // 仅在确认帧已恢复（!isFrameTimedOut）时才隐藏占位图
                                val frameTimedOut = com.chat.vallelia.video.CallStateManager.remoteFrameCapturer
                                    ?.isFrameTimedOut(2000L)
                                    ?: com.chat.vallelia.video.CallStateManager.isRemoteCameraMuted
                                WKLogUtils.d("$TAG: [FLOAT_MUTED_MONITOR] TrackUnmuted — frameTimedOut=$frameTimedOut")
                                // Unmute hides the placeholder only if frames have resumed. With
                                // no capturer, the timeout value is the muted flag, which a prior
                                // TrackMuted set to true, so the placeholder stays and the flag is
                                // not cleared.
                                if (frameTimedOut) {
                                    // 帧仍超时，不清除 muted 状态，重新显示 placeholder
                                    showPlaceholderInternal(context)
                                } else {
                                    com.chat.vallelia.video.CallStateManager.isRemoteCameraMuted = false
                                    hidePlaceholderInternal()
                                }
                            }
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // Cancellation from dismissInternal ends collection silently; other failures are
                // logged and stop this monitor only.
                if (e !is CancellationException) ErrorLogger.log("$TAG: muted 状态监听异常: ", e.message)
            }
        }

        // 辅助检查：如果 "muted" 是 false 但帧超时，也显示 placeholder
        frameTimeoutWatcherJob?.cancel()
        // Covers frames stopping while the publication still reports unmuted. The first check
        // comes at about 5 s (3000 ms plus the loop's 2000 ms), then every 2 s.
        frameTimeoutWatcherJob = coroutineScope?.launch {
            try {
                // 首次检查前等待 3 秒
                delay(3000)
                while (true) {
                    delay(2000)
                    // Without a capturer this pass is skipped, and the loop waits another 2 s.
                    val capturer = com.chat.vallelia.video.CallStateManager.remoteFrameCapturer ?: continue
                    val pub = room.remoteParticipants.values.firstOrNull()
                        ?.getTrackPublication(Track.Source.CAMERA)
                    val pubMuted = pub?.muted == true
                    val frameTimedOut = capturer.isFrameTimedOut(2000L)
                    // 只在 "muted=false 但帧超时" 时干预 — 不干预服务端真实静音
                    val isPlaceholderVisible = floatWindowView?.findViewById<ImageView>(com.chat.vallelia.video.ResourceIds.ViewIds.ivFloatPlaceholder)
                        ?.visibility == View.VISIBLE
                    // The placeholder is shown only if it is not already visible, so it is not
                    // blurred again on every pass. Hiding also needs the shared muted flag to be
                    // false, so a mute reported by TrackMuted is not overridden.
                    if (!pubMuted && frameTimedOut && !isPlaceholderVisible) {
                        WKLogUtils.d("$TAG: [FLOAT_FRAME_TIMEOUT] 帧超时，显示浮窗占位图")
                        showPlaceholderInternal(context)
                    } else if (!pubMuted && !frameTimedOut && isPlaceholderVisible && !com.chat.vallelia.video.CallStateManager.isRemoteCameraMuted) {
                        // 帧恢复时，隐藏占位图
                        WKLogUtils.d("$TAG: [FLOAT_FRAME_TIMEOUT] 帧已恢复，隐藏浮窗占位图")
                        hidePlaceholderInternal()
                    }
                }
            } catch (e: Exception) {
                // Cancellation ends the loop silently; any other exception is logged and stops the
                // watcher for this window.
                if (e !is CancellationException) ErrorLogger.log("$TAG: 帧超时检查异常: ", e.message)
            }
        }
    }
}
