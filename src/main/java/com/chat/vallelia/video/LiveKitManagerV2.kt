/*
 * Holds the state of one LiveKit call in a process-wide singleton: the Room, the ConnectionManager
 * that creates and tears it down, and the configs from creating or accepting a call. The caller
 * and callee paths both create the Room lazily through the ConnectionManager, then copy the
 * channel fields into CallStateManager, which restoreFromFloat later reads to rebuild the call
 * screen. reduce switches to floating-window mode: it shows a float, starts the foreground service
 * and opens a fresh coroutine scope that watches room events. amplify dismisses the float.
 * exitCalling tears everything down in a fixed order, recording each step's failure and moving on
 * to the next step.
 */
package com.chat.vallelia.video

import android.content.Context
import android.content.Intent
import android.os.Build
import com.chat.base.config.ImageUrlConfig
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.ActManagerUtils
import com.chat.base.utils.WKLogUtils
import com.chat.vallelia.video.services.AcceptRes
import com.chat.vallelia.video.services.CreateRoomRes
import com.chat.vallelia.video.services.LiveKitForegroundService
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * LiveKit 管理器 V2
 * 封装 LiveKit SDK 的使用,提供视频通话功能
 *
 * 功能:
 * - Create the LiveKit Room
 * - Switch camera and audio device
 * - Handle participant events
 * - Handle disconnection scenarios (grace timers, background mode)
 */
class LiveKitManagerV2 {


    // room config
    var roomConfig: CreateRoomRes? = null

    /**
     * When non-null, this side is the callee: restoreFromFloat opens LiveVideoReceivingActivity,
     * and connectRoom reads its token. exitCalling clears it.
     */
    var acceptConfig: AcceptRes? = null

    // LiveKit Room 实例
    var room: Room? = null

    // 连接管理器
    var connectionManager: ConnectionManager? = null
        /**
         * Only getOrCreateConnectionManager sets this to a value, and only exitCalling clears it.
         */
        private set

    // 协程作用域（用于后台缩小状态的 Room 事件监听）
    var coroutineScope: CoroutineScope? = null

    // 标记当前是否处于悬浮窗状态
    var isReduce2: Boolean = false

    // 对方断线后等待重连的宽限定时 Job
    private var participantReconnectJob: Job? = null

    /**
     * 创建视频房间（主叫）
     *
     * @param newchannelName 频道名称
     * @param newchannelId 频道ID
     * @param callType 通话类型
     * @return Room 实例
     */
    fun createVideoRoom(
        context: android.content.Context,
        newchannelName: String,
        newchannelId: String,
        channelType:Byte,
        callType: Int
    ): Room? {
        // If a room already exists it is reused and callType is ignored, but applyCallState still
        // overwrites the channel fields on every call.
        ensureRoom(context, callType)
        applyCallState(newchannelName, newchannelId, channelType, callType)
        return room
    }

    //被叫创建Room
    fun createAcceptVideoRoom(
        context: android.content.Context,
        newroomName: String,
        newchannelName: String,
        newchannelId: String,
        channelType:Byte,
        callType: Int
    ): Room? {
        // Same as the caller path, except roomName is also stored so restoreFromFloat can pass it
        // back to the receiving screen.
        ensureRoom(context, callType)
        // 更新 CallStateManager
        applyCallState(newchannelName, newchannelId, channelType, callType, newroomName)

        return room
    }

    /**
     * Suspending form of createVideoRoom; the only difference is that the room comes from
     * createRoomAsync.
     */
    suspend fun createVideoRoomAsync(
        context: android.content.Context,
        newchannelName: String,
        newchannelId: String,
        channelType:Byte,
        callType: Int
    ): Room? {
        ensureRoomAsync(context, callType)
        applyCallState(newchannelName, newchannelId, channelType, callType)
        return room
    }

    suspend fun createAcceptVideoRoomAsync(
        context: android.content.Context,
        newroomName: String,
        newchannelName: String,
        newchannelId: String,
        channelType:Byte,
        callType: Int
    ): Room? {
        ensureRoomAsync(context, callType)
        applyCallState(newchannelName, newchannelId, channelType, callType, newroomName)
        return room
    }

    /**
     * startPreCheck runs before createRoom, and both run only when no room exists. Callers ignore
     * the return value and read the room field instead.
     */
    private fun ensureRoom(context: android.content.Context, callType: Int): Room? {
        if (room == null) {
            val cm = getOrCreateConnectionManager(context)
            cm.startPreCheck()
            room = cm.createRoom(callType)
        }
        return room
    }

    private suspend fun ensureRoomAsync(context: android.content.Context, callType: Int): Room? {
        if (room == null) {
            val cm = getOrCreateConnectionManager(context)
            cm.startPreCheck()
            room = cm.createRoomAsync(callType)
        }
        return room
    }

    private fun applyCallState(
        channelName: String,
        channelId: String,
        channelType: Byte,
        callType: Int,
        roomName: String? = null
    ) {
        // The caller path passes no roomName, so the value already in CallStateManager stays there
        // until CallStateManager.reset in exitCalling.
        if (roomName != null) {
            CallStateManager.roomName = roomName
        }
        CallStateManager.channelName = channelName
        CallStateManager.channelId = channelId
        CallStateManager.channelType = channelType
        CallStateManager.callType = callType
    }

    /**
     * 挂断通话并释放所有资源
     * 释放顺序：
     * 1. 停止计时器
     * 2. 停止铃声/震动
     * 3. 取消 coroutineScope
     * 4. 清除通知
     * 5. 释放悬浮窗
     * 6. 断开 Room 连接
     * 7. 停止前台服务
     * 8. 重置所有状态
     *
     * @param context Context
     */
    suspend fun exitCalling(context: android.content.Context) {
        WKLogUtils.d("LiveKitManagerV2: 开始退出通话并释放资源")

        // Each teardown step has its own try block and appends its failure here, so one failing
        // step never stops the later ones. The list is only logged at the end.
        val errors = mutableListOf<String>()

        try {
            CallTimerManager.stop()
        } catch (e: Exception) {
            errors.add("stopTimer: ${e.message}")
        }


        try {
            RingtoneManager2.getInstance().stopRinging()
        } catch (e: Exception) {
            errors.add("stopRinging: ${e.message}")
        }

        // The float-mode room monitor and the participant reconnect timer are both launched in
        // this scope, so cancelling it stops them before the room is disconnected.
        try {
            coroutineScope?.cancel()
            coroutineScope = null
        } catch (e: Exception) {
            errors.add("cancelCoroutine: ${e.message}")
        }

        try {
            CallNotificationManager.dismissInAppNotification()
        } catch (e: Exception) {
            errors.add("dismissInAppNotification: ${e.message}")
        }

        try {
            FloatWindowManager.release()
        } catch (e: Exception) {
            errors.add("releaseFloat: ${e.message}")
        }

        try {
            val cm = connectionManager
            // The field is cleared before the disconnect starts, so a createVideoRoom call made
            // during teardown builds a new room instead of reusing the one being closed.
            val roomToDisconnect = room
            room = null
            if (cm != null) {
                try {
                    // If disconnect takes longer than 8000 ms, the TimeoutCancellationException is
                    // caught below, like any other failure, and forceRelease runs instead.
                    withTimeout(8000L) {
                        cm.disconnect()
                    }
                    WKLogUtils.d("LiveKitManagerV2: ConnectionManager 断开完成")
                } catch (e: Exception) {
                    WKLogUtils.e("LiveKitManagerV2: ConnectionManager 断开异常: ${e.message}")
                    try {
                        cm.forceRelease()
                    } catch (_: Exception) {
                    }
                } finally {
                    // Cleared whether disconnect succeeded, timed out or threw, so the next call
                    // gets a fresh ConnectionManager.
                    connectionManager = null
                }
            } else {
                // If there is no ConnectionManager, the room is disconnected and released
                // directly. The two calls are guarded separately, so release still runs if
                // disconnect throws.
                roomToDisconnect?.let {
                    try {
                        it.disconnect()
                    } catch (_: Exception) {
                    }
                    try {
                        it.release()
                    } catch (_: Exception) {
                    }
                }
            }
        } catch (e: Exception) {
            errors.add("disconnectRoom: ${e.message}")
        }

        try {
            stopKeepService(context)
        } catch (e: Exception) {
            errors.add("stopService: ${e.message}")
        }

        try {
            // Undoes the setCallActive(true) made in reduce.
            AppLifecycleHandler.getInstance().setCallActive(false)
        } catch (e: Exception) {
            errors.add("appLifecycleHandler: ${e.message}")
        }

        // 重置 CallStateManager
        try {
            CallStateManager.reset()
        } catch (e: Exception) {
            errors.add("callStateManagerReset: ${e.message}")
        }

        // 重置 CallTimerManager
        try {
            CallTimerManager.reset()
        } catch (e: Exception) {
            errors.add("callTimerManagerReset: ${e.message}")
        }

        // 重置 LiveKitManagerV2 自身状态
        roomConfig = null
        // These own fields are reset outside any try block, so they are cleared even when earlier
        // steps failed.
        acceptConfig = null
        isReduce2 = false

        // 后置校验
        if (errors.isNotEmpty()) {
            WKLogUtils.e("LiveKitManagerV2: 资源释放部分失败: $errors")
        }

        WKLogUtils.d("LiveKitManagerV2: 通话资源释放完成，所有状态已重置")
    }


    /**
     * Requires room.audioHandler to be an AudioSwitchHandler. Devices are matched by name: if the
     * current device is Speakerphone, it switches to Earpiece; if it is anything else (including
     * none or a headset), it switches to Speakerphone. If the target is not in the device list,
     * nothing changes. The method returns the name of the device selected after the attempt.
     */
    fun flipAudioDevice(room: Room): String? {
        val handler = (room.audioHandler as AudioSwitchHandler)
        val devices = handler.availableAudioDevices
        val selected = handler.selectedAudioDevice

        val next =
            if (selected?.name == "Speakerphone")
                devices.firstOrNull { it.name == "Earpiece" }
            else
                devices.firstOrNull { it.name == "Speakerphone" }

        next?.let { handler.selectDevice(it) }

        return handler.selectedAudioDevice?.name
    }


    fun flipCamera(room: Room) {
        // Returns without doing anything when there is no camera publication or its track is not a
        // LocalVideoTrack.
        val videoTrackPublication =
            room.localParticipant.getTrackPublication(Track.Source.CAMERA)
                ?: return

        val videoTrack =
            videoTrackPublication.track as? LocalVideoTrack ?: return

        val currentPosition =
            videoTrack.options.position

        // FRONT becomes BACK and BACK becomes FRONT. Any other position yields null, which is
        // passed to switchCamera as is.
        val nextPosition =
            when (currentPosition) {
                CameraPosition.FRONT -> CameraPosition.BACK
                CameraPosition.BACK -> CameraPosition.FRONT
                else -> null
            }

        videoTrack.switchCamera(position = nextPosition)
    }


    /**
     * 获取目标参与者（通话对方）
     * @return 远程参与者，如果不存在则返回 null
     */
    fun getTargetParticipant(): Participant? {
        // Returns null when there is no room or no remote participant. With several participants,
        // whichever comes first in the map's values is returned.
        return room?.remoteParticipants?.values?.firstOrNull()
    }




    fun getOrCreateConnectionManager(context: android.content.Context): ConnectionManager {
        if (connectionManager == null) {
            // The state callback only logs the change.
            connectionManager = ConnectionManager(context) { state ->
                WKLogUtils.d("LiveKitManagerV2: ConnectionManager 状态变化: $state")
            }
        }
        return connectionManager!!
    }

    /**
     * 进入后台/悬浮窗状态：显示悬浮窗 + 启动前台服务
     * 保持 Room 连接和所有 Track 的发布状态不变
     */
    fun reduce() {
        // Returns before setting isReduce2 when the application context is unavailable. If the
        // room is null, isReduce2 is still set but no float, service or monitor is started.
        val context = JYVideoApplication.getInstance().mContext?.get() as android.content.Context? ?: return
        isReduce2 = true

        // [FLOAT_RESTORE_DEBUG] 打印进入悬浮状态时的关键信息
        WKLogUtils.d("LiveKitManagerV2: [FLOAT_RESTORE_DEBUG] reduce — 开始, " +
            "room=${room?.hashCode()}, callType=${CallStateManager.callType}, " +
            "isRemoteCameraMuted=${CallStateManager.isRemoteCameraMuted}")

        // 显示悬浮窗
        room?.let { room ->
            // 保存控制状态
            CallStateManager.detectAndSaveControlStates(room)

            // A callType of exactly 1 shows the video float. Any other value shows the audio
            // float, which also has a hang-up button.
            if (CallStateManager.callType == 1) {
                // 视频通话：显示视频悬浮窗
                FloatWindowManager.showVideoFloat(
                    context,
                    room,
                    { restoreFromFloat(context) }
                )
            } else {
                // 音频通话：显示音频悬浮窗
                FloatWindowManager.showAudioFloat(
                    context,
                    {
                        // The hang-up runs in its own scope rather than coroutineScope, because
                        // exitCalling cancels coroutineScope and would otherwise cancel itself
                        // partway through.
                        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                            exitCalling(context)
                        }
                    },
                    { restoreFromFloat(context) }
                )
            }
            AppLifecycleHandler.getInstance().setCallActive(true)
            // 启动前台服务（保活）
            startKeepLiveService(context)

            // Cancels the scope from any earlier reduce so its monitor stops, then creates a new
            // one. SupervisorJob keeps one failed child from cancelling the others.
            coroutineScope?.cancel()
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            // 悬浮窗状态下在此监听 Room 断开事件
            startFloatRoomMonitor(context)
        }
    }

    /**
     * 悬浮窗状态下监听 Room 事件：
     * Room 断开时退出通话；对方断线后等待 35 秒，未重连则退出通话
     */
    private fun startFloatRoomMonitor(context: android.content.Context) {
        // Captures the room at start time, so the monitor keeps watching that room even if the
        // field changes later.
        val currentRoom = room ?: return
        coroutineScope?.launch {
            try {
                // collect runs until the scope is cancelled, by exitCalling or by the next reduce.
                currentRoom.events.events.collect { event ->
                    when (event) {
                        is RoomEvent.Disconnected -> {
                            WKLogUtils.d("LiveKitManagerV2: 悬浮窗状态下检测到 Room 断开，自动退出通话")
                            // Any pending reconnect timer is cancelled first, so it cannot run
                            // exitCalling a second time.
                            participantReconnectJob?.cancel()
                            exitCalling(context)
                        }
                        is RoomEvent.ParticipantDisconnected -> {
                            WKLogUtils.d("LiveKitManagerV2: 悬浮窗状态下对方断线，等待 35 秒重连...")
                            // Each disconnect restarts the countdown. For example, a drop at 0 s
                            // and another at 20 s lead to exitCalling at 55 s unless
                            // ParticipantConnected arrives before then.
                            participantReconnectJob?.cancel()
                            participantReconnectJob = coroutineScope?.launch {
                                delay(35000L)
                                WKLogUtils.d("LiveKitManagerV2: 对方未重连，自动退出通话")
                                exitCalling(context)
                            }
                        }
                        is RoomEvent.ParticipantConnected -> {
                            // A timer that has already fired is no longer active, so it is left
                            // alone. The field is cleared either way.
                            val job = participantReconnectJob
                            if (job != null && job.isActive) {
                                WKLogUtils.d("LiveKitManagerV2: 悬浮窗状态下对方已重连，取消挂断等待")
                                job.cancel()
                            }
                            participantReconnectJob = null
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // Cancellation is expected when the scope is cancelled, so it is not logged as an
                // error.
                if (e !is CancellationException) {
                    ErrorLogger.logError("LiveKitManagerV2: 悬浮窗 Room 监听异常: ", e.message)
                }
            }
        }
    }

    fun amplify() {
        // Does nothing unless reduce has run. This method does not cancel coroutineScope, so the
        // room monitor keeps running after the call is restored.
        if (!isReduce2) {
            WKLogUtils.d("LiveKitManagerV2: amplify — 已不在缩小状态，跳过")
            return
        }

        // [FLOAT_RESTORE_DEBUG] 打印恢复时的关键信息
        WKLogUtils.d("LiveKitManagerV2: [FLOAT_RESTORE_DEBUG] amplify — 开始, " +
            "isReduce2=$isReduce2, " +
            "FloatWindowManager.boundTrack=${FloatWindowManager.boundTrack?.hashCode()}")

        // 关闭悬浮窗并清理
        FloatWindowManager.dismiss()
        CallTimerManager.setFloatDurationCallback(null)
        isReduce2 = false
        // Clears the flag that restoreFromFloat set before it opened the call screen.
        CallStateManager.isRestoringFromFloat = false

        // [FLOAT_RESTORE_DEBUG] 恢复完成
        WKLogUtils.d("LiveKitManagerV2: [FLOAT_RESTORE_DEBUG] amplify — 完成")
    }


    /**
     * The screen is started from the current foreground activity rather than from the context
     * argument. The method returns without doing anything when there is none.
     */
    private fun restoreFromFloat(context: android.content.Context) {
        // 获取当前可见的 Activity
        val activity = ActManagerUtils.getInstance().getCurrentActivity() as android.app.Activity? ?: return

        JYVideoApplication.hideKeyBoard(activity)

        // 设置从悬浮窗恢复的标志
        CallStateManager.isRestoringFromFloat = true

        val config = Intent()
        config.putExtra("channelId", CallStateManager.channelId)
        config.putExtra("channelName", CallStateManager.channelName)
        config.putExtra("channelType", CallStateManager.channelType)
        config.putExtra("callType", CallStateManager.callType)

        // acceptConfig decides which screen opens: the callee's receiving screen, which also needs
        // roomName, or the caller's calling screen.
        if (acceptConfig != null) {
            config.putExtra("roomName", CallStateManager.roomName)
            config.setClass(activity, LiveVideoReceivingActivity::class.java)
        } else {
            config.setClass(activity, LiveVideoCallingActivity::class.java)
        }

        activity.startActivity(config)
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * On API 26 and above the service has to be started with startForegroundService. The extras
     * give the notification title and text.
     */
    fun startKeepLiveService(context: android.content.Context) {
        val mIntent = Intent(context, LiveKitForegroundService::class.java)
        mIntent.putExtra("is_background", true)
        mIntent.putExtra("notification_title", "通话进行中")
        mIntent.putExtra("notification_text", "点击返回通话")
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            context.startForegroundService(mIntent)
        } else {
            context.startService(mIntent)
        }
    }

    fun stopKeepService(context: android.content.Context) {
        val mIntent = Intent(context, LiveKitForegroundService::class.java)
        context.stopService(mIntent)
    }

    /** The callee's room: connects with the accept token (acceptConfig) to the SFU at ImageUrlConfig.rtcUrl. */
    suspend fun connectRoom(room: Room) {
        // Without an accept token this returns silently. With a ConnectionManager, the room is
        // handed to it first, and getOrThrow rethrows a failed connect. Without one, the room
        // connects directly.
        val token = acceptConfig?.token ?: return
        val cm = connectionManager
        if (cm != null) {
            cm.setRoom(room)
            cm.connect(token, ImageUrlConfig.rtcUrl).getOrThrow()
        } else {
            room.connect(ImageUrlConfig.rtcUrl, token)
        }
    }

    /** Ends the room on the server (rtc/room/cancel); false when the server refuses or can't be reached. */
    suspend fun cancelRoom(roomName: String): Boolean = cancelRoomCoroutine(roomName)

    /**
     * Holds the lazily created shared instance. Kotlin callers read instance, and Java callers use
     * getInstance().
     */
    companion object {
        private const val TAG = "LiveKitManagerV2"

        // Renaming the property getter to instance() stops it from clashing on the JVM with the
        // explicit getInstance() function.
        @JvmStatic
        @get:JvmName("instance")
        val instance: LiveKitManagerV2 by lazy { LiveKitManagerV2() }

        @JvmStatic
        fun getInstance(): LiveKitManagerV2 = instance
    }

}
