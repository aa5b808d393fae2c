/*
 * Drives automatic reconnection of a LiveKit Room. startReconnection launches a coroutine that
 * waits a capped initial delay, then makes connection attempts with exponential backoff until one
 * succeeds, the attempt limit is reached, the run is stopped or the total timeout passes. A
 * separate timeout coroutine runs alongside the loop. The success, failure and timeout handlers
 * each clear isReconnecting, cancel timeoutJob and publish an end state. State is held in a
 * StateFlow and also posted to the listener on the main looper.
 */
package com.chat.vallelia.video

import android.os.Handler
import android.os.Looper
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import io.livekit.android.room.Room
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 重连处理器
 *
 * 负责视频通话的自动重连逻辑，包含：
 * - 指数退避重连策略
 * - 最大重试次数控制
 * - 总超时保护机制
 *
 * 监听器回调均在主线程执行。
 */
class ReconnectionHandler(
    private val room: Room?,
    private val serverUrl: String,
    private val token: String,
    private val coroutineScope: CoroutineScope
) : ReconnectionController {

    companion object {
        private const val TAG = "ReconnectionHandler"
    }

    // 重连配置
    private var config = ReconnectionConfig()

    // 事件监听器
    private var listener: ReconnectionListener? = null

    // 重连状态流
    private val _reconnectionState = MutableStateFlow(ReconnectionState.IDLE)
    override fun getReconnectionState(): ReconnectionState =
        _reconnectionState.value
    override fun getReconnectionStateFlow(): StateFlow<ReconnectionState> =
        _reconnectionState.asStateFlow()

    // 对方是否已断开（重连成功时据此决定是否触发回调）
    @Volatile
    var isRemoteDisconnected: Boolean = false

    // 重连控制
    private val isReconnecting = AtomicBoolean(false)
    /**
     * Counts attempts begun in the current run. It is incremented before each attempt and reset to
     * 0 on start and on stop.
     */
    private val currentAttempt = AtomicInteger(0)
    private var reconnectionJob: Job? = null
    private var timeoutJob: Job? = null

    // 重连开始时间
    private var reconnectionStartTime: Long = 0

    // 主线程 Handler，用于 UI 回调
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 设置重连配置
     */
    override fun setConfig(config: ReconnectionConfig) {
        this.config = config
    }

    /**
     * 设置事件监听器
     */
    override fun setListener(listener: ReconnectionListener?) {
        this.listener = listener
    }

    /**
     * 开始重连
     */
    override fun startReconnection() {
        // getAndSet checks and claims the flag in one atomic step, so two concurrent calls cannot
        // both launch loops. The second call returns without touching any state.
        if (isReconnecting.getAndSet(true)) {
            WKLogUtils.d("$TAG: 重连已在进行中，忽略重复请求")
            return
        }

        WKLogUtils.d("$TAG: 开始重连流程")
        // isTimeout in the loop measures its budget from this start time, and timeoutJob starts at
        // about the same moment.
        reconnectionStartTime = System.currentTimeMillis()
        currentAttempt.set(0)

        updateState(ReconnectionState.RECONNECTING)

        // 启动总超时计时器
        startTimeoutTimer()

        // 启动重连协程
        reconnectionJob = coroutineScope.launch {
            // 延迟启动重连流程（最多 1 秒）
            val initialDelay = minOf(config.startDelay, 1000L)
            // startDelay is capped at one second. For example, a startDelay of 3000 waits 1000 ms,
            // while a startDelay of 200 waits 200 ms.
            delay(initialDelay)

            // 开始重连循环
            performReconnection()
        }
    }

    /**
     * 停止重连
     */
    override fun stopReconnection() {
        WKLogUtils.d("$TAG: 停止重连")
        // The flag is cleared before the job is cancelled, so performReconnection's own
        // isReconnecting checks end the loop independently of cancellation.
        isReconnecting.set(false)
        reconnectionJob?.cancel()
        reconnectionJob = null
        timeoutJob?.cancel()
        timeoutJob = null
        currentAttempt.set(0)
        // A start time of 0 makes isTimeout return false until the next run sets it again.
        reconnectionStartTime = 0
        updateState(ReconnectionState.IDLE)
    }

    /**
     * 释放资源
     */
    override fun release() {
        stopReconnection()
        listener = null
    }

    /**
     * 执行重连循环
     */
    private suspend fun performReconnection() {
        // With maxAttempts 3, attempts 1, 2 and 3 run. After that the condition fails and control
        // falls through to the failure report.
        while (isReconnecting.get() && currentAttempt.get() < config.maxAttempts) {
            // 检查是否超时
            if (isTimeout()) {
                handleTimeout()
                return
            }

            val attemptNumber = currentAttempt.incrementAndGet()
            WKLogUtils.d("$TAG: 第 $attemptNumber 次重连尝试 (最大 ${config.maxAttempts} 次)")

            // 通知重连尝试开始
            notifyReconnectAttempt(attemptNumber, config.maxAttempts)

            // 尝试连接 - 使用挂起函数
            try {
                if (attemptConnect()) {
                    handleReconnectionSuccess()
                    return
                }
            } catch (e: Exception) {
                WKLogUtils.e("$TAG: 重连尝试 $attemptNumber 失败: ${e.message}")
            }

            // 检查是否还需要继续（超时则回到循环开头触发超时处理）
            if (!isReconnecting.get() || currentAttempt.get() >= config.maxAttempts || isTimeout()) {
                // continue re-evaluates the loop condition. If the run is still active but timed
                // out, the next pass reaches handleTimeout. If the attempts are used up, the loop
                // exits to the failure check.
                continue
            }

            // 指数退避等待 - 使用 delay 而不是 Thread.sleep
            val delayMs = calculateBackoffDelay(attemptNumber)
            WKLogUtils.d("$TAG: 等待 ${delayMs}ms 后进行下一次重连")
            delay(delayMs)
        }

        // 达到最大重试次数仍未成功
        if (isReconnecting.get()) {
            // This check stops a failure report from following a stop or a timeout that already
            // ended the run.
            handleReconnectionFailed("达到最大重试次数")
        }
    }

    /**
     * 尝试连接到房间
     * 使用挂起函数进行异步等待，避免阻塞线程
     */
    private suspend fun attemptConnect(): Boolean {
        val currentRoom = room ?: run {
            WKLogUtils.e("$TAG: Room 为空，无法重连")
            return false
        }

        return try {
            // 如果房间已断开，尝试重新连接
            if (currentRoom.state == Room.State.DISCONNECTED) {
                // connect is called only from DISCONNECTED. In any other state the method just
                // waits for the room to reach CONNECTED.
                currentRoom.connect(serverUrl, token)
            }

            // 等待连接完成（使用轮询检查状态）
            var waitTime = 0L
            val maxWaitTime = 5000L
            val checkInterval = 100L

            // Polls every 100 ms for at most 5000 ms, which is up to 50 checks. The result is
            // whether the room is CONNECTED when polling ends.
            while (currentRoom.state != Room.State.CONNECTED && waitTime < maxWaitTime) {
                delay(checkInterval)
                waitTime += checkInterval
            }

            currentRoom.state == Room.State.CONNECTED
        } catch (e: Exception) {
            ErrorLogger.log("$TAG: 连接失败: ", e.message)
            false
        }
    }

    /**
     * 计算退避延迟（指数退避，不超过最大延迟）
     */
    private fun calculateBackoffDelay(attemptNumber: Int): Long {
        // With initialDelay 1000, backoffMultiplier 2.0 and attemptNumber 3, this gives 1000 × 2²
        // = 4000 ms, which is then capped at maxDelay.
        val exponentialDelay = config.initialDelay * java.lang.Math.pow(
            config.backoffMultiplier,
            (attemptNumber - 1).toDouble()
        )
        return minOf(exponentialDelay.toLong(), config.maxDelay)
    }

    /**
     * 处理重连成功
     */
    private fun handleReconnectionSuccess() {
        // 检查对方是否已断开（防止重连成功但对方已断开的情况）
        if (isRemoteDisconnected) {
            // If the remote side is gone, the run ends in IDLE without publishing CONNECTED and
            // without calling onReconnected.
            WKLogUtils.d("$TAG: 重连成功但对方已断开，不触发回调")
            isReconnecting.set(false)
            timeoutJob?.cancel()
            updateState(ReconnectionState.IDLE)
            return
        }

        WKLogUtils.d("$TAG: 重连成功")
        isReconnecting.set(false)
        timeoutJob?.cancel()

        updateState(ReconnectionState.CONNECTED)

        mainHandler.post { listener?.onReconnected() }
    }

    /**
     * 处理重连失败
     */
    private fun handleReconnectionFailed(reason: String) {
        WKLogUtils.d("$TAG: 重连失败: $reason")
        isReconnecting.set(false)
        timeoutJob?.cancel()

        updateState(ReconnectionState.FAILED)

        mainHandler.post { listener?.onReconnectionFailed(reason) }
    }

    /**
     * 处理重连超时
     */
    private fun handleTimeout() {
        WKLogUtils.d("$TAG: 重连超时 (${config.totalTimeout}ms)")
        isReconnecting.set(false)
        // When reached from inside the loop, this cancels the job that is running it. The caller
        // returns right after.
        reconnectionJob?.cancel()
        timeoutJob?.cancel()

        updateState(ReconnectionState.FAILED)

        mainHandler.post { listener?.onReconnectionTimeout() }
    }

    /**
     * 检查是否超时
     */
    private fun isTimeout(): Boolean {
        // A start time of 0 means no run is active, since stopReconnection resets it.
        if (reconnectionStartTime == 0L) return false
        return System.currentTimeMillis() - reconnectionStartTime >= config.totalTimeout
    }

    /**
     * 启动总超时计时器
     */
    private fun startTimeoutTimer() {
        timeoutJob?.cancel()
        timeoutJob = coroutineScope.launch {
            delay(config.totalTimeout)
            // 超时后如果还在重连，触发超时处理
            if (isReconnecting.get()) {
                // The flag check skips this handler when success, failure or stop has already
                // ended the run.
                handleTimeout()
            }
        }
    }

    /**
     * 更新重连状态
     */
    private fun updateState(state: ReconnectionState) {
        // The StateFlow value changes at once, while the listener receives the same state later on
        // the main thread.
        _reconnectionState.value = state
        // 在主线程通知监听器
        mainHandler.post { listener?.onStateChanged(state) }
    }

    /**
     * 通知重连尝试
     */
    private fun notifyReconnectAttempt(attempt: Int, maxAttempts: Int) {
        mainHandler.post { listener?.onReconnectAttempt(attempt, maxAttempts) }
    }

}
