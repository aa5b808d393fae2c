/*
 * Keeps the current call's details and control state in one process-wide object that any code can
 * read and write. Callers set the call fields directly. detectAndSaveControlStates reads the
 * camera, microphone and speaker state from a live Room once and stores it through
 * saveControlStates. That call sets hasRestoredState, which blocks further detection until reset.
 * The object also owns two blurred last-frame bitmaps and two VideoFrameCapturer instances, which
 * reset recycles and releases before nulling every field.
 */
package com.chat.vallelia.video

import android.graphics.Bitmap
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import io.livekit.android.room.Room
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoTrack

/**
 * 通话状态管理器
 */
object CallStateManager {
    private const val TAG = "CallStateManager"
    
    // 当前通话信息
    var roomName: String? = null
    var channelName: String? = null
    var channelId: String? = null
    var channelType: Byte = 0
    var callType: Int = 0
    
    // 通话控制状态
    var savedCameraEnabled: Boolean = true
    var savedMicEnabled: Boolean = true
    var savedSpeakerEnabled: Boolean = true
    /**
     * Set by saveControlStates and cleared by reset; while true, detectAndSaveControlStates does
     * nothing, so the first saved snapshot is kept.
     */
    var hasRestoredState: Boolean = false
    var isRestoringFromFloat: Boolean = false
    
    // 保存的摄像头位置（前摄/后摄）
    var savedCameraPosition: CameraPosition? = null
    var isRemoteCameraMuted: Boolean = false  // 对方摄像头是否关闭
    
    // 最后一帧模糊背景图
    var lastFrameBlurBitmap: Bitmap? = null
    var lastRemoteFrameBlurBitmap: Bitmap? = null

    // 帧捕获器
    var localFrameCapturer: VideoFrameCapturer? = null
    var remoteFrameCapturer: VideoFrameCapturer? = null

    /**
     * 重置所有状态
     */
    fun reset() {
        roomName = null
        channelName = null
        channelId = null
        channelType = 0
        callType = 0
        savedCameraEnabled = true
        savedMicEnabled = true
        savedSpeakerEnabled = true
        hasRestoredState = false
        isRestoringFromFloat = false
        savedCameraPosition = null
        isRemoteCameraMuted = false
        // Each owned resource is freed in its own try block, so an exception from one is logged
        // while the others are still freed and every field still ends up null.
        try { lastFrameBlurBitmap?.recycle() } catch (e: Exception) { ErrorLogger.logError("$TAG: 释放 lastFrameBlurBitmap 异常: ", e.message) }
        lastFrameBlurBitmap = null
        try { lastRemoteFrameBlurBitmap?.recycle() } catch (e: Exception) { ErrorLogger.logError("$TAG: 释放 lastRemoteFrameBlurBitmap 异常: ", e.message) }
        lastRemoteFrameBlurBitmap = null
        try { localFrameCapturer?.release() } catch (e: Exception) { ErrorLogger.logError("$TAG: 释放 localFrameCapturer 异常: ", e.message) }
        localFrameCapturer = null
        try { remoteFrameCapturer?.release() } catch (e: Exception) { ErrorLogger.logError("$TAG: 释放 remoteFrameCapturer 异常: ", e.message) }
        remoteFrameCapturer = null
        WKLogUtils.d("$TAG: 所有状态已重置")
    }
    
    /**
     * 保存控制状态
     */
    fun saveControlStates(camera: Boolean, mic: Boolean, speaker: Boolean) {
        savedCameraEnabled = camera
        savedMicEnabled = mic
        savedSpeakerEnabled = speaker
        hasRestoredState = true
        WKLogUtils.d("$TAG: 保存控制状态 — camera=$camera, mic=$mic, speaker=$speaker")
    }

    /**
     * 挂接本地帧捕获器到 VideoTrack
     */
    fun attachLocalCapturer(track: VideoTrack?) {
        if (track == null) return
        // The capturer is created lazily and reused, so attaching a new track goes to the same
        // instance; a null track leaves any existing capturer untouched.
        if (localFrameCapturer == null) localFrameCapturer = VideoFrameCapturer()
        localFrameCapturer?.attach(track)
    }

    /**
     * 挂接远端帧捕获器到 VideoTrack
     */
    fun attachRemoteCapturer(track: VideoTrack?) {
        if (track == null) return
        if (remoteFrameCapturer == null) remoteFrameCapturer = VideoFrameCapturer()
        remoteFrameCapturer?.attach(track)
    }
    
    /**
     * 检测并保存控制状态
     * @param room 当前房间，用于获取本地参与者实际摄像头/麦克风状态
     */
    fun detectAndSaveControlStates(room: Room) {
        // Returns early once a snapshot exists, so values stored earlier through saveControlStates
        // are not overwritten by detection.
        if (hasRestoredState) return
            
        val localParticipant = room.localParticipant
        // A start time of zero is treated as the call timer not having started, and each of the
        // three flags below is read differently in that case.
        val startTimeMillis = CallTimerManager.startTimeMillis
        
        // 摄像头状态：
        // 通话计时未开始时使用 VideoTrack.enabled
        val isCameraActive = if (startTimeMillis == 0L) {
            // Before timing starts, the published camera track's own enabled flag decides; with no
            // publication or a non-video track the participant-level camera flag is used.
            val pub = localParticipant.getTrackPublication(Track.Source.CAMERA)
            (pub?.track as? VideoTrack)?.enabled ?: localParticipant.isCameraEnabled()
        } else {
            // 通话中：读取 muted 字段
            val pub = localParticipant.getTrackPublication(Track.Source.CAMERA)
            // During the call, a published camera counts as on when it is not muted; with no
            // publication the participant flag is the fallback.
            pub?.let { !it.muted } ?: localParticipant.isCameraEnabled()
        }
        
        // 通话计时未开始时麦克风默认开启；通话中通过参与者接口读取
        val isMicActive = if (startTimeMillis == 0L) true else localParticipant.isMicrophoneEnabled()
        
        // 扬声器：通话计时未开始时 callType == 1 视为扬声器；通话中读取当前选中的音频设备
        val isSpeakerActive = if (startTimeMillis == 0L) {
            // Example: callType 1 with the timer at zero gives speaker true, and any other type
            // gives false; no audio device is queried here.
            callType == 1
        } else {
            // If the room's audio handler is not an AudioSwitchHandler or no device is selected,
            // the name compares against null and the speaker is saved as off.
            val handler = room.audioHandler as? io.livekit.android.audio.AudioSwitchHandler
            val selectedDevice = handler?.selectedAudioDevice
            selectedDevice?.name == "Speakerphone"
        }
        
        // Saving also sets hasRestoredState, so detection runs at most once between resets.
        saveControlStates(isCameraActive, isMicActive, isSpeakerActive)
    }
}
