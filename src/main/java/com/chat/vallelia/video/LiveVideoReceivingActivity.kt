/*
 * Runs the answering side of a one-to-one voice or video call and, when a room already exists in
 * LiveKitManagerV2, reattaches to that ringing or live call after the screen was minimised. A
 * fresh invite starts building the room in the background while the ringing UI shows. Accepting
 * goes through a permission check and then doAccept, which stores the server's accept config,
 * starts room-event collection and connects. The pending mic, speaker and camera flags hold the
 * user's choices at all times and reach the SDK only once isRoomConnected is true. Every exit goes
 * through exitCalling, which the isExiting flag lets run once.
 */
package com.chat.vallelia.video

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.chat.base.config.AppConfig
import com.chat.base.config.ConfigManager
import com.chat.base.glide.ImageLoader
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.AndroidUtilities
import com.chat.base.utils.WKLogUtils
import com.chat.base.utils.WKPermissions
import com.chat.base.utils.WKToastUtils
import com.chat.base.utils.singleclick.SingleClickUtil
import com.chat.vallelia.video.databinding.ActLiveVideoReceivingBinding
import com.chat.vallelia.video.services.AcceptRes
import com.chat.vallelia.video.services.LiveKitModel
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * buttonStateManager is lateinit and assigned in initListener, while initData and initShowView
 * call it. initListener therefore has to run before initData.
 */
class LiveVideoReceivingActivity : BaseCallActivity<ActLiveVideoReceivingBinding>() {

    companion object {
        private const val TAG = "LiveVideoReceivingActivity"
    }

    /**
     * Only the fresh-invite branch of initData sets this. connect2Room and collectEvents both
     * await it on their own, so either one may be the first to see the room. It stays null when
     * reattaching to an existing room.
     */
    internal var roomDeferred: Deferred<Room?>? = null

    lateinit var roomName: String
    /**
     * Comes from the intent. When true, initData taps the accept button itself shortly after
     * start-up.
     */
    var hasAccept = false
    internal var isRecovery = false
    /**
     * This gate decides whether a control toggle also calls the SDK or only records the pending
     * flag. connect2Room sets it after connectRoom returns. On the reattach path it is read from
     * the room's current state.
     */
    internal var isRoomConnected = false
    internal lateinit var buttonStateManager: CallControlButtons

    /**
     * The mic and camera default to on. initData always recomputes the speaker flag: on for video
     * (callType 1) and off for voice, unless saved states are restored.
     */
    internal var pendingMicEnabled = true
    private var pendingSpeakerEnabled = true
    internal var pendingCameraEnabled = true
    /**
     * Created in initData. onLiving reports the connection to it, and exitCalling ends it and sets
     * it to null, so a second exit finds nothing to report.
     */
    private var callStatsCollector: CallStatsCollector? = null
    /**
     * Holds the collector of network-quality updates. onLiving replaces it, and exitCalling and
     * onDestroy cancel it.
     */
    private var qualityObserverJob: Job? = null
    internal var cameraPlaceholder: CameraPlaceholderView? = null

    private var slideGestureAnimator: SlideGestureAnimator? = null
    private lateinit var controlPanelAnimator: BottomPanelController

    // 远端视频是否已初始化
    internal var remoteVideoInitialized = false

    private var voiceCallViewHelper: VoiceCallViewHelper? = null

    internal var networkQualityOverlay: NetworkQualityOverlay? = null

    /**
     * With showModal 0 the local preview is the small floating renderer; otherwise the local
     * preview is targetRender. The switch animation runs on whichever one holds the local camera.
     */
    private fun onCoverClick() {
        val targetRender = if (showModal == 0) {
            getMineRender()
        } else {
            wkVBinding.targetRender
        }
        switchCameraWithAnimation(targetRender)
    }

    /**
     * The window flags are set before inflation, and onDestroy clears them again.
     */
    override fun getViewBinding(): ActLiveVideoReceivingBinding {
        setupWindowFlags()
        return ActLiveVideoReceivingBinding.inflate(layoutInflater)
    }

    /**
     * The quality overlay is hidden while in picture-in-picture and shown again on return.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            networkQualityOverlay?.hide()
        } else {
            networkQualityOverlay?.show()
        }
    }

    override fun getTargetRenderer() = wkVBinding.targetRender

    override fun getBgBlurImage() = wkVBinding.bgBlurImage

    override fun getCallStatsCollector() = callStatsCollector

    override fun getBtnsContainerView(): View? = wkVBinding.llyBtnsContainer

    override fun forceShowControlPanel() {
        controlPanelAnimator.forceShow()
    }

    override fun performHangup() {
        exitCalling(true)
    }

    /**
     * isReduce2 is set first so that onDestroy treats the closing screen as minimised and does not
     * hang up. The minimise button's handler then does the rest.
     */
    override fun scrollToFinishActivity() {
        LiveKitManagerV2.getInstance().isReduce2 = true
        wkVBinding.ivScope.performClick()
    }

    override fun getFloatTag(): String = "pop_live_accept_mineRender"

    /**
     * Applies only to video calls with the camera turned off. The local feed is marked muted and
     * the avatar placeholder covers whichever view holds the local preview. The small control
     * takes priority when it exists and showModal is 0.
     */
    override fun onFloatWindowReady() {
        if (callType != 1) return
        // 摄像头开着时无需显示占位图
        if (pendingCameraEnabled) return
        cameraPlaceholder?.setAvatar(AppConfig.getAvatarURL(channelId, channelType))
        setLocalCameraMuted(true)

        // small control
        val smallControl = getSmallControl()
        if (smallControl != null && getMineRender() != null && showModal == 0) {
            getMineRender()?.visibility = View.GONE
            cameraPlaceholder?.showFullScreen(getSmallControl()?.view as? ViewGroup)
            return
        }

        if (showModal == 1) {
            wkVBinding.targetRender.visibility = View.GONE
            cameraPlaceholder?.showFullScreen(wkVBinding.targetRender.parent as? ViewGroup)
        } else {
            wkVBinding.targetRender.visibility = View.GONE
            cameraPlaceholder?.showFullScreen(wkVBinding.targetRender.parent as? ViewGroup)
        }
    }

    /**
     * Moves the placeholder into the small control for showModal 0, or into targetRender's parent
     * otherwise, to follow the local preview when the layout swaps.
     */
    override fun onLocalPlaceholderMigration(toShowModal: Int) {
        if (toShowModal == 0) {
            cameraPlaceholder?.showFullScreen(getSmallControl()?.view as? ViewGroup)
        } else {
            cameraPlaceholder?.showFullScreen(wkVBinding.targetRender.parent as? ViewGroup)
        }
    }

    /**
     * Two paths. If LiveKitManagerV2 already holds a room, call details and control states come
     * from CallStateManager. Otherwise they come from the intent, and a new room is created
     * asynchronously. Both paths end in initShowView, unless an accepted call returns early.
     */
    override fun initData() {
        LiveKitManagerV2.getInstance().room
        // 初始化控制面板动画控制器
        controlPanelAnimator = BottomPanelController(wkVBinding.llyBtnsContainer)
        controlPanelAnimator.setupBackground()

        cameraPlaceholder = CameraPlaceholderView(this)
        networkQualityOverlay = NetworkQualityOverlay(this).also { overlay ->
            wkVBinding.networkQualityOverlayContainer.addView(overlay)
            overlay.hide()
        }
        callStatsCollector = CallStatsCollector().also {
            it.onCallStarted(callType, getCurrentNetworkTypeString())
        }

        hasAccept = intent.getBooleanExtra("hasAccept", false)
        isRecovery = intent.getBooleanExtra("isRecovery", false)

        // A room that already exists means this screen was reopened for a call that is ringing or
        // in progress.
        val existingRoom = LiveKitManagerV2.getInstance().room
        if (existingRoom != null) {
            roomName = CallStateManager.roomName ?: ""
            channelName = CallStateManager.channelName ?: ""
            channelId = CallStateManager.channelId ?: ""
            channelType = CallStateManager.channelType
            callType = CallStateManager.callType
            remoteAvatarUrl = AppConfig.getAvatarURL(channelId, channelType)
            if (callType == 2) {
                networkQualityOverlay?.setVoiceCallMode(true)
                repositionOverlayForVoiceCall()
            }
            // Saved states win when the call was minimised after accepting. Without them, only the
            // speaker default is reset (on for video, off for voice), and mic and camera keep
            // their defaults.
            if (CallStateManager.hasRestoredState) {
                pendingCameraEnabled = CallStateManager.savedCameraEnabled
                pendingMicEnabled = CallStateManager.savedMicEnabled
                pendingSpeakerEnabled = CallStateManager.savedSpeakerEnabled
            } else {
                pendingSpeakerEnabled = callType == 1
            }
            // Everything that touches the room runs inside this block. The room reference and the
            // connected flag are re-read here from LiveKitManagerV2.
            requestNeededPermissions {
                val liveKitManager = LiveKitManagerV2.getInstance()
                room = liveKitManager.room
                isRoomConnected = room?.state == Room.State.CONNECTED
                buttonStateManager.initDefaults(callType)
                if (CallStateManager.hasRestoredState) {
                    buttonStateManager.updateState("mic", pendingMicEnabled)
                    buttonStateManager.updateState("speaker", pendingSpeakerEnabled)
                    if (callType == 1) {
                        buttonStateManager.updateState("camera", pendingCameraEnabled)
                    }
                }
                // acceptConfig is set by doAccept once the server returns a token. Non-null means
                // the call was already accepted and should resume in the in-call layout; null
                // means it is still ringing.
                val hasAcceptConfig = liveKitManager.acceptConfig != null
                try {
                    liveKitManager.amplify()
                    if (hasAcceptConfig) {
                        if (callType == 1) {
                            // With startPreview false, only the existing local camera track is
                            // picked up. The camera and mic are not switched again on resume.
                            lifecycleScope.launch { initLocalVideo(false) }
                        }
                        initCameraSwitchHelper()
                        collectEvents(false)
                        liveKitManager.startKeepLiveService(applicationContext)
                    } else {
                        collectEvents(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    exitCalling(true)
                    return@requestNeededPermissions
                }
                // For an accepted call, the UI switches straight to the live layout. Camera, mic
                // and speaker flags are then synced from saved state or the SDK.
                if (hasAcceptConfig) {
                    onAccept(true)
                    onLiving()
                    syncCameraStateFromSDK()
                } else {
                    initShowView()
                }
            }

            // The voice-call styling and user info are applied here because an accepted call
            // returns below before initShowView would do it.
            if (callType == 2) {
                wkVBinding.llyCamera.visibility = View.GONE
                voiceCallViewHelper = VoiceCallViewHelper().also { helper ->
                    helper.applyGradientBackground(wkVBinding.root)
                    helper.applyBottomContainerBackground(wkVBinding.llyBtnsContainer)
                    helper.applyAvatarCircleClip(wkVBinding.avatarView)
                }
                initUserInfo()
            }

            // An accepted call is fully set up by the block above, so auto-accept and initShowView
            // are skipped. A still-ringing call falls through to them.
            if (LiveKitManagerV2.getInstance().acceptConfig != null) return
        } else {
            // A fresh invite: every call detail comes from the intent. A missing channelType
            // becomes 0 and a missing callType becomes 0.
            roomName = intent.getStringExtra("roomName") ?: ""
            channelName = intent.getStringExtra("channelName") ?: ""
            channelId = intent.getStringExtra("channelId") ?: ""
            channelType = intent.getByteExtra("channelType", 0)
            callType = intent.getIntExtra("callType", 0)
            remoteAvatarUrl = AppConfig.getAvatarURL(channelId, channelType)

            if (callType == 2) {
                networkQualityOverlay?.setVoiceCallMode(true)
                repositionOverlayForVoiceCall()
            }

            // 接听场景不恢复控制按钮状态，默认视频开启扬声器，语音关闭
            pendingSpeakerEnabled = callType == 1
            // Without a room name there is nothing to accept or refuse, so the screen closes
            // without contacting the server.
            if (roomName.isEmpty()) {
                WKLogUtils.e("LiveVideoReceivingActivity: roomName 为空，无法接听")
                finish()
                return
            }

            // Room creation starts while the phone is still ringing, so an accept only has to
            // await this result before connecting.
            roomDeferred = lifecycleScope.async {
                LiveKitManagerV2.getInstance().createAcceptVideoRoomAsync(
                    applicationContext, roomName, channelName, channelId,
                    channelType, callType
                )
            }
        }

        // Auto-accept (a fresh invite, or the banner of a ringing call that was minimised) goes
        // through the accept button's click handler, so the permission check still runs. The
        // 200 ms delay defers the tap until after initData returns.
        if (hasAccept) {
            lifecycleScope.launch {
                delay(200)
                wkVBinding.ivBtnAccept.performClick()
            }
        }

        initShowView()
    }

    /**
     * The same avatar URL feeds both the round avatar and the blurred background image.
     */
    fun initUserInfo() {
        wkVBinding.llyUserContainer.visibility = View.VISIBLE
        wkVBinding.blurLogo.visibility = View.VISIBLE
        wkVBinding.tvTargetName.text = channelName
        val remoteAvatarUrl = AppConfig.getAvatarURL(channelId, channelType)
        ImageLoader.getInstance().showImgAsBitmap(this, remoteAvatarUrl, wkVBinding.avatarView)
        ImageLoader.getInstance()
            .showBlurImg(this, remoteAvatarUrl, wkVBinding.blurLogo, 25, 4)
    }

    /**
     * This sets up the ringing layout, or the in-call controls when acceptConfig already exists.
     * The button defaults are reset for the call type first.
     */
    fun initShowView() {
        buttonStateManager.initDefaults(callType)
        if (callType == 1) {
            wkVBinding.llyAcceptBottom.visibility = View.VISIBLE
            if (LiveKitManagerV2.getInstance().acceptConfig == null) {
                wkVBinding.llyActions.visibility = View.GONE
                initUserInfo()
            } else {
                wkVBinding.llyActions.visibility = View.VISIBLE
            }
        } else {
            wkVBinding.llyCamera.visibility = View.GONE
            voiceCallViewHelper = VoiceCallViewHelper().also { helper ->
                helper.applyGradientBackground(wkVBinding.root)
                helper.applyBottomContainerBackground(wkVBinding.llyBtnsContainer)
                helper.applyAvatarCircleClip(wkVBinding.avatarView)
            }
            initUserInfo()

            // Still ringing on a voice call: the invite text and accept row show, the remote
            // renderer hides, and the avatar pulse starts. The pulse is posted so it begins after
            // the avatar view is laid out.
            if (LiveKitManagerV2.getInstance().acceptConfig == null) {
                wkVBinding.llyActions.visibility = View.GONE
                wkVBinding.tvTargetStatus.visibility = View.VISIBLE
                wkVBinding.tvTargetStatus.text = "邀请你语音通话…"
                wkVBinding.targetRender.visibility = View.GONE
                wkVBinding.ivBtnAccept.setImageResource(R.mipmap.audio_call_accept)
                wkVBinding.llyActions.visibility = View.GONE
                wkVBinding.llyAcceptBottom.visibility = View.VISIBLE
                wkVBinding.avatarView.post {
                    voiceCallViewHelper?.startPulseAnimation(wkVBinding.avatarView)
                }
            } else {
                wkVBinding.llyActions.visibility = View.VISIBLE
                wkVBinding.llyAcceptBottom.visibility = View.GONE
                wkVBinding.llyHangUp.visibility = View.VISIBLE
                wkVBinding.llyCamera.visibility = View.GONE
            }
        }
    }

    /**
     * Returns without effect if there is no room or local participant yet. If enabling the camera,
     * mic or audio output throws, the method stops before the track lookup, so mineVideoTrack
     * keeps its old value.
     */
    suspend fun initLocalVideo(startPreview: Boolean = true) {
        val room = room ?: return

        localParticipant = room.localParticipant ?: return
        try {
            // 不开启预览时跳过摄像头、麦克风和音频输出的设置
            if (startPreview) {
                localParticipant!!.setCameraEnabled(pendingCameraEnabled)
                localParticipant!!.setMicrophoneEnabled(pendingMicEnabled)
                setDefaultAudioOutput(this.room)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // The camera-source publication is tried first, then any video publication. mineVideoTrack
        // stays null for a voice call with no video.
        try {
            mineVideoTrack =
                localParticipant!!.getTrackPublication(Track.Source.CAMERA)?.track as? LocalVideoTrack
            if (mineVideoTrack == null) {
                mineVideoTrack = localParticipant!!.videoTrackPublications.firstOrNull()
                    ?.first?.track as? LocalVideoTrack
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The four buttons are registered under the keys mic, speaker and camera. updateState and
     * initDefaults look them up by these keys.
     */
    override fun initListener() {
        buttonStateManager = CallControlButtons().apply {
            register(
                "mic", CallControlButtons.ButtonConfig(
                    wkVBinding.ivMicStatus, wkVBinding.tvMicStatus,
                    R.mipmap.ic_mic_able, R.mipmap.ic_mic_disable, "静音", "静音", null
                )
            )
            register(
                "speaker", CallControlButtons.ButtonConfig(
                    wkVBinding.ivSpeakerStatus, wkVBinding.tvSpeakerStatus,
                    R.mipmap.ic_speaker_able, R.mipmap.ic_speaker_disable, "扬声器", "扬声器", null
                )
            )
            register(
                "camera", CallControlButtons.ButtonConfig(
                    wkVBinding.ivCameraStatus, wkVBinding.tvCameraStatus,
                    R.mipmap.ic_camera_able, R.mipmap.ic_camera_disable, "摄像头", "摄像头", null
                )
            )
        }

        // A slide to accept fires the accept button's click, so it gets the same permission flow.
        // A slide to reject does the same as the cancel button.
        slideGestureAnimator = SlideGestureAnimator(
            acceptButton = wkVBinding.ivBtnAccept,
            rejectButton = wkVBinding.ivBtnCancel,
            onAccept = { wkVBinding.ivBtnAccept.performClick() },
            onReject = {
                LiveKitModel.getInstance().videoCallRefuse(roomName, object : LiveKitModel.IRoomRefuseListener {
                    override fun onResult(code: Int, msg: String?) {
                    }
                })
                exitCalling(false)
                RingtoneManager2.getInstance().stopRinging()
            },
        )
        slideGestureAnimator?.attachToAcceptButton()
        slideGestureAnimator?.attachToRejectButton()

        // The chevron views are handed over in child-index order, which the cascade animation
        // follows.
        val acceptChevrons =
            (0 until wkVBinding.acceptChevronGroup.childCount).map { wkVBinding.acceptChevronGroup.getChildAt(it) }
        val rejectChevrons =
            (0 until wkVBinding.rejectChevronGroup.childCount).map { wkVBinding.rejectChevronGroup.getChildAt(it) }
        slideGestureAnimator?.startCascadeAnimation(
            acceptChevrons = acceptChevrons,
            rejectChevrons = rejectChevrons
        )
        slideGestureAnimator?.startPulseGlowAnimation(wkVBinding.acceptGlow)


        // 最小化
        SingleClickUtil.onSingleClick(wkVBinding.ivScope) {
            releaseRender()
            val liveKitManager = LiveKitManagerV2.getInstance()
            if (liveKitManager.acceptConfig == null) {
                CallNotificationManager.showInAppNotification(
                    applicationContext, roomName, channelName,
                    channelId, channelType, callType
                )
                liveKitManager.isReduce2 = true
                finish()
            } else {
                CallStateManager.saveControlStates(pendingCameraEnabled, pendingMicEnabled, pendingSpeakerEnabled)
                liveKitManager.reduce()
                finish()
            }
        }

        // 拒绝通话
        SingleClickUtil.onSingleClick(wkVBinding.ivBtnCancel) {
            LiveKitModel.getInstance().videoCallRefuse(roomName, object : LiveKitModel.IRoomRefuseListener {
                override fun onResult(code: Int, msg: String?) {
                }
            })
            exitCalling(false)
            RingtoneManager2.getInstance().stopRinging()
        }


        // 挂断通话
        SingleClickUtil.onSingleClick(wkVBinding.ivHangUp) {
            exitCalling(true)
            RingtoneManager2.getInstance().stopRinging()
        }

        // 接听通话：先申请权限
        SingleClickUtil.onSingleClick(wkVBinding.ivBtnAccept) {
            val permissionDesc: String
            val permissionContent: String
            val permissions: List<String>
            if (callType == 1) {
                permissionDesc = getString(R.string.video_call_permission_desc)
                permissionContent = String.format(
                    getString(R.string.call_video_permissions_desc),
                    ConfigManager.getInstance().company.appName
                )
                permissions = listOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
            } else {
                permissionDesc = getString(R.string.audio_call_permission_desc)
                permissionContent = String.format(
                    getString(R.string.call_mic_permissions_desc),
                    ConfigManager.getInstance().company.appName
                )
                permissions = listOf("android.permission.RECORD_AUDIO")
            }
            // Granted: a recovered call is checked with the server first (PermissionResultListener).
            WKPermissions.getInstance().checkPermissionsV2(
                PermissionResultListener(this@LiveVideoReceivingActivity),
                this@LiveVideoReceivingActivity,
                permissionDesc,
                permissionContent,
                *permissions.toTypedArray()
            )
        }

        wkVBinding.ivCoverStatus.setOnClickListener { onCoverClick() }

        // 静音控制
        wkVBinding.ivMicStatus.setOnClickListener {
            pendingMicEnabled = !pendingMicEnabled
            buttonStateManager.updateState("mic", pendingMicEnabled)
            if (isRoomConnected && localParticipant != null) {
                lifecycleScope.launch { localParticipant?.setMicrophoneEnabled(pendingMicEnabled) }
            }
        }

        // 扬声器控制
        wkVBinding.ivSpeakerStatus.setOnClickListener {
            pendingSpeakerEnabled = !pendingSpeakerEnabled
            buttonStateManager.updateState("speaker", pendingSpeakerEnabled)
            if (isRoomConnected) {
                val room = room ?: return@setOnClickListener
                try {
                    val audioSwitchHandler = (room.audioHandler as? AudioSwitchHandler) ?: return@setOnClickListener
                    val targetDeviceName = if (pendingSpeakerEnabled) "Speakerphone" else "Earpiece"
                    audioSwitchHandler.availableAudioDevices
                        .firstOrNull { it.name == targetDeviceName }
                        ?.let { audioSwitchHandler.selectDevice(it) }
                } catch (e: Exception) {
                    ErrorLogger.logError("flipAudioDevice 失败: ", e.message)
                }
            }
        }

        // 摄像头开启和关闭
        wkVBinding.ivCameraStatus.setOnClickListener {
            pendingCameraEnabled = !pendingCameraEnabled
            buttonStateManager.updateState("camera", pendingCameraEnabled)
            if (pendingCameraEnabled) {
                setLocalCameraMuted(false)
                cameraPlaceholder?.hideImmediately()
                CallStateManager.lastFrameBlurBitmap?.recycle()
                CallStateManager.lastFrameBlurBitmap = null
                if (showModal == 0) {
                    getMineRender()?.visibility = View.VISIBLE
                } else {
                    wkVBinding.targetRender.visibility = View.VISIBLE
                }
                if (isRoomConnected && localParticipant != null) {
                    lifecycleScope.launch { localParticipant?.setCameraEnabled(true) }
                }
            } else {
                setLocalCameraMuted(true)
                cameraPlaceholder?.setAvatar(
                    AppConfig.getAvatarURL(channelId, channelType)
                )
                // 先截取本地画面，截取完成后再关闭摄像头
                if (isRoomConnected && localParticipant != null) {
                    val localRender = if (showModal == 0) {
                        getMineRender()
                    } else {
                        wkVBinding.targetRender
                    }
                    cameraPlaceholder?.preCaptureFrame(localRender) {
                        lifecycleScope.launch { localParticipant?.setCameraEnabled(false) }
                    }
                }
                if (showModal == 0) {
                    getMineRender()?.visibility = View.GONE
                    cameraPlaceholder?.showFullScreen(getSmallControl()?.view as? ViewGroup)
                } else {
                    wkVBinding.targetRender.visibility = View.GONE
                    cameraPlaceholder?.showFullScreen(
                        wkVBinding.targetRender.parent as? ViewGroup
                    )
                }
            }
        }

        // 点击大画面切换控制面板
        wkVBinding.llyFullTouch.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                controlPanelAnimator.toggle()
            }
            v.onTouchEvent(event)
        }
    }

    /**
     * Same device choice as the speaker button. connect2Room calls this after connecting to apply
     * a choice made while ringing.
     */
    internal fun applyPendingSpeakerState() {
        val audioSwitchHandler = (room?.audioHandler as? AudioSwitchHandler) ?: return
        val targetDeviceName = if (pendingSpeakerEnabled) "Speakerphone" else "Earpiece"
        audioSwitchHandler.availableAudioDevices
            .firstOrNull { it.name == targetDeviceName }
            ?.let { audioSwitchHandler.selectDevice(it) }
    }

    /**
     * Waits at most 3000 ms for cancelRoom. A timeout gives null, which becomes false, the same
     * result as a failed cancel.
     */
    internal suspend fun cancelRoomAsync(roomName: String): Boolean {
        WKLogUtils.e("LiveVideoReceivingActivity: cancelRoomAsync 开始, roomName=$roomName")
        val result = withTimeoutOrNull(3000L) {
            LiveKitManagerV2.getInstance().cancelRoom(roomName)
        }
        WKLogUtils.e("LiveVideoReceivingActivity: cancelRoomAsync 结束, result=$result (null=超时)")
        return result ?: false
    }

    /**
     * Steps run in order. Await the background room, connect, and set isRoomConnected before
     * initLocalVideo so that later toggles go straight to the SDK. Then apply the speaker choice;
     * the room's Connected event (ReceivingRoomEventCollector) switches to the in-call layout. A
     * null room stops here without error.
     */
    fun connect2Room() {
        lifecycleScope.launch {
            roomDeferred?.await()?.let { room = it }
            val currentRoom = room ?: return@launch
            LiveKitManagerV2.getInstance().connectRoom(currentRoom)
            isRoomConnected = true
            initLocalVideo(callType == 1)
            applyPendingSpeakerState()
        }
    }

    /**
     * The callback may arrive after the screen closed, so it does nothing then. A response without
     * a token counts as a failed accept: ringing stops, the call exits and the server message is
     * shown.
     */
    internal fun doAccept() {
        LiveKitModel.getInstance().videoCallAccept(roomName, object : LiveKitModel.IRoomAcceptListener {
            override fun onResult(code: Int, message: String?, res: AcceptRes?) {
                if (isFinishing || isDestroyed) {
                    WKLogUtils.d("LiveVideoReceivingActivity: videoCallAccept 回调时 Activity 已销毁，忽略")
                    return
                }
                if (res?.token == null) {
                    RingtoneManager2.getInstance().stopRinging()
                    exitCalling()
                    WKToastUtils.getInstance().showToast(message)
                    return
                }
                // acceptConfig is stored before anything else, because the minimise handler and
                // the resume path in initData read it to tell an accepted call from a ringing one.
                LiveKitManagerV2.getInstance().acceptConfig = res
                onAccept()
                collectEvents(true)
                connect2Room()
            }
        })
    }

    //region 生命周期
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The call is hung up here only if it was not minimised (isReduce2), is not already exiting,
     * and the destroy is not the picture-in-picture teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        CallRecoveryChecker.getInstance().resetRecovering()
        qualityObserverJob?.cancel()
        qualityObserverJob = null
        slideGestureAnimator?.stopAllHintAnimations()
        val mLiveKitManagerV2 = LiveKitManagerV2.getInstance()
        if (!mLiveKitManagerV2.isReduce2 && !isExiting && !isPiPDestroy) {
            exitCalling()
        }
        clearWindowFlags()
        WKLogUtils.d("LiveVideoReceivingActivity: onDestroy — isReduce2=${mLiveKitManagerV2.isReduce2}")
    }
    //endregion

    //region 操作

    fun exitCalling(needResp: Boolean = true) {
        Log.e("HANGUP_DEBUG", "ReceivingActivity.exitCalling 进入! needResp=$needResp, isExiting=$isExiting")
        if (isExiting) {
            Log.e("HANGUP_DEBUG", "ReceivingActivity.exitCalling 被 isExiting 拦截，直接返回")
            return
        }
        isExiting = true
        CallRecoveryChecker.getInstance().resetRecovering()
        pipController.setCallActive(false)

        stopObservers()

        qualityObserverJob?.cancel()
        qualityObserverJob = null
        // The stats are logged and the collector dropped, so the call stats are logged only once.
        callStatsCollector?.onCallEnded()?.let { stats ->
            WKLogUtils.d("LiveVideoReceivingActivity: 通话统计 — 时长=${stats.totalDurationMs}ms, " +
                    "质量变化=${stats.qualityChanges.size}次, " +
                    "画质切换=${stats.bitrateChanges.size}次, " +
                    "重连=${stats.reconnectCount}次")
        }
        callStatsCollector = null
        voiceCallViewHelper?.release()
        voiceCallViewHelper = null

        remoteVideoInitialized = false
        // Any error while clearing the remote renderer is ignored, so the rest of the teardown
        // still runs.
        try {
            wkVBinding.targetRender.clearImage()
            wkVBinding.targetRender.visibility = View.GONE
        } catch (e: Exception) {

        }
        releaseRender()

        // A standalone MainScope is used instead of lifecycleScope because finishWithAnimation
        // destroys the activity, and that would cancel a lifecycleScope job before cancelRoom
        // finishes. The scope cancels itself once the request returns or times out.
        // exitCallingBody cancels the room when asked (an accepted call), then releases LiveKit and
        // cancels the scope.
        val scope = MainScope()
        scope.launch {
            exitCallingBody(needResp, scope)
        }
        finishWithAnimation()
    }


    //endregion

    //region 动效
    fun onAccept(isReconnection: Boolean = false) {
        RingtoneManager2.getInstance().stopRinging()
        slideGestureAnimator?.stopAllHintAnimations()
        wkVBinding.tvTargetStatus.visibility = View.GONE
        wkVBinding.llyAcceptBottom.visibility = View.GONE
        wkVBinding.llyHangUp.visibility = View.VISIBLE
        wkVBinding.llyActions.visibility = View.VISIBLE
        if (callType == 1) {
            wkVBinding.llyUserContainer.visibility = View.GONE
            wkVBinding.blurLogo.visibility = View.VISIBLE
        } else {
            wkVBinding.targetRender.visibility = View.GONE
            wkVBinding.llyUserContainer.visibility = View.VISIBLE
            wkVBinding.blurLogo.visibility = View.VISIBLE
            wkVBinding.llyCamera.visibility = View.GONE
        }
    }


    /**
     * Runs once the call is live. It marks the call active for picture-in-picture, starts
     * observers and stats, and shows the quality overlay. It also starts the call timer.
     */
    fun onLiving() {
        pipController.setCallActive(true)
        slideGestureAnimator?.stopAllHintAnimations()

        startObservers()
        callStatsCollector?.onConnected()
        networkQualityOverlay?.show()
        qualityObserverJob?.cancel()
        // Any earlier collector was cancelled just above, so only one job feeds the overlay. The
        // job ends quietly if there is no indicator or quality flow.
        qualityObserverJob = lifecycleScope.launch {
            val indicator = getNetworkQualityIndicator() ?: return@launch
            val qualityFlow = indicator.quality ?: return@launch
            qualityFlow.collect { quality ->
                networkQualityOverlay?.updateQuality(quality)
            }
        }
        voiceCallViewHelper?.let { helper ->
            helper.stopPulseAnimation()
        }

        if (callType == 1) {
            wkVBinding.blurLogo.visibility = View.GONE
            wkVBinding.llyAcceptBottom.visibility = View.GONE
            wkVBinding.llyHangUp.visibility = View.VISIBLE
            animateCallTransition(
                wkVBinding.llyUserContainer,
                wkVBinding.llyActions
            )
            wkVBinding.ivScope.visibility = View.VISIBLE
            wkVBinding.ivCoverStatus.visibility = View.VISIBLE
        } else {
            wkVBinding.llyHangUp.visibility = View.VISIBLE
            wkVBinding.llyAcceptBottom.visibility = View.GONE
            wkVBinding.llyActions.visibility = View.VISIBLE
            wkVBinding.llyCamera.visibility = View.GONE

            // On voice calls the timer is reattached below the user container, centred across the
            // parent, with a 16 dp top gap. All old anchors are unset first so they cannot
            // conflict.
            val params = wkVBinding.tvCallTime.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = ConstraintLayout.LayoutParams.UNSET
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            params.startToEnd = ConstraintLayout.LayoutParams.UNSET
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            params.topToBottom = wkVBinding.llyUserContainer.id
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.topMargin = AndroidUtilities.dp2px(applicationContext, 16f)
            params.marginEnd = 0
            wkVBinding.tvCallTime.layoutParams = params
        }

        // 通用：连接成功后隐藏等待文案，启动计时
        wkVBinding.tvTargetStatus.visibility = View.GONE
        wkVBinding.llyActions.visibility = View.VISIBLE
        wkVBinding.tvCallTime.visibility = View.VISIBLE
        // Timer ticks can arrive after the screen closes, so text updates are skipped then.
        CallTimerManager.startFlashDurationText { formatted: String ->
            if (!isFinishing && !isDestroyed) {
                wkVBinding.tvCallTime.text = formatted
            }
        }
    }


    /**
     * Pins the overlay to the right of the call timer and centres it vertically. The old start,
     * end and top anchors are removed so the new ones take effect.
     */
    private fun repositionOverlayForVoiceCall() {
        val view = wkVBinding.networkQualityOverlayContainer
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        
        // 清除之前的约束
        params.startToStart = ConstraintLayout.LayoutParams.UNSET
        params.endToEnd = ConstraintLayout.LayoutParams.UNSET
        params.topToTop = ConstraintLayout.LayoutParams.UNSET
        
        // 放到 tvCallTime 右侧并垂直居中，间距 8dp
        params.startToEnd = wkVBinding.tvCallTime.id
        params.topToTop = wkVBinding.tvCallTime.id
        params.bottomToBottom = wkVBinding.tvCallTime.id
        
        // Converts 8 dp to pixels; for example, at density 3.0 this gives 24 px.
        val margin8dp = (8 * resources.displayMetrics.density).toInt()
        params.marginStart = margin8dp
        params.topMargin = 0
        
        view.layoutParams = params
    }


    /**
     * Runs on the resume path. Each flag takes its saved value when restored state exists, and
     * otherwise the SDK's current value. The buttons are updated to match.
     */
    private fun syncCameraStateFromSDK() {
        if (localParticipant == null) return

        // 麦克风：优先使用恢复的偏好状态
        pendingMicEnabled = if (CallStateManager.hasRestoredState) CallStateManager.savedMicEnabled else localParticipant!!.isMicrophoneEnabled()
        buttonStateManager.updateState("mic", pendingMicEnabled)
        // 扬声器：优先使用恢复的偏好状态
        pendingSpeakerEnabled = if (CallStateManager.hasRestoredState) CallStateManager.savedSpeakerEnabled
            else (room?.audioHandler as? AudioSwitchHandler)?.selectedAudioDevice?.name == "Speakerphone"
        buttonStateManager.updateState("speaker", pendingSpeakerEnabled)
        if (callType == 1) {
            // 摄像头：优先使用恢复的偏好状态，否则取 SDK 状态
            pendingCameraEnabled = if (CallStateManager.hasRestoredState) CallStateManager.savedCameraEnabled
                else {
                    // If a camera publication exists, its muted flag decides the state. Otherwise
                    // the participant's camera-enabled state is used.
                    val videoPublication = localParticipant!!.getTrackPublication(Track.Source.CAMERA)
                    videoPublication?.let { !it.muted } ?: localParticipant!!.isCameraEnabled()
                }
            buttonStateManager.updateState("camera", pendingCameraEnabled)

            if (!pendingCameraEnabled) {
                cameraPlaceholder?.setAvatar(AppConfig.getAvatarURL(channelId, channelType))
                setLocalCameraMuted(true)
            }
        }

        // 恢复完成，清除标志
        CallStateManager.hasRestoredState = false
    }

    /**
     * Collects events for the lifetime of lifecycleScope. If the room was not ready yet, it first
     * awaits the background creation.
     */
    fun collectEvents(isReconnect: Boolean) {
        lifecycleScope.launch {
            try {
                // 等待 roomDeferred 完成（房间由后台创建，可能尚未就绪）
                if (roomDeferred != null && room == null) {
                    WKLogUtils.d("LiveVideoReceivingActivity: collectEvents — room 为 null，等待 roomDeferred 完成...")
                    room = roomDeferred!!.await()
                }
                val currentRoom = room
                // A null room here means creation failed, so no events are collected and the UI
                // stays as it is.
                if (currentRoom == null) {
                    WKLogUtils.e("LiveVideoReceivingActivity: collectEvents — room 仍为 null（创建失败），放弃事件收集")
                    return@launch
                }
                val collector = ReceivingRoomEventCollector<RoomEvent>(this@LiveVideoReceivingActivity)
                // A Disconnected event ends the call without a server request. Every other event
                // goes to ReceivingRoomEventCollector, which drives the UI changes.
                currentRoom.events.events.collect { event ->
                    when (event) {
                        is RoomEvent.Disconnected -> exitCalling(false)
                        else -> collector.emit(event)
                    }
                }
            } catch (e: CancellationException) {
                WKLogUtils.d("LiveVideoReceivingActivity: collectEvents 协程被取消")
            } catch (e: Exception) {
                ErrorLogger.logError("LiveVideoReceivingActivity: collectEvents 异常: ", e.message)
            }
        }
    }
    //endregion
}
