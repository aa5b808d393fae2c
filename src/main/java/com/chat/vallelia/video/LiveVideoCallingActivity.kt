/*
 * Hosts the in-call screen for both video calls (callType 1) and voice calls (callType 2).
 * initData decides between a fresh call, read from the launching intent, and a resumed one, read
 * from LiveKitManagerV2 and CallStateManager. After permissions are granted it either runs
 * LiveVideoInitCoroutine or reattaches to the existing room. Mic, speaker and camera toggles are
 * held first in the pending fields and mirrored into CallControlButtons, and reach the LiveKit SDK
 * only once isRoomConnected is true. onLiving switches the UI to the connected state and starts
 * stats, network quality collection and the call timer; leaving either reduces to a floating
 * window or runs exitCalling once, guarded by isExiting.
 */
package com.chat.vallelia.video

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.chat.base.config.WKConfig
import com.chat.base.glide.WkImageLoader
import com.chat.base.utils.AndroidUtilities
import com.chat.base.utils.WKLogUtils
import com.chat.vallelia.video.databinding.ActLiveVideoCallingBinding
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.renderer.TextureViewRenderer
import io.livekit.android.room.Room
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.Track
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 绘制有视频通话以及语音通话的通话页面,调起视频通话之后需要首先到此通话页面
 */
class
LiveVideoCallingActivity : BaseCallActivity<ActLiveVideoCallingBinding>() {
    // Created in initData and cleared in exitCalling, so getCallStatsCollector returns null before
    // initData and after the call ends.
    private var callStatsCollector : CallStatsCollector? = null

    override fun getCallStatsCollector() = callStatsCollector

    // Readable from outside but assigned only here; it is added hidden and shown again by onLiving
    // and when picture-in-picture ends.
    var networkQualityOverlay: NetworkQualityOverlay? = null
        private set

    // Shows the avatar or a captured last frame in place of the local camera; the camera toggle,
    // onLocalPlaceholderMigration and onFloatWindowReady move it between the full-screen container
    // and the floating window.
    internal var cameraPlaceholder: CameraPlaceholderView? = null

    // Network quality collection job
    private var qualityObserverJob: Job? = null

    // Voice call view helper
    private var voiceCallViewHelper: VoiceCallViewHelper? = null
    override fun getBgBlurImage(): ImageView? = wkVBinding.bgBlurImage

    override fun getBtnsContainerView(): View? = wkVBinding.llyBtnsContainer

    override fun getFloatTag(): String = "pop_live_call_float_render"

    // Control panel animator
    private lateinit var controlPanelAnimator: BottomPanelController

    // Button state manager
    internal lateinit var buttonStateManager: CallControlButtons

    // Every SDK call from the control buttons is gated on this flag, so before connection the
    // toggles only change pending state and the UI.
    var isRoomConnected = false
    
    // 保存权限授予后待应用的状态
    var pendingMicEnabled = true
    // Overwritten in initData: taken from CallStateManager when a saved state exists, otherwise
    // true only for video calls (callType 1).
    private var pendingSpeakerEnabled = true
    var pendingCameraEnabled = true

    /**
     * 权限授予后应用待应用的扬声器状态
     * pendingSpeakerEnabled=true → Speakerphone（扬声器）
     * pendingSpeakerEnabled=false → Earpiece（听筒）
     */
    internal fun applyPendingSpeakerState() {
        // Returns silently when there is no room or the audio handler is not an
        // AudioSwitchHandler, so calling this before connection changes nothing.
        val handler = room?.audioHandler as? AudioSwitchHandler ?: return
        val targetDevice = if (pendingSpeakerEnabled) "Speakerphone" else "Earpiece"
        // Devices are matched by exact name; if no listed device has that name, nothing is
        // selected and the current route stays.
        val device = handler.availableAudioDevices.find { it.name == targetDevice }
        device?.let { handler.selectDevice(it) }
    }

    /**
     * 调用取消房间接口，设置 3 秒超时
     * @return 接口结果，超时返回 false
     */
    internal suspend fun cancelRoomAsync(roomName: String): Boolean {
        Log.e("HANGUP_DEBUG", "CallingActivity: cancelRoomAsync 开始, roomName=$roomName")
        // 设置 3 秒硬超时，超时后结果为 null
        val result = withTimeoutOrNull(3_000) {
            // Runs inside the 3,000 ms window; if it finishes in time its Boolean is the result,
            // otherwise the block is cancelled and withTimeoutOrNull yields null.
            cancelRoomCoroutine(roomName)
        }
        Log.e("HANGUP_DEBUG", "CallingActivity: cancelRoomAsync 结束, result=$result (null=超时)")
        // A timeout becomes false, so callers see a timeout and a reported failure the same way; a
        // response arriving after 3.5 s gives false.
        return result ?: false
    }

    // Window flags are set before the layout is inflated, so they are in place before any view is
    // created.
    override fun getViewBinding(): ActLiveVideoCallingBinding {
        // 确保在所有操作之前设置窗口标志
        setupWindowFlags()
        return ActLiveVideoCallingBinding.inflate(layoutInflater)
    }

    override fun getTargetRenderer(): TextureViewRenderer = wkVBinding.targetRender

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Relies on initListener having run first, because buttonStateManager is a lateinit assigned
    // there; reading it earlier throws UninitializedPropertyAccessException.
    override fun initData() {
        val manager = LiveKitManagerV2.instance
        manager.room
        
        // 初始化控制面板动画与背景
        controlPanelAnimator = BottomPanelController(wkVBinding.llyBtnsContainer)
        controlPanelAnimator.setupBackground()
        
        // 确保控制面板初始状态可见
        wkVBinding.llyBtnsContainer.translationY = 0f
        wkVBinding.llyBtnsContainer.alpha = 1f
        
        // Initialize camera placeholder view
        cameraPlaceholder = CameraPlaceholderView(this)
        
        // Initialize network quality overlay
        networkQualityOverlay = NetworkQualityOverlay(this).also { overlay ->
            wkVBinding.networkQualityOverlayContainer.addView(overlay)
            // Added to its container hidden; it becomes visible only when the call is live.
            overlay.hide()
        }

        // Initialize Call Stats Collector
        callStatsCollector = CallStatsCollector().also {
            it.onCallStarted(callType, currentNetworkTypeString)
        }
        
        // A null room in the manager means no call is in progress, so the call details come from
        // the intent; otherwise the screen is being reopened and they come from CallStateManager.
        if (manager.room == null) {
            // 首次创建
            this.channelName = intent.getStringExtra("channelName").toString()
            this.channelId = intent.getStringExtra("channelId").toString()
            this.channelType =
                intent.getByteExtra("channelType", 0.toByte())
            // callType falls back to 1, a video call, when the intent carries no value.
            this.callType = intent.getIntExtra("callType", 1)
            remoteAvatarUrl = WKConfig.getAvatarURL(channelId, channelType)
        } else {
            // 返回应用
            room = manager.room
            // Missing saved strings become empty strings rather than null.
            this.channelName = CallStateManager.channelName ?: ""
            this.channelId = CallStateManager.channelId ?: ""
            this.channelType = CallStateManager.channelType
            this.callType = CallStateManager.callType
            remoteAvatarUrl = WKConfig.getAvatarURL(channelId, channelType)
        }
        
        // 恢复用户的控制状态（静音、扬声器、摄像头）
        // 先保存到 pending 变量，权限授予后再应用到 SDK
        if (CallStateManager.hasRestoredState) {
            // Saved toggles take priority over defaults; they are only stored in the pending
            // fields here and applied to the SDK later.
            pendingCameraEnabled = CallStateManager.savedCameraEnabled
            pendingMicEnabled = CallStateManager.savedMicEnabled
            pendingSpeakerEnabled = CallStateManager.savedSpeakerEnabled
        } else {
            // 视频通话默认打开扬声器，语音通话默认关闭
            pendingSpeakerEnabled = callType == 1
        }

        // 将默认状态注册到按钮状态管理器
        buttonStateManager.initDefaults(callType)
        // 如果有恢复状态，立即覆盖
        if (CallStateManager.hasRestoredState) {
            // Overrides the defaults on the buttons with the restored values; the camera button is
            // updated only for video calls.
            buttonStateManager.updateState("mic", pendingMicEnabled)
            buttonStateManager.updateState("speaker", pendingSpeakerEnabled)
            if (callType == 1) {
                buttonStateManager.updateState("camera", pendingCameraEnabled)
            }
        }
        
        // 语音通话初始化
        if (callType == 2) {
            // 初始化语音通话UI
            networkQualityOverlay?.setVoiceCallMode(true)
            // 将网络质量悬浮组件移到通话时长右侧
            repositionOverlayForVoiceCall()
            // Voice calls get the overlay in voice mode and moved beside the call time before the
            // voice layout is built.
            initAudioView()
        }

        // 在权限授予后再初始化房间连接
        requestNeededPermissions {
            // Checked inside the permission callback, so the branch reflects the manager's room at
            // the moment permission is granted.
            if (LiveKitManagerV2.instance.room == null) {
                // 第一次加入房间：建房间、本地预览、向服务端创建房间，结果回来后再连接
                lifecycleScope.launch {
                    // Runs the first-join flow in the activity's lifecycle scope, so it is
                    // cancelled if the activity is destroyed.
                    LiveVideoInitCoroutine(this@LiveVideoCallingActivity)(this)
                }
            } else {
                WKLogUtils.d("LiveVideoCallingActivity: 第二次启动")

                // 返回前台进行初始化流程
                isRoomConnected = room?.state == Room.State.CONNECTED
                WKLogUtils.d("LiveVideoCallingActivity: 恢复时 isRoomConnected=$isRoomConnected, room.state=${room?.state}")
                // Event collection is started again because it runs in this activity's lifecycle
                // scope, not in the one that created the room.
                collectEvents()
                
                // 初始化前台服务
                initCameraSwitchHelper()
                val manager = LiveKitManagerV2.instance
                manager.startKeepLiveService(applicationContext)
                
                try {
                    // A failure here is logged and does not stop the resume flow.
                    LiveKitManagerV2.instance.amplify()
                } catch (e: Exception) {
                    WKLogUtils.e("LiveVideoCallingActivity: amplify 异常: " + e.message)
                }
                
                if (callType == 1) {
                    try {
                        // 是视频通话
                        val targetParticipant = LiveKitManagerV2.instance.getTargetParticipant()
                        // A present target participant means the remote side is still in the room,
                        // so only audio and, if the remote camera is on, the remote renderer are
                        // rebuilt; with no target the room is joined again through connect2Room.
                        if (targetParticipant != null) { // 双方的频道之前就被建立
                            isRoomConnected = true
                            
                            // 🔍 诊断日志：恢复时检查远端静音状态
                            val isMuted = CallStateManager.isRemoteCameraMuted
                            val hasCachedBlur =
                                CallStateManager.lastRemoteFrameBlurBitmap
                                    ?.let { !it.isRecycled } ?: false
                            WKLogUtils.d(
                                "LiveVideoCallingActivity: [REMOTE_MUTED_DEBUG] 从悬浮窗恢复(Calling) — target存在, isRemoteCameraMuted=$isMuted, cachedBlur=$hasCachedBlur"
                            )
                            
                            lifecycleScope.launch {
                                connectAudio()
                                // When the remote camera is muted, the placeholder is shown
                                // instead of starting a renderer that would receive no frames.
                                if (!CallStateManager.isRemoteCameraMuted) {
                                    InitTargetRenderCoroutine(
                                        this@LiveVideoCallingActivity,
                                        targetParticipant
                                    )()
                                } else {
                                    // 远端关闭了相机，确保显示占位图
                                    showRemoteCameraPlaceholder()
                                }
                            }
                        } else { // 需要重新连接房间
                            lifecycleScope.launch {
                                connect2Room()
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while restoring the video state ends the call through
                        // exitCalling.
                        e.printStackTrace()
                        exitCalling()
                    }
                } else {
                    // 非视频聊天（语音通话）
                    isRoomConnected = true
                    // Voice calls are treated as connected at once and only need audio reattached.
                    lifecycleScope.launch {
                        connectAudio()
                    }
                }
            }
        }

    }

    override fun initListener() {
        // Created here, so this method must run before initData registers defaults on it.
        buttonStateManager = CallControlButtons()

        // The keys registered here, mic, speaker and camera, are the names that initData, the
        // click handlers and syncCameraStateFromSDK pass to updateState.
        buttonStateManager.register(
            "mic",
            CallControlButtons.ButtonConfig(wkVBinding.ivMicStatus, wkVBinding.tvMicStatus, ResourceIds.drawable.ic_mic_able, ResourceIds.drawable.ic_mic_disable, "\u9759\u97f3", "\u9759\u97f3")
        )
        buttonStateManager.register(
            "speaker",
            CallControlButtons.ButtonConfig(wkVBinding.ivSpeakerStatus, wkVBinding.tvSpeakerStatus, ResourceIds.drawable.ic_speaker_able, ResourceIds.drawable.ic_speaker_disable, "\u626c\u58f0\u5668", "\u626c\u58f0\u5668")
        )
        buttonStateManager.register(
            "camera",
            CallControlButtons.ButtonConfig(wkVBinding.ivCameraStatus, wkVBinding.tvCameraStatus, ResourceIds.drawable.ic_camera_able, ResourceIds.drawable.ic_camera_disable, "\u6444\u50cf\u5934", "\u6444\u50cf\u5934")
        )

        // Both cancel buttons, video and voice, go through exitCalling, whose isExiting guard
        // makes a second tap do nothing.
        wkVBinding.ivBtnCancel.setOnClickListener { exitCalling() }
        wkVBinding.ivAudioBtnCancel.setOnClickListener { exitCalling() }
        wkVBinding.ivCoverStatus.setOnClickListener { switchCamera() }
        // Saves the toggles before releasing renderers so a reopened screen can restore them, then
        // hands the call to the manager and finishes.
        wkVBinding.ivScope.setOnClickListener {
            // 缩小为悬浮窗
            CallStateManager.saveControlStates(pendingCameraEnabled, pendingMicEnabled, pendingSpeakerEnabled)
            releaseRender()
            LiveKitManagerV2.instance.reduce()
            finish()
        }
        // The flag and the button flip immediately; the SDK is only told when connected, otherwise
        // the new value stays pending.
        wkVBinding.ivMicStatus.setOnClickListener {
            pendingMicEnabled = !pendingMicEnabled
            buttonStateManager.updateState("mic", pendingMicEnabled)
            if (isRoomConnected && localParticipant != null) {
                lifecycleScope.launch {
                    localParticipant.setMicrophoneEnabled(pendingMicEnabled)
                }
            }
        }
        // Routes audio to Speakerphone when enabled and to Earpiece when disabled, the same rule
        // as applyPendingSpeakerState; errors are logged, not rethrown.
        wkVBinding.ivSpeakerStatus.setOnClickListener {
            pendingSpeakerEnabled = !pendingSpeakerEnabled
            buttonStateManager.updateState("speaker", pendingSpeakerEnabled)
            if (isRoomConnected) {
                val room = room ?: return@setOnClickListener
                try {
                    val handler = room.audioHandler as? AudioSwitchHandler ?: return@setOnClickListener
                    val targetDevice = if (pendingSpeakerEnabled) "Speakerphone" else "Earpiece"
                    val device = handler.availableAudioDevices.find { it.name == targetDevice }
                    device?.let { handler.selectDevice(it) }
                } catch (e: Exception) {
                    WKLogUtils.e("flipAudioDevice 失败: " + e.message)
                }
            }
        }
        // Turning the camera on removes the placeholder and recycles and clears the cached blurred
        // last frame before video is shown again.
        wkVBinding.ivCameraStatus.setOnClickListener {
            pendingCameraEnabled = !pendingCameraEnabled
            buttonStateManager.updateState("camera", pendingCameraEnabled)
            if (pendingCameraEnabled) {
                setLocalCameraMuted(false)
                cameraPlaceholder?.hideImmediately()
                CallStateManager.lastFrameBlurBitmap?.recycle()
                CallStateManager.lastFrameBlurBitmap = null
                // No target and no floating window means the call is still waiting, so the local
                // preview track is restarted directly rather than through the participant.
                if (targetParticipant == null && smallControl == null) {
                    // 等待阶段：直接恢复本地预览
                    wkVBinding.targetRender.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        mineVideoTrack?.startCapture()
                    }
                } else if (isRoomConnected && localParticipant != null) {
                    // showModal 0 puts the local video in mineRender; any other value shows it in
                    // targetRender.
                    if (showModal == 0) {
                        mineRender?.visibility = View.VISIBLE
                    } else {
                        wkVBinding.targetRender.visibility = View.VISIBLE
                    }
                    lifecycleScope.launch {
                        localParticipant.setCameraEnabled(true)
                    }
                }
            } else {
                // Turning the camera off marks the local camera muted and loads the avatar into
                // the placeholder first.
                setLocalCameraMuted(true)
                val avatarUrl = WKConfig.getAvatarURL(channelId, channelType)
                cameraPlaceholder?.setAvatar(avatarUrl!!)
                if (targetParticipant == null && smallControl == null) {
                    // 先截取最后一帧，再关闭摄像头
                    cameraPlaceholder?.preCaptureFrame(wkVBinding.targetRender) {
                        lifecycleScope.launch {
                            mineVideoTrack?.stopCapture()
                        }
                    }
                    wkVBinding.targetRender.visibility = View.GONE
                    cameraPlaceholder?.showFullScreen(wkVBinding.targetRender.parent as? ViewGroup)
                } else if (isRoomConnected && localParticipant != null) {
                    // Captures from whichever view currently shows the local video, using the same
                    // showModal rule as above.
                    val source = if (showModal == 0) mineRender else wkVBinding.targetRender
                    cameraPlaceholder?.preCaptureFrame(source) {
                        lifecycleScope.launch {
                            localParticipant.setCameraEnabled(false)
                        }
                    }
                    if (showModal == 0) {
                        mineRender?.visibility = View.GONE
                        cameraPlaceholder?.showFullScreen(smallControl?.view as? ViewGroup)
                    } else {
                        wkVBinding.targetRender.visibility = View.GONE
                        cameraPlaceholder?.showFullScreen(wkVBinding.targetRender.parent as? ViewGroup)
                    }
                } else {
                    // Neither waiting nor connected: a frame is captured without stopping any
                    // track and the full-screen placeholder is shown.
                    cameraPlaceholder?.preCaptureFrame(wkVBinding.targetRender) {}
                    wkVBinding.targetRender.visibility = View.GONE
                    cameraPlaceholder?.showFullScreen(wkVBinding.targetRender.parent as? ViewGroup)
                }
            }
        }

    }

    // 从 SDK 同步麦克风、扬声器与摄像头的实际状态到按钮
    internal fun syncCameraStateFromSDK() {
        // Does nothing until a local participant exists.
        if (localParticipant == null) return
        // A restored state wins over what the SDK reports for each of the three controls.
        val micEnabled = if (CallStateManager.hasRestoredState) {
            CallStateManager.savedMicEnabled
        } else {
            localParticipant.isMicrophoneEnabled()
        }
        pendingMicEnabled = micEnabled
        buttonStateManager.updateState("mic", micEnabled)

        val speakerEnabled = if (CallStateManager.hasRestoredState) {
            CallStateManager.savedSpeakerEnabled
        } else {
            val handler = room?.audioHandler as? AudioSwitchHandler
            // Speaker counts as on only if the selected device is named Speakerphone; with no
            // handler or no selection this is false.
            handler?.selectedAudioDevice?.name == "Speakerphone"
        }
        pendingSpeakerEnabled = speakerEnabled
        buttonStateManager.updateState("speaker", speakerEnabled)

        if (callType == 1) {
            val cameraEnabled = if (CallStateManager.hasRestoredState) {
                CallStateManager.savedCameraEnabled
            } else {
                // Prefers the camera publication's mute flag, so a published but muted track reads
                // as off, and falls back to isCameraEnabled when nothing is published.
                val publication = localParticipant.getTrackPublication(Track.Source.CAMERA)
                if (publication != null) {
                    !publication.muted
                } else {
                    localParticipant.isCameraEnabled()
                }
            }
            pendingCameraEnabled = cameraEnabled
            buttonStateManager.updateState("camera", cameraEnabled)
            // A camera that ends up off gets the avatar placeholder and the muted flag, the same
            // state a click to turn it off produces.
            if (!cameraEnabled) {
                val avatarUrl = WKConfig.getAvatarURL(channelId, channelType)
                cameraPlaceholder?.setAvatar(avatarUrl!!)
                setLocalCameraMuted(true)
            }
        }
        // Cleared so the saved values are used once; later syncs read from the SDK.
        CallStateManager.hasRestoredState = false
    }

    // 点击面板之外的区域时切换控制面板显示
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN toggles, so one tap toggles once rather than on every move; touches on
        // the visible panel are excluded so its buttons work without hiding it. The event is
        // always passed on.
        if (event != null && event.action == MotionEvent.ACTION_DOWN && !isTouchInsideVisiblePanel(event)) {
            controlPanelAnimator.toggle()
        }
        return super.dispatchTouchEvent(event)
    }

    private fun isTouchInsideVisiblePanel(event: MotionEvent): Boolean {
        val llyBtnsContainer: View = wkVBinding.llyBtnsContainer
        // A hidden panel counts as not hit, so any touch shows it.
        if (!controlPanelAnimator.isCurrentlyVisible()) return false
        val location = IntArray(2)
        llyBtnsContainer.getLocationOnScreen(location)
        // Raw screen coordinates match getLocationOnScreen, and both ranges include the far edge;
        // for a panel at (0, 1600) sized 1080 by 320, a touch at y 1700 is inside, while one at y
        // 500 is outside and toggles the panel.
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        return x in location[0]..(location[0] + llyBtnsContainer.width) &&
            y in location[1]..(location[1] + llyBtnsContainer.height)
    }

    // Collection Events
    fun collectEvents() {
        // Without a room there is nothing to collect.
        val room = room ?: return

        lifecycleScope.launch {
            // Collection runs in the lifecycle scope and ends with the activity.
            collectEventsCoroutine(room, this@LiveVideoCallingActivity)
        }
    }

    fun connect2Room() {
        // Joining runs in the lifecycle scope, so it stops if the activity is destroyed.
        lifecycleScope.launch {
            connect2RoomCoroutine(this@LiveVideoCallingActivity)
        }
    }
    private fun switchCamera() {
        // With a remote participant, the animated switch works on the view holding the local
        // video, chosen by showModal as elsewhere.
        if (isRoomConnected && targetParticipant != null) { // 远端存在的场景
            // 使用动画切换摄像头
            switchCameraWithAnimation(if (showModal == 0) mineRender else wkVBinding.targetRender)
        } else { // 若远端不存在，则直接切换前后摄像头
            val track = mineVideoTrack
            if (track != null) {
                // FRONT and BACK swap; any other position maps to null, which is passed to
                // switchCamera, turns mirroring off and is saved as null.
                val newPosition = when (track.options.position) {
                    CameraPosition.FRONT -> CameraPosition.BACK
                    CameraPosition.BACK -> CameraPosition.FRONT
                    else -> null
                }

                // 切换摄像头
                track.switchCamera(position = newPosition)

                // 同步更新 target 渲染器镜像
                wkVBinding.targetRender.setMirror(newPosition == CameraPosition.FRONT)

                // 持久化保存最新的摄像头方向，避免悬浮窗恢复时 savedCameraPosition 仍为旧值
                CallStateManager.savedCameraPosition = newPosition

                WKLogUtils.d("LiveVideoCallingActivity: 等待阶段摄像头切换 → $newPosition")
            } else {
                WKLogUtils.e("LiveVideoCallingActivity: 等待阶段无可用视频轨道，无法切换摄像头")
            }
        }
    }
    // Acts only for voice calls; for video calls the layout is left as it is.
    fun initAudioView() {
        if (callType == 2) {
            // Initialize VoiceCallViewHelper
            voiceCallViewHelper = VoiceCallViewHelper()

            // Apply gradient background to root view
            val rootView = wkVBinding.root
            voiceCallViewHelper?.applyGradientBackground(rootView)

            // Apply rounded background to button container
            voiceCallViewHelper?.applyBottomContainerBackground(wkVBinding.llyBtnsContainer)

            // Apply circular clip to avatar view
            voiceCallViewHelper?.applyAvatarCircleClip(wkVBinding.avatarView)

            // 用户信息显示（头像与名字只有语音通话填写，视频通话只显示等待文字）
            wkVBinding.llyUserContainer.visibility = View.VISIBLE
            wkVBinding.avatarView.visibility = View.VISIBLE
            wkVBinding.tvTargetName.visibility = View.VISIBLE
            wkVBinding.tvTargetName.text = channelName
            wkVBinding.blurLogo.visibility = View.VISIBLE
            // 加载头像与模糊背景
            val avatarUrl: String = WKConfig.getAvatarURL(channelId, channelType)
            WkImageLoader.getInstance().showImgAsBitmap(
                this@LiveVideoCallingActivity,
                avatarUrl,
                wkVBinding.avatarView
            )
            WkImageLoader.getInstance().showBlurImg(
                this@LiveVideoCallingActivity, avatarUrl,
                wkVBinding.blurLogo, 25, 4
            )
            // 音频取消按钮
            wkVBinding.llyAudioCancel.visibility = View.VISIBLE

            // 其余与视频相关的组件隐藏
            wkVBinding.llyCameraStatus.visibility = View.GONE
            // Video-only controls and the renderer are hidden so only the voice layout remains.
            wkVBinding.targetRender.visibility = View.GONE
            wkVBinding.ivCoverStatus.visibility = View.GONE
            wkVBinding.rlyVideoBottom.visibility = View.GONE

            // Start pulse animation
            wkVBinding.avatarView.post {
                // Started in a post so the avatar has been laid out before the animation begins.
                voiceCallViewHelper?.startPulseAnimation(wkVBinding.avatarView)
            }

            // 同步扬声器按钮状态
            buttonStateManager.updateState("speaker", pendingSpeakerEnabled)
        }
    }

    // 语音通话时将网络质量组件放到通话时长右侧
    private fun repositionOverlayForVoiceCall() {
        val container: View = wkVBinding.networkQualityOverlayContainer
        // Leaves the layout unchanged when the container's params are not ConstraintLayout params.
        val params = container.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.startToStart = ConstraintLayout.LayoutParams.UNSET
        params.endToEnd = ConstraintLayout.LayoutParams.UNSET
        params.topToTop = ConstraintLayout.LayoutParams.UNSET
        params.topToTop = wkVBinding.tvCallTime.id
        params.bottomToBottom = wkVBinding.tvCallTime.id
        params.startToEnd = wkVBinding.tvCallTime.id
        // 8 dp converted to pixels and truncated; a density of 2.75 gives 22 px.
        params.marginStart = (8 * resources.displayMetrics.density).toInt()
        params.topMargin = 0
        // Reassigning the params makes the container apply the new constraints.
        container.layoutParams = params
    }

    override fun forceShowControlPanel() { controlPanelAnimator.forceShow() }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The overlay is hidden in picture-in-picture and shown again on return.
        if (isInPictureInPictureMode) {
            networkQualityOverlay?.hide()
        } else {
            networkQualityOverlay?.show()
        }
    }

    // Moves the local placeholder into the floating window when videoMode is 0 and into the main
    // renderer's container for any other mode.
    public override fun onLocalPlaceholderMigration(videoMode: Int) {
        when (videoMode) {
            0 -> cameraPlaceholder?.showFullScreen(smallControl?.view as? ViewGroup)
            else -> cameraPlaceholder?.showFullScreen(wkVBinding.targetRender.parent as? ViewGroup)
        }
    }

    override fun onFloatWindowReady() {
        // Needed only for video calls whose local camera is off.
        if (callType != 1) return          // 语音通话不处理摄像头占位
        if (pendingCameraEnabled) return   // 摄像头已开启，无需显示本地占位图

        // 摄像头已关闭：显示本地摄像头占位图 + 设置头像
        val avatarUrl = WKConfig.getAvatarURL(this.channelId, this.channelType)
        cameraPlaceholder?.setAvatar(avatarUrl!!)
        setLocalCameraMuted(true)

        // The first branch requires the floating window and local renderer to exist with showModal
        // 0; showModal 1 and the fallback both attach the placeholder to targetRender's parent.
        when {
            smallControl != null && mineRender != null && showModal == 0 -> {
                // 悬浮窗已显示：把占位图搬到悬浮窗并铺满
                mineRender?.visibility = View.GONE
                cameraPlaceholder?.showFullScreen(smallControl?.view as? ViewGroup)
            }
            showModal == 1 -> {
                // 把占位图挂在 targetRender 所在容器
                wkVBinding.targetRender.visibility = View.GONE
                cameraPlaceholder?.showFullScreen(wkVBinding.targetRender.parent as? ViewGroup)
            }
            else -> {
                wkVBinding.targetRender.visibility = View.GONE
                cameraPlaceholder?.showFullScreen(wkVBinding.targetRender.parent as? ViewGroup)
            }
        }
    }

    fun onLiving() {
        // Entered when the call becomes live; the panel is forced visible and picture-in-picture
        // is enabled before observers start.
        controlPanelAnimator.forceShow()

        // 通话接通后启用画中画
        pipController.setCallActive(true)

        // 启动事件监听
        startObservers()

        callStatsCollector?.onConnected()

        // Display network quality overlay
        networkQualityOverlay?.show()

        // Collect network quality updates
        qualityObserverJob?.cancel()
        // Any earlier job is cancelled first so repeated calls never leave two collectors feeding
        // the overlay.
        qualityObserverJob = lifecycleScope.launch {
            // With no indicator the safe call yields null and the job ends at once.
            networkQualityIndicator?.quality?.collect(NetworkQualityCollector(this@LiveVideoCallingActivity))
        }
        
        voiceCallViewHelper?.stopPulseAnimation()
        
        // Video calls fade the caller info out over 250 ms and remove it from layout at the end;
        // voice calls keep it and move the timer beneath it.
        if (callType == 1) {
            if (wkVBinding.llyUserContainer.visibility != View.GONE) {
                wkVBinding.llyUserContainer.animate().alpha(0f).setDuration(250).withEndAction {
                    wkVBinding.llyUserContainer.visibility = View.GONE
                }.start()
            }
        } else {
            wkVBinding.llyActions.visibility = View.VISIBLE
            wkVBinding.rlyVideoBottom.visibility = View.GONE
            // 语音通话：通话时长移到用户信息下方居中
            val params = wkVBinding.tvCallTime.layoutParams as ConstraintLayout.LayoutParams
            // Old anchors are cleared before the timer is centred below the user container with a
            // 16 dp top margin.
            params.topToTop = ConstraintLayout.LayoutParams.UNSET
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            params.startToEnd = ConstraintLayout.LayoutParams.UNSET
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            params.topToBottom = wkVBinding.llyUserContainer.id
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.topMargin = AndroidUtilities.dp2px(
                applicationContext,
                16f
            )
            params.marginEnd = 0
            wkVBinding.tvCallTime.layoutParams = params
        }
        wkVBinding.tvTargetStatus.visibility = View.GONE

        // 显示缩小按钮与通话时长
        wkVBinding.ivScope.visibility = View.VISIBLE
        wkVBinding.tvCallTime.visibility = View.VISIBLE

        // The callback may arrive after the screen closes, so the text is set only while the
        // activity is neither finishing nor destroyed.
        CallTimerManager.startFlashDurationText { formatted ->
            if (!isFinishing && !isDestroyed) {
                wkVBinding.tvCallTime.text = formatted
            }
        }
    }

    override fun performHangup() {
        exitCalling()
    }

    /**
     * 滑动关闭页面：通话未连接时取消通话，已连接时缩小为悬浮窗
     */
    override fun scrollToFinishActivity() {
        val manager = LiveKitManagerV2.instance
        // No room means the call never connected, so swiping back cancels through the cancel
        // button, with isReduce2 false so onDestroy does not treat it as a reduce.
        if (room == null) {
            // 通话尚未连接（等待/拨号中），返回时取消通话
            manager.isReduce2 = false
            wkVBinding.ivBtnCancel.performClick()
            return
        }
        // 通话已连接，进入缩小模式
        // 第一步：保存当前控制状态（开关等）到 CallStateManager，供从悬浮窗恢复时使用
        CallStateManager.saveControlStates(pendingCameraEnabled, pendingMicEnabled, pendingSpeakerEnabled)
        // 第二步：标记这是 reduce，不是真死
        manager.isReduce2 = true
        // 第三步：先解绑渲染器引用
        releaseRender()
        // 第四步：通知 Manager 进入缩小模式
        manager.reduce()
        // 第五步：销毁 Activity
        finish()
    }

    // The first call sets isExiting and every later call returns at once, so teardown runs a
    // single time.
    fun exitCalling() {
        Log.e("HANGUP_DEBUG", "CallingActivity.exitCalling 进入! isExiting=$isExiting")
        // 已经在退出流程中，忽略重复调用
        if (isExiting) {
            Log.e("HANGUP_DEBUG", "CallingActivity.exitCalling 被 isExiting 拦截，直接返回")
            return
        }
        
        isExiting = true
        WKLogUtils.d("LiveVideoCallingActivity: exitCalling 被调用")
        // 停止事件监听
        pipController.setCallActive(false)

        // Observers and the quality job stop first so no further updates reach views being torn
        // down.
        stopObservers()
        
        // 取消网络质量采集
        qualityObserverJob?.cancel()
        qualityObserverJob = null
        
        // 记录通话统计
        callStatsCollector?.let { stats ->
            val record = stats.onCallEnded()
            // onCallEnded may return no record, in which case nothing is logged.
            if (record != null) {
                WKLogUtils.d("LiveVideoCallingActivity: 通话统计 — 时长=${record.totalDurationMs}ms, 质量变化=${record.qualityChanges.size}次, 画质切换=${record.bitrateChanges.size}次, 重连=${record.reconnectCount}次")
            }
        }
        callStatsCollector = null
        
        // 释放语音通话视图助手
        voiceCallViewHelper?.release()
        voiceCallViewHelper = null

        try {
            // Errors while clearing the renderer are ignored so the rest of the teardown still
            // runs.
            wkVBinding.targetRender.clearImage()
            wkVBinding.targetRender.visibility = View.GONE
        } catch (_: Exception) {}
        releaseRender()
        // A separate MainScope is used instead of lifecycleScope so the cancel request and
        // disconnect keep running after the activity finishes; the scope cancels itself in the
        // finally block.
        val exitScope = MainScope()
        Log.e("HANGUP_DEBUG", "CallingActivity: MainScope().launch 准备启动")
        exitScope.launch {
            Log.e("HANGUP_DEBUG", "CallingActivity: MainScope().launch 开始执行")
            try {
                try {
                    // 调用取消接口
                    val roomConfig = LiveKitManagerV2.instance.roomConfig
                    val roomName = roomConfig?.roomName
                    Log.e("HANGUP_DEBUG", "CallingActivity: roomConfig=${LiveKitManagerV2.instance.roomConfig != null}, roomName=$roomName")
                    if (roomName != null) {
                        Log.e("HANGUP_DEBUG", "CallingActivity: 开始调用 cancelRoom API, roomName=$roomName")
                        // Waits at most about 3 s; on false, from timeout or failure,
                        // exitCallingCoroutine is launched in another MainScope as a fallback
                        // while this flow goes on to disconnect.
                        val cancelled = cancelRoomAsync(roomName)
                        if (!cancelled) {
                            // 取消接口未成功，启动协程兜底
                            MainScope().launch { exitCallingCoroutine(this@LiveVideoCallingActivity, roomName) }
                        }
                        // Cleared after the cancel attempt whether it succeeded or not.
                        LiveKitManagerV2.instance.roomConfig = null
                    }
                    Log.e("HANGUP_DEBUG", "CallingActivity: 开始 exitCalling(disconnect)")
                    // Disconnection runs after the cancel attempt; if either throws, the error is
                    // logged and room is left as it was.
                    LiveKitManagerV2.instance.exitCalling(applicationContext)
                    Log.e("HANGUP_DEBUG", "CallingActivity: exitCalling(disconnect) 完成")
                    room = null
                } catch (e: Exception) {
                    Log.e("HANGUP_DEBUG", "CallingActivity: exitScope 异常: ${e.message}", e)
                }
            } finally {
                Log.e("HANGUP_DEBUG", "CallingActivity: exitScope finally")
                exitScope.cancel()
            }
        }
        
        // Finish Activity with exit transition (Apply immediately, do not wait for cancelRoom)
        Log.e("HANGUP_DEBUG", "CallingActivity: finishWithAnimation()")
        // Called right after launching the coroutine, so the screen closes without waiting for the
        // network.
        finishWithAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()

        // 取消网络质量采集
        qualityObserverJob?.cancel()
        qualityObserverJob = null

        val managerLive = LiveKitManagerV2.instance
        // Only a destruction that is not a reduce, not an exit in progress and not a
        // picture-in-picture teardown ends the call: isReduce2, isExiting and isPiPDestroy all
        // false calls exitCalling, while isReduce2 true leaves the call running.
        if (!managerLive.isReduce2 || isExiting || isPiPDestroy) {
            if (!managerLive.isReduce2 && !isExiting && !isPiPDestroy) {
                // 意外销毁：既不是缩小也不是正在退出，直接触发彻底退出通话
                exitCalling()
            }
        }

        // 清除窗口标志
        clearWindowFlags()

        WKLogUtils.d("LiveVideoCallingActivity: onDestroy — isReduce2=${LiveKitManagerV2.instance.isReduce2}, isPiPDestroy=$isPiPDestroy")
    }

    companion object {
        private const val TAG = "LiveVideoCallingActivity"
    }
}
