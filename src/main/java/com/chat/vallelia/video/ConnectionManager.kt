/*
 * Wraps one LiveKit Room in a guarded call state machine. A room is supplied by createRoom,
 * createRoomAsync or setRoom; startPreCheck moves IDLE to PRE_CHECK, connect then moves to
 * CONNECTING and on to CONNECTED or ERROR, and disconnect walks DISCONNECTING, CLEANUP and IDLE,
 * or goes from ERROR straight to CLEANUP. Every checked state change goes through transitionTo,
 * which consults validTransitions, publishes to stateFlow and calls onStateChanged. Room events
 * reach handleDisconnected, handleReconnected and the reconnecting transition through
 * RoomEventCollector, which startEventCollection attaches. The isDisconnecting and
 * isClientInitiatedDisconnect flags are shared by connect, disconnect, cleanup and the collector.
 */
package com.chat.vallelia.video

import android.content.Context
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import com.chat.base.utils.WKToastUtils
import io.livekit.android.AudioOptions
import io.livekit.android.AudioType
import io.livekit.android.LiveKit
import io.livekit.android.LiveKitOverrides
import io.livekit.android.RoomOptions
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.participant.AudioTrackPublishDefaults
import io.livekit.android.room.participant.VideoTrackPublishDefaults
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalVideoTrackOptions
import io.livekit.android.room.track.VideoPreset169
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * 连接状态管理器
 * 负责管理 LiveKit Room 的连接、断开和状态维护
 */
class ConnectionManager(
    private val context: Context,
    private val onStateChanged: (ConnectionState) -> Unit
) {

    companion object {
        private const val TAG = "ConnectionManager"
        /**
         * connect gives room.connect 15 s before failing; disconnect gives room.disconnect 5 s,
         * then cleans up regardless.
         */
        private const val CONNECT_TIMEOUT_MS = 15000L
        private const val DISCONNECT_TIMEOUT_MS = 5000L
    }

    /**
     * 连接状态枚举，定义完整的连接生命周期状态
     */
    enum class ConnectionState {
        IDLE,               // 空闲状态，无连接
        PRE_CHECK,          // 前置检查中
        CONNECTING,         // 正在连接
        CONNECTED,          // 已连接，通话中
        RECONNECTING,       // 网络异常，正在重连
        SYSTEM_INTERRUPT,   // 系统级中断（来电）
        DISCONNECTING,      // 正在断开连接
        CLEANUP,            // 正在清理资源
        ERROR               // 错误状态
    }

    /**
     * 断开原因枚举，用于区分主动断开和异常断开
     */
    enum class DisconnectReason {
        CLIENT_INITIATED,       // 客户端主动断开（用户挂断）
        REMOTE_PARTICIPANT_LEFT,// 对方离开
        NETWORK_ERROR,          // 网络异常断开
        SERVER_DISCONNECTED,    // 服务器主动断开
        TIMEOUT,                // 连接超时
        UNKNOWN                 // 未知原因
    }

    /**
     * Written only by transitionTo, except forceRelease, which sets IDLE directly.
     */
    private val _state = MutableStateFlow(ConnectionState.IDLE)
    val stateFlow: StateFlow<ConnectionState> = _state.asStateFlow()

    val state: ConnectionState
        get() = _state.value

    private var room: Room? = null

    /**
     * Set by compareAndSet when disconnect starts and cleared in its finally block, so overlapping
     * calls run the teardown once; forceRelease also clears it.
     */
    private val isDisconnecting = AtomicBoolean(false)

    // 客户端主动断开标志，用于区分主动断开和对方离开
    internal val isClientInitiatedDisconnect = AtomicBoolean(false)

    // 对方是否已断线，用于阻止 Reconnecting/Reconnected 事件的状态转换
    var isRemoteDisconnected: Boolean = false

    private var eventCollectionJob: Job? = null

    /**
     * Any pair not listed here is rejected by transitionTo. IDLE leads only to PRE_CHECK, so
     * startPreCheck must succeed before connect; DISCONNECTING and ERROR both lead only to
     * CLEANUP, and only CLEANUP returns to IDLE.
     */
    private val validTransitions: Map<ConnectionState, Set<ConnectionState>> = mapOf(
        ConnectionState.IDLE to setOf(ConnectionState.PRE_CHECK),
        ConnectionState.PRE_CHECK to setOf(ConnectionState.CONNECTING, ConnectionState.ERROR),
        ConnectionState.CONNECTING to setOf(ConnectionState.CONNECTED, ConnectionState.ERROR, ConnectionState.DISCONNECTING),
        ConnectionState.CONNECTED to setOf(ConnectionState.RECONNECTING, ConnectionState.SYSTEM_INTERRUPT, ConnectionState.DISCONNECTING),
        ConnectionState.RECONNECTING to setOf(ConnectionState.CONNECTED, ConnectionState.DISCONNECTING, ConnectionState.ERROR),
        ConnectionState.SYSTEM_INTERRUPT to setOf(ConnectionState.CONNECTED, ConnectionState.DISCONNECTING),
        ConnectionState.DISCONNECTING to setOf(ConnectionState.CLEANUP),
        ConnectionState.CLEANUP to setOf(ConnectionState.IDLE),
        ConnectionState.ERROR to setOf(ConnectionState.CLEANUP)
    )

    /**
     * 构建音频通话的 RoomOptions
     */
    private fun getAudioRoomOptions() = RoomOptions(
        audioTrackCaptureDefaults = AudioProcessingConfig.default.toLocalAudioTrackOptions(),
        audioTrackPublishDefaults = AudioTrackPublishDefaults(
            audioBitrate = AudioProcessingConfig.default.audioBitrate,
            dtx = AudioProcessingConfig.default.dtxEnabled
        )
    )

    /**
     * 构建视频通话的 RoomOptions
     * 使用 VideoPreset169.H1080 + 多层编码
     */
    private fun getVideoRoomOptions() = RoomOptions(
        adaptiveStream = true,
        dynacast = true,
        audioTrackCaptureDefaults = AudioProcessingConfig.default.toLocalAudioTrackOptions(),
        videoTrackCaptureDefaults = LocalVideoTrackOptions(
            deviceId = "",
            position = CameraPosition.FRONT,
            captureParams = VideoPreset169.H1080.capture
        ),
        audioTrackPublishDefaults = AudioTrackPublishDefaults(
            audioBitrate = AudioProcessingConfig.default.audioBitrate,
            dtx = AudioProcessingConfig.default.dtxEnabled,
        ),
        videoTrackPublishDefaults = VideoTrackPublishDefaults(
            videoEncoding = VideoPreset169.H1080.encoding,
            simulcast = true,
            videoCodec = "h264",
            simulcastLayers = listOf(VideoPreset169.H720, VideoPreset169.H360),
        ),
    )

    /**
     * 连接 LiveKit 房间
     * 使用 withTimeout 确保连接操作不会无限期阻塞
     * @param token LiveKit 服务器返回的 Token
     * @param url LiveKit 服务器 URL
     * @return 连接成功返回 Result.success，失败返回 Result.failure
     */
    suspend fun connect(
        token: String,
        url: String
    ): Result<Room> {
        // Input checks run before any state change; handleConnectError still attempts ERROR, which
        // the table accepts only from PRE_CHECK, CONNECTING or RECONNECTING.
        if (token.isBlank()) {
            val error = IllegalArgumentException("Token 不能为空")
            WKLogUtils.e("$TAG: 连接失败 - Token 为空")
            handleConnectError(error)
            return Result.failure(error)
        }
        if (url.isBlank()) {
            val error = IllegalArgumentException("URL 不能为空")
            WKLogUtils.e("$TAG: 连接失败 - URL 为空")
            handleConnectError(error)
            return Result.failure(error)
        }
        // Local copy keeps a non-null reference for the whole suspending connect even if the field
        // is reassigned meanwhile.
        val room = this.room
        if (room == null) {
            val error = IllegalStateException("Room 对象未创建，请先调用 createRoom() 或 setRoom()")
            WKLogUtils.e("$TAG: 连接失败 - Room 未创建")
            handleConnectError(error)
            return Result.failure(error)
        }

        // 仅允许 PRE_CHECK → CONNECTING
        if (!transitionTo(ConnectionState.CONNECTING)) {
            // This path skips handleConnectError, so the current state is left as it was and no
            // toast is shown.
            val error = IllegalStateException("无法进入连接状态，当前状态: $state")
            WKLogUtils.e("$TAG: $error")
            return Result.failure(error)
        }

        WKLogUtils.d("$TAG: 开始连接 LiveKit 服务器, url=$url")

        return try {
            // TimeoutCancellationException is a subclass of CancellationException, so its catch
            // must come first; otherwise a 15 s timeout would be rethrown as an outer cancellation
            // instead of becoming a failure Result.
            withTimeout(CONNECT_TIMEOUT_MS) {
                room.connect(url, token)
            }
            // Clearing the flag after success means a later Disconnected event is treated as
            // unexpected rather than as a hang-up.
            transitionTo(ConnectionState.CONNECTED)
            isClientInitiatedDisconnect.set(false)
            WKLogUtils.d("$TAG: 连接成功")
            Result.success(room)
        } catch (e: TimeoutCancellationException) {
            val error = Exception("连接超时，请检查网络后重试")
            ErrorLogger.log("$TAG: 连接超时: ", e.message)
            handleConnectError(error)
            Result.failure(error)
        } catch (e: CancellationException) {
            // Rethrown so structured cancellation reaches the caller; the state stays CONNECTING.
            WKLogUtils.d("$TAG: 连接被外部取消（Activity 销毁或 scope 取消）")
            throw e
        } catch (e: Exception) {
            ErrorLogger.log("$TAG: 连接失败: ", e.message)
            handleConnectError(e)
            Result.failure(e)
        }
    }

    /**
     * 处理连接错误
     */
    private fun handleConnectError(e: Exception) {
        // The result is ignored, so an illegal move such as IDLE to ERROR just leaves the state as
        // it was.
        transitionTo(ConnectionState.ERROR)
        val errorMessage = e.message ?: "连接失败，请重试"
        WKLogUtils.e("$TAG: 连接错误: $errorMessage")

        // A toast failure is only logged, so connect still returns its failure Result.
        try {
            WKToastUtils.getInstance().showToast(errorMessage)
        } catch (toastE: Exception) {
            ErrorLogger.log("$TAG: 显示 Toast 失败: ", toastE.message)
        }
    }

    /**
     * 断开 LiveKit 房间连接
     * 带超时保护和资源清理回退机制
     */
    suspend fun disconnect() {
        // Only the caller that flips false to true proceeds; a concurrent second call returns
        // immediately.
        if (!isDisconnecting.compareAndSet(false, true)) {
            WKLogUtils.d("$TAG: 已在断开连接中，忽略重复调用")
            return
        }

        try {
            val currentState = state
            // Nothing to tear down in these states; the finally block still clears
            // isDisconnecting.
            if (currentState == ConnectionState.CLEANUP || currentState == ConnectionState.IDLE) {
                WKLogUtils.d("$TAG: 当前状态为 $currentState，无需断开")
                return
            }

            WKLogUtils.d("$TAG: 开始断开连接，当前状态: $currentState")
            // Raised before stopping collection so any Disconnected event already in flight is
            // ignored by the collector and by handleDisconnected.
            isClientInitiatedDisconnect.set(true)
            stopEventCollection()

            // ERROR 状态直接清理，不进入 DISCONNECTING
            if (state == ConnectionState.ERROR) {
                // The table has no ERROR to DISCONNECTING move, so cleanup goes straight to
                // CLEANUP.
                performCleanup()
                return
            }

            // Succeeds from CONNECTING, CONNECTED, RECONNECTING or SYSTEM_INTERRUPT; the result is
            // not checked.
            transitionTo(ConnectionState.DISCONNECTING)

            try {
                room?.let { r ->
                    try {
                        // A timeout or error here is logged and swallowed so that release and the
                        // return to IDLE still happen.
                        withTimeout(DISCONNECT_TIMEOUT_MS) {
                            r.disconnect()
                        }
                        WKLogUtils.d("$TAG: room.disconnect() 完成")
                    } catch (e: TimeoutCancellationException) {
                        WKLogUtils.w("$TAG: room.disconnect() 超时，继续清理")
                    } catch (e: Exception) {
                        WKLogUtils.e("$TAG: room.disconnect() 异常: ${e.message}")
                    }
                }

                // The outer catch below also runs cleanup, so release is attempted whichever step
                // throws.
                performCleanup()
            } catch (e: Exception) {
                WKLogUtils.e("$TAG: 断开连接异常: ${e.message}")
                performCleanup()
            }
        } finally {
            isDisconnecting.set(false)
        }
    }

    /**
     * 强制释放所有资源，并直接回到 IDLE 状态
     */
    fun forceRelease() {
        WKLogUtils.w("$TAG: 强制释放所有资源")
        stopEventCollection()
        try {
            // A release error is logged and the reset continues.
            room?.release()
        } catch (e: Exception) {
            ErrorLogger.log("$TAG: 强制释放 Room 异常: ", e.message)
        }
        room = null
        isDisconnecting.set(false)
        isClientInitiatedDisconnect.set(false)
        // Set directly, bypassing validTransitions and onStateChanged, so this works from any
        // state but observers only see it through stateFlow.
        _state.value = ConnectionState.IDLE
    }

    /**
     * 执行资源清理
     */
    private fun performCleanup() {
        // Both moves go through the table: CLEANUP and then IDLE.
        transitionTo(ConnectionState.CLEANUP)

        try {
            room?.release()
            WKLogUtils.d("$TAG: room.release() 完成")
        } catch (e: Exception) {
            ErrorLogger.log("$TAG: room.release() 异常: ", e.message)
        }

        // After this, connect fails until a new room is created or set.
        room = null
        isClientInitiatedDisconnect.set(false)
        transitionTo(ConnectionState.IDLE)
        WKLogUtils.d("$TAG: 资源清理完成，回到 IDLE 状态")
    }

    /**
     * 根据通话类型创建 LiveKit Room 对象（同步版本）
     * @param callType 通话类型，1 为视频，其他为音频
     * @return 创建成功返回 Room 对象，失败返回 null
     */
    fun createRoom(callType: Int): Room? {
        WKLogUtils.d("$TAG: 创建 Room 对象（同步）, callType=$callType")
        return try {
            // callType 1 picks the video options: 1080p front-camera capture, h264 simulcast with
            // 720p and 360p layers, adaptive stream and dynacast. Any other value picks audio-only
            // options from AudioProcessingConfig.default. Both use AudioSwitchHandler with the
            // call audio type.
            val room = LiveKit.create(
                appContext = context,
                options = if (callType == 1) getVideoRoomOptions() else getAudioRoomOptions(),
                overrides = LiveKitOverrides(
                    audioOptions = AudioOptions(
                        audioHandler = AudioSwitchHandler(context),
                        audioOutputType = AudioType.CallAudioType()
                    )
                )
            )
            // Stored so connect, disconnect and event collection all act on this room; the state
            // is not changed.
            this.room = room
            WKLogUtils.d("$TAG: Room 对象创建成功")
            room
        } catch (e: Exception) {
            ErrorLogger.log("$TAG: Room 对象创建失败: ", e.message)
            null
        }
    }

    /**
     * 根据通话类型创建 LiveKit Room 对象（异步版本，在 Default 线程创建）
     * @param callType 通话类型，1 为视频，其他为音频
     * @return 创建成功返回 Room 对象，失败返回 null
     */
    suspend fun createRoomAsync(callType: Int): Room? {
        WKLogUtils.d("$TAG: 创建 Room 对象（异步）, callType=$callType")
        return try {
            // Options are built on the caller's dispatcher; only LiveKit.create runs on
            // Dispatchers.Default, and the field is assigned after switching back.
            val options = if (callType == 1) getVideoRoomOptions() else getAudioRoomOptions()
            val room = withContext(Dispatchers.Default) {
                LiveKit.create(
                    appContext = context,
                    options = options,
                    overrides = LiveKitOverrides(
                        audioOptions = AudioOptions(
                            audioHandler = AudioSwitchHandler(context),
                            audioOutputType = AudioType.CallAudioType()
                        )
                    )
                )
            }
            this.room = room
            WKLogUtils.d("$TAG: Room 对象创建成功")
            room
        } catch (e: Exception) {
            ErrorLogger.log("$TAG: Room 对象创建失败: ", e.message)
            null
        }
    }

    /**
     * 处理 Room 断开事件
     * 根据断开原因区分主动断开和异常断开
     *
     * 此方法由 RoomEventCollector 在检测到断开事件时调用
     * 对方离开时执行 disconnect()，确保 Room 连接被正确清理
     * @param reason 断开原因
     */
    fun handleDisconnected(reason: DisconnectReason) {
        WKLogUtils.d("$TAG: 处理断开事件, reason=$reason, 当前状态=$state")

        // Either signal of a hang-up ends handling here; teardown is left to the disconnect call
        // already under way.
        if (isClientInitiatedDisconnect.get() || reason == DisconnectReason.CLIENT_INITIATED) {
            WKLogUtils.d("$TAG: 主动断开，执行正常断开流程")
            return
        }

        when (reason) {
            DisconnectReason.REMOTE_PARTICIPANT_LEFT -> {
                WKLogUtils.d("$TAG: 对方已离开通话")
                // disconnect suspends, so it is launched in a fresh Main scope that is not tied to
                // any caller's lifecycle.
                CoroutineScope(Dispatchers.Main).launch {
                    disconnect()
                }
            }
            DisconnectReason.NETWORK_ERROR,
            DisconnectReason.SERVER_DISCONNECTED,
            DisconnectReason.TIMEOUT -> {
                WKLogUtils.d("$TAG: 异常断开，触发重连逻辑")
                // Only CONNECTED moves to RECONNECTING; for example, in SYSTEM_INTERRUPT or
                // CONNECTING the state is left unchanged.
                if (state == ConnectionState.CONNECTED) {
                    transitionTo(ConnectionState.RECONNECTING)
                }
            }
            DisconnectReason.UNKNOWN -> {
                WKLogUtils.w("$TAG: 未知断开原因，尝试重连")
                if (state == ConnectionState.CONNECTED) {
                    transitionTo(ConnectionState.RECONNECTING)
                }
            }
            else -> {
                WKLogUtils.d("$TAG: 断开原因: $reason")
            }
        }
    }

    /**
     * 开始前置检查
     * @return 状态转换成功返回 true，失败返回 false
     */
    fun startPreCheck(): Boolean {
        // Succeeds from IDLE, or when already in PRE_CHECK, because transitionTo treats the same
        // state as success.
        return transitionTo(ConnectionState.PRE_CHECK).also {
            if (!it) {
                WKLogUtils.e("$TAG: 无法进入前置检查状态，当前状态: $state")
            }
        }
    }

    /**
     * 处理重连成功
     * 当收到 RoomEvent.Reconnected 事件时调用
     */
    fun handleReconnected() {
        // Once the other side is marked as gone, a media reconnect must not revive the CONNECTED
        // state.
        if (isRemoteDisconnected) {
            WKLogUtils.d("$TAG: 对方已断线，忽略 Reconnected 状态转换")
            return
        }
        if (state == ConnectionState.RECONNECTING) {
            WKLogUtils.d("$TAG: 重连成功")
            transitionTo(ConnectionState.CONNECTED)
        }
    }

    /**
     * 处理重连失败
     * 处于 RECONNECTING 状态时转换到 ERROR
     * @param errorMessage 错误信息
     */
    fun handleReconnectionFailed(errorMessage: String) {
        // Outside RECONNECTING the failure is not even logged.
        if (state == ConnectionState.RECONNECTING) {
            ErrorLogger.log("$TAG: 重连失败: ", errorMessage)
            transitionTo(ConnectionState.ERROR)
        }
    }

    /**
     * 启动事件监听
     * 监听 LiveKit Room 的各种事件，包括断开、重连等
     * @param scope 协程作用域
     * @param onEvent 事件回调（可选，用于额外的事件处理）
     */
    fun startEventCollection(
        scope: CoroutineScope,
        onEvent: ((RoomEvent) -> Unit)? = null
    ) {
        // Without a room nothing is collected. The previous job is cancelled so that only one
        // collector feeds this manager.
        val r = room ?: return
        stopEventCollection()
        eventCollectionJob = scope.launch {
            // Collection runs until this job or the given scope is cancelled.
            r.events.events.collect(RoomEventCollector(onEvent, this@ConnectionManager))
        }
    }

    /**
     * 停止事件监听
     */
    fun stopEventCollection() {
        eventCollectionJob?.cancel()
        eventCollectionJob = null
    }

    /**
     * 处理系统来电中断
     * 当检测到系统电话接入时调用此方法，转换到 SYSTEM_INTERRUPT 状态
     */
    fun handleSystemInterrupt() {
        // Only CONNECTED can be interrupted; other states ignore the call.
        if (state == ConnectionState.CONNECTED) {
            WKLogUtils.d("$TAG: 系统来电中断")
            transitionTo(ConnectionState.SYSTEM_INTERRUPT)
        }
    }

    /**
     * 处理系统来电结束
     * 当系统电话挂断后调用此方法，恢复到 CONNECTED 状态
     */
    fun handleSystemInterruptResume() {
        // Resumes only from SYSTEM_INTERRUPT, so a resume without a prior interrupt does nothing.
        if (state == ConnectionState.SYSTEM_INTERRUPT) {
            WKLogUtils.d("$TAG: 系统来电结束，恢复通话")
            transitionTo(ConnectionState.CONNECTED)
        }
    }

    /**
     * 检查是否正在通话中
     * @return 如果处于 CONNECTED、RECONNECTING 或 SYSTEM_INTERRUPT 状态返回 true
     */
    fun isInCall(): Boolean {
        // RECONNECTING and SYSTEM_INTERRUPT count as in a call because the room is still held and
        // may recover.
        val s = state
        return s == ConnectionState.CONNECTED ||
               s == ConnectionState.RECONNECTING ||
               s == ConnectionState.SYSTEM_INTERRUPT
    }

    /**
     * 获取当前 Room 对象
     */
    fun getRoom(): Room? = room

    /**
     * 设置 Room 对象
     * 用于外部创建的 Room 对象设置
     * @param existingRoom 外部创建的 Room 对象
     */
    fun setRoom(existingRoom: Room) {
        // Replaces the reference without releasing the previous room and without a state change.
        room = existingRoom
        WKLogUtils.d("$TAG: 已设置外部 Room 对象")
    }


    /**
     * 状态转换
     * 检查转换是否合法，合法则更新 StateFlow 并回调 onStateChanged
     * @param newState 目标状态
     * @return 转换成功返回 true，非法转换返回 false
     */
    internal fun transitionTo(newState: ConnectionState): Boolean {
        val currentState = _state.value
        // Same state returns true without logging or calling onStateChanged, so repeated requests
        // such as CONNECTED to CONNECTED are harmless.
        if (currentState == newState) return true

        val validSet = validTransitions[currentState]
        // For example, CONNECTED to PRE_CHECK is not in the set, so it is logged as illegal and
        // false is returned.
        if (validSet?.contains(newState) == true) {
            WKLogUtils.d("$TAG: 状态转换: $currentState → $newState")
            _state.value = newState
            try {
                // The callback runs synchronously on the calling thread after stateFlow has the
                // new value; if it throws, the error is logged and the transition still counts.
                onStateChanged(newState)
            } catch (e: Exception) {
                ErrorLogger.log("$TAG: 状态回调异常: ", e.message)
            }
            return true
        }

        WKLogUtils.w("$TAG: 非法状态转换: $currentState → $newState")
        return false
    }
}
