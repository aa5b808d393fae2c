/*
 * Polls network bandwidth every two seconds, turns it into a network quality and then a video
 * quality level, and publishes both through state flows and main-thread listener callbacks.
 * Bandwidth comes from a system NetworkCallback registered in start(), or from a guess based on
 * the Room's connection state when none has arrived. On each tick the loop classifies bandwidth,
 * estimates jitter from the change since the last tick and, unless a level was set by hand, lowers
 * the level through the QualityStabilizer or counts improving ticks before a delayed restore that
 * goes up one step at a time. Level changes turn the LiveKit camera publication on or off. stop()
 * cancels the jobs and the callback and clears the manual flag, and release() also resets the
 * stabilizer and drops the listener.
 */
package com.chat.vallelia.video

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import io.livekit.android.room.Room
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * 自适应码率控制器
 * 基于网络带宽自动调整视频质量，支持抖动检测和质量恢复
 *
 * @param context 应用上下文
 * @param room LiveKit 房间实例（可选，用于估算带宽和控制本地轨道）
 */
class AdaptiveBitrateController(
    private val context: Context,
    private val room: Room?,
    private val coroutineScope: CoroutineScope
) : VideoQualityController {

    companion object {
        private const val TAG = "AdaptiveBitrateController"

        // 网络质量检测间隔（毫秒）
        private const val QUALITY_CHECK_INTERVAL = 2000L

        // 网络稳定计数阈值（连续N次稳定才恢复画质）
        private const val QUALITY_STABLE_COUNT = 3

        // 画质恢复延迟（毫秒）
        private const val QUALITY_RESTORE_DELAY = 5000L

        // 抖动阈值（毫秒）
        private const val JITTER_THRESHOLD = 100L

        // 带宽阈值（kbps）
        private const val BANDWIDTH_EXCELLENT = 2000  // 2 Mbps
        /**
         * The thresholds are compared with a strict greater-than, so exactly 500 kbps is FAIR and
         * 501 kbps is GOOD.
         */
        private const val BANDWIDTH_GOOD = 500        // 500 Kbps
        private const val BANDWIDTH_FAIR = 200        // 200 Kbps

        // 画质约束映射表 - 每个画质级别对应具体的视频参数
        val QUALITY_CONSTRAINTS: Map<QualityLevel, VideoConstraints> = mapOf(
            QualityLevel.ULTRA to VideoConstraints(1920, 1080, 30, 3000),
            QualityLevel.HIGH to VideoConstraints(1280, 720, 30, 1500),
            QualityLevel.MEDIUM to VideoConstraints(854, 480, 24, 800),
            QualityLevel.LOW to VideoConstraints(640, 360, 15, 400),
            QualityLevel.AUDIO_ONLY to VideoConstraints(0, 0, 0, 0)
        )
    }

    // 网络质量状态
    private val _networkQuality = MutableStateFlow(NetworkQuality.EXCELLENT)
    override fun getNetworkQualityFlow(): StateFlow<NetworkQuality> =
        _networkQuality.asStateFlow()

    // 画质级别状态
    private val _qualityLevel = MutableStateFlow(QualityLevel.ULTRA)
    override fun getQualityLevelFlow(): StateFlow<QualityLevel> =
        _qualityLevel.asStateFlow()

    // 监听器
    private var listener: NetworkQualityListener? = null

    // 状态变量
    private var monitorJob: Job? = null
    /**
     * Holds the pending delayed restore; adjustQualityBasedOnNetwork checks isActive so a waiting
     * restore is not replaced on every good tick.
     */
    private var restoreJob: Job? = null
    /**
     * Makes a second start() a no-op, and is also the loop condition that stop() clears.
     */
    private val isMonitoring = AtomicBoolean(false)
    /**
     * Counts consecutive ticks whose target is better than the current level; downgrades, steady
     * ticks and failed restores reset it.
     */
    private var goodNetworkCount = 0
    /**
     * Set only when a downgrade actually lands on AUDIO_ONLY, and cleared when a restore steps up
     * from AUDIO_ONLY, so each switch callback fires once per transition.
     */
    private var isAudioOnlyMode = false
    /**
     * Once set, the monitor loop stops calling adjustQualityBasedOnNetwork until stop() clears it.
     */
    private val isManualQuality = AtomicBoolean(false) // 手动画质模式标志
    /**
     * Every listener callback is posted here, so listeners run on the main thread whichever thread
     * changed the state.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var startTimeMs = 0L
    
    /**
     * Compared in adjustQualityBasedOnNetwork with the time elapsed since startTimeMs, which
     * start() records.
     */
    private val STARTUP_GUARD_MS = 15000L // 启动保护期：期间不降级到纯音频模式

    // 使用 NetworkCallback 获取系统上报的带宽
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Looked up lazily on the first registerNetworkCallback.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    // 网络数据
    private val lastBandwidth = AtomicLong(0)
    /**
     * Despite the name, holds the bandwidth seen at the previous jitter check, so detectJitter can
     * compare consecutive readings.
     */
    private val lastJitter = AtomicLong(0)

    // 网络质量防抖器
    private val stabilizer = QualityStabilizer()

    // 获取当前画质对应的视频约束
    val currentConstraints: VideoConstraints?
        get() = QUALITY_CONSTRAINTS[_qualityLevel.value]

    /**
     * 获取当前网络质量（同步访问器）
     */
    override fun getNetworkQuality(): NetworkQuality = _networkQuality.value

    /**
     * 获取当前画质级别（同步访问器）
     */
    override fun getQualityLevel(): QualityLevel = _qualityLevel.value

    /**
     * 获取预估带宽
     */
    fun getEstimatedBandwidth(): Long = lastBandwidth.get()

    /**
     * 是否处于纯音频模式
     */
    fun isInAudioOnlyMode(): Boolean = isAudioOnlyMode

    /**
     * 设置监听器
     */
    override fun setListener(listener: NetworkQualityListener?) {
        this.listener = listener
    }

    /**
     * 手动设置画质级别
     */
    override fun setQualityLevel(level: QualityLevel) {
        // The manual level holds until stop(); the monitor loop still updates network quality and
        // jitter but no longer changes the level.
        WKLogUtils.d("$TAG: 手动设置质量级别: $level")

        // 标记为手动设置模式，自适应逻辑将不再覆盖
        isManualQuality.set(true)

        // 更新状态
        updateQualityLevel(level)

        // 立即应用本地限制
        applyVideoConstraints(level)
    }

    /**
     * 应用视频约束到本地视频轨道
     */
    private fun applyVideoConstraints(level: QualityLevel) {
        // Returns quietly for a level with no table entry.
        val constraints = QUALITY_CONSTRAINTS[level] ?: return

        // Runs in coroutineScope so callers return at once; any exception from the LiveKit calls
        // is only logged.
        coroutineScope.launch {
            try {
                val room = this@AdaptiveBitrateController.room ?: return@launch
                val localParticipant = room.localParticipant ?: return@launch

                // 获取相机轨道
                val cameraPublication = localParticipant.getTrackPublication(Track.Source.CAMERA)
                // The track is used only to decide whether there is a camera to turn off in
                // audio-only mode.
                val track = cameraPublication?.track as? LocalVideoTrack

                // The constraint values are only logged; the only change made to the track here is
                // re-enabling the camera when its publication is muted.
                if (level != QualityLevel.AUDIO_ONLY) {
                    WKLogUtils.d("$TAG: 应用视频约束: ${constraints.width}x${constraints.height}@${constraints.frameRate}fps, ${constraints.bitrate}kbps")
                    
                    val publication = localParticipant.getTrackPublication(Track.Source.CAMERA)
                    if (publication != null && publication.muted) {
                        // 摄像头轨道被静音时重新开启
                        localParticipant.setCameraEnabled(true)
                    }
                } else {
                    // 纯音频模式：关闭视频轨道
                    WKLogUtils.d("$TAG: 切换到纯音频模式，关闭摄像头")
                    if (track != null) {
                        // The microphone is enabled before the camera is turned off, so the call
                        // keeps audio.
                        localParticipant.setMicrophoneEnabled(true)
                        localParticipant.setCameraEnabled(false)
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.logError("$TAG: 应用视频约束失败: ", e.message)
            }
        }
    }

    /**
     * 启动网络状态监控
     */
    override fun start() {
        // getAndSet is atomic, so two concurrent start() calls cannot both register a callback and
        // launch a loop.
        if (isMonitoring.getAndSet(true)) {
            WKLogUtils.d("$TAG: 监控已在运行中，忽略重复请求")
            return
        }

        WKLogUtils.d("$TAG: 启动自适应码率监控")
        
        startTimeMs = System.currentTimeMillis()

        // 注册系统网络回调获取带宽数据
        registerNetworkCallback()

        // 启动监控任务
        startMonitoringTask()
    }

    /**
     * 停止网络状态监控
     */
    override fun stop() {
        WKLogUtils.d("$TAG: 停止自适应码率监控")
        // Clearing the flag ends the while loop; cancel also stops it at its current delay.
        isMonitoring.set(false)
        monitorJob?.cancel()
        monitorJob = null

        // 取消画质恢复任务
        restoreJob?.cancel()
        restoreJob = null

        // 取消系统网络回调
        unregisterNetworkCallback()

        // The quality level and network quality are not reset, so a later start() begins from the
        // last published values.
        goodNetworkCount = 0
        isManualQuality.set(false) // 重置手动模式标志
    }

    /**
     * 检测网络质量
     * 优先使用 NetworkCallback 上报的带宽，没有时根据 Room 连接状态估算
     */
    private fun detectNetworkQuality() {
        // Zero or negative means no system reading yet, or that onLost cleared it.
        var bandwidth = lastBandwidth.get()

        // 如果没有从 NetworkCallback 拿到有效带宽，使用 Room 连接状态估算
        if (bandwidth <= 0) {
            bandwidth = estimateBandwidthFromRoom()
        }

        // Example: 2000 kbps gives GOOD and 2001 gives EXCELLENT, while the Room estimates of 500
        // and 200 give FAIR and POOR.
        val quality = when {
            bandwidth > BANDWIDTH_EXCELLENT -> NetworkQuality.EXCELLENT
            bandwidth > BANDWIDTH_GOOD -> NetworkQuality.GOOD
            bandwidth > BANDWIDTH_FAIR -> NetworkQuality.FAIR
            else -> NetworkQuality.POOR
        }

        WKLogUtils.d("$TAG: 检测到网络质量: $quality (带宽: ${bandwidth}kbps)")
        updateNetworkQuality(quality)
    }

    /**
     * 从 LiveKit Room 估算带宽
     * 基于连接状态的简单估算
     */
    private fun estimateBandwidthFromRoom(): Long {
        // 通过 Room 的连接状态做保守估算；真实带宽由 NetworkCallback 提供
        var result = 200L // 默认值：假设差网络
        try {
            // A connected Room yields 500, which the strict comparison classifies as FAIR;
            // anything else, including an exception, leaves 200, which is POOR.
            if (room != null && room.state == Room.State.CONNECTED) {
                // 已连接但无 NetworkCallback 数据时，给中等带宽估算
                result = 500L
            }
        } catch (_: Exception) {
            // 忽略异常
        }
        return result
    }

    /**
     * 注册系统网络回调
     */
    private fun registerNetworkCallback() {
        try {
            // Matches any network with internet capability; its callbacks run on a
            // ConnectivityManager thread, not in the monitor coroutine.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    // The platform's estimated downstream link bandwidth, already in kbps to match
                    // the thresholds.
                    val downKbps = networkCapabilities.linkDownstreamBandwidthKbps
                    lastBandwidth.set(downKbps.toLong())
                    WKLogUtils.d("$TAG: 网络带宽变化: ${downKbps}kbps (理论值)")
                }

                override fun onLost(network: Network) {
                    WKLogUtils.d("$TAG: 网络连接丢失")
                    // Zero makes the next tick fall back to the Room estimate and keeps
                    // detectJitter from comparing across the loss.
                    lastBandwidth.set(0L)
                    // POOR is published at once instead of waiting for the next tick.
                    updateNetworkQuality(NetworkQuality.POOR)
                }
            }
            connectivityManager.registerNetworkCallback(request, networkCallback!!)
        } catch (e: Exception) {
            ErrorLogger.logError("$TAG: 注册网络回调失败: ", e.message)
        }
    }

    /**
     * 注销系统网络回调
     */
    private fun unregisterNetworkCallback() {
        try {
            networkCallback?.let {
                connectivityManager.unregisterNetworkCallback(it)
            }
            // Cleared even when nothing was registered, so calling stop() again does nothing.
            networkCallback = null
        } catch (e: Exception) {
            ErrorLogger.logError("$TAG: 注销网络回调失败: ", e.message)
        }
    }

    /**
     * 检测网络抖动
     * 由两次带宽的差值估算抖动，超过阈值时通知监听器
     */
    private fun detectJitter() {
        val currentBandwidth = lastBandwidth.get()
        // The current reading is stored even when it is zero, so the first valid reading after a
        // loss is not compared.
        val previousBandwidth = lastJitter.getAndSet(currentBandwidth)

        // 只有上一次有效带宽 > 0 且当前带宽也有效时才计算差值（避免初始/断线导致的跳变误报）
        if (previousBandwidth > 0 && currentBandwidth > 0) {
            val bandwidthDelta = Math.abs(currentBandwidth - previousBandwidth)
            // Integer division, so the delta must reach 1010 kbps to exceed the threshold;
            // example: 1000 then 2500 gives 1500 / 10 = 150, which notifies.
            val estimatedJitter = bandwidthDelta / 10
            if (estimatedJitter > JITTER_THRESHOLD) {
                WKLogUtils.d("$TAG: 检测到网络抖动: ${estimatedJitter}ms")
                mainHandler.post {
                    listener?.onJitterDetected(estimatedJitter)
                }
            }
        }
    }

    /**
     * 更新网络质量状态
     */
    private fun updateNetworkQuality(quality: NetworkQuality) {
        val oldQuality = _networkQuality.value
        // Only a real change updates the flow and notifies, so repeated POOR readings produce a
        // single callback.
        if (oldQuality != quality) {
            _networkQuality.value = quality
            mainHandler.post {
                listener?.onNetworkQualityChanged(quality)
            }
        }
    }

    /**
     * 根据网络质量调整画质（降级经过 QualityStabilizer 防抖）
     */
    private fun adjustQualityBasedOnNetwork() {
        val networkQuality = _networkQuality.value
        val currentLevel = _qualityLevel.value
        val now = System.currentTimeMillis()
        val currentBandwidth = lastBandwidth.get()

        // MEDIUM is never a target; it is reached only as an intermediate step of a restore.
        val targetLevel = when (networkQuality) {
            NetworkQuality.EXCELLENT -> QualityLevel.ULTRA
            NetworkQuality.GOOD -> QualityLevel.HIGH
            NetworkQuality.FAIR -> QualityLevel.LOW
            NetworkQuality.POOR -> QualityLevel.AUDIO_ONLY
        }

        // 启动保护期内不降级到纯音频模式
        val timeSinceStart = System.currentTimeMillis() - startTimeMs
        if (targetLevel == QualityLevel.AUDIO_ONLY && timeSinceStart < STARTUP_GUARD_MS) {
            WKLogUtils.d("$TAG: 启动保护期内 (${timeSinceStart / 1000}s)，跳过降级到纯音频模式，降为 LOW")
        }

        // 目标为纯音频时一律降为 LOW
        val actualTarget = if (targetLevel == QualityLevel.AUDIO_ONLY) QualityLevel.LOW else targetLevel

        // 波动区间内保持当前画质，不做任何调整
        if (stabilizer.isFluctuating(now)) {
            // Returning here leaves goodNetworkCount untouched, so improving ticks counted before
            // the fluctuation still count.
            WKLogUtils.d("$TAG: 网络质量波动中，跳过画质调整 | 当前级别: $currentLevel, 目标级别: $actualTarget, 带宽: ${currentBandwidth}kbps")
            return
        }

        when {
            // 降级通过防抖器
            actualTarget.ordinal > currentLevel.ordinal -> {
                // The stabilizer can return the current level to suppress the drop.
                val finalLevel = stabilizer.stabilize(currentLevel, actualTarget, now)

                if (finalLevel != currentLevel) {
                    WKLogUtils.d("$TAG: 画质降级 $currentLevel → $finalLevel | 原因: 网络质量下降($networkQuality), 带宽: ${currentBandwidth}kbps")
                    goodNetworkCount = 0
                    updateQualityLevel(finalLevel)
                    applyVideoConstraints(finalLevel)

                    // 进入纯音频模式时通知监听器
                    if (finalLevel == QualityLevel.AUDIO_ONLY && !isAudioOnlyMode) {
                        isAudioOnlyMode = true
                        mainHandler.post { listener?.onSwitchToAudioOnly() }
                    }
                } else {
                    WKLogUtils.d("$TAG: 降级被防抖器抑制 | 当前: $currentLevel, 目标: $actualTarget, 带宽: ${currentBandwidth}kbps")
                }
            }
            // 网络质量改善：累计稳定次数，达到阈值后安排恢复
            actualTarget.ordinal < currentLevel.ordinal -> {
                // At the two-second interval, three consecutive improving ticks (about 6 s) are
                // needed before a restore is scheduled.
                goodNetworkCount++
                WKLogUtils.d("$TAG: 网络质量改善，稳定计数: $goodNetworkCount/$QUALITY_STABLE_COUNT")

                // 已有恢复任务在等待时不再重新安排，否则该任务会被不断取消
                if (goodNetworkCount >= QUALITY_STABLE_COUNT && restoreJob?.isActive != true) {
                    scheduleQualityRestore(actualTarget)
                }
            }
            else -> {
                // 网络稳定，重置计数
                goodNetworkCount = 0
            }
        }
    }

    /**
     * 延迟恢复画质（防止网络抖动导致频繁切换）
     */
    private fun scheduleQualityRestore(targetLevel: QualityLevel) {
        // Any earlier pending restore is dropped, so only one delayed restore is outstanding at a
        // time.
        restoreJob?.cancel()
        restoreJob = coroutineScope.launch {
            WKLogUtils.d("$TAG: 计划在 ${QUALITY_RESTORE_DELAY}ms 后恢复到: $targetLevel")
            delay(QUALITY_RESTORE_DELAY)

            // 再次检查网络质量
            if (_networkQuality.value.ordinal <= targetLevel.ordinal) {
                WKLogUtils.d("$TAG: 网络稳定，恢复质量到: $targetLevel")
                val oldLevel = _qualityLevel.value

                // 逐步恢复：每次恢复一级
                val newLevel = when (oldLevel) {
                    QualityLevel.AUDIO_ONLY -> QualityLevel.LOW
                    QualityLevel.LOW -> QualityLevel.MEDIUM
                    QualityLevel.MEDIUM -> QualityLevel.HIGH
                    QualityLevel.HIGH -> QualityLevel.ULTRA
                    QualityLevel.ULTRA -> QualityLevel.ULTRA
                }

                if (newLevel != oldLevel) {
                    updateQualityLevel(newLevel)
                    applyVideoConstraints(newLevel)

                    // 如果从纯音频模式恢复，更新状态
                    if (oldLevel == QualityLevel.AUDIO_ONLY && isAudioOnlyMode) {
                        isAudioOnlyMode = false
                        mainHandler.post { listener?.onRestoreFromAudioOnly() }
                    }

                    // 如果还不是目标级别，继续等待恢复
                    if (newLevel.ordinal > targetLevel.ordinal) {
                        // Keeps the counter at the threshold while the chained restore runs, so a
                        // steady tick in between does not look like a fresh start.
                        goodNetworkCount = QUALITY_STABLE_COUNT
                        scheduleQualityRestore(targetLevel)
                    }
                }
            } else {
                WKLogUtils.d("$TAG: 网络质量不稳定，取消恢复")
                // Restarts the improvement count, so three more good ticks are needed before
                // another restore is scheduled.
                goodNetworkCount = 0
            }
        }
    }

    /**
     * 更新画质级别
     */
    private fun updateQualityLevel(level: QualityLevel) {
        val oldLevel = _qualityLevel.value
        // Equal levels are ignored, so setQualityLevel with the current level sends no callback.
        if (oldLevel != level) {
            _qualityLevel.value = level
            mainHandler.post {
                listener?.onQualityLevelChanged(level)
            }
        }
    }

    /**
     * 启动监控任务
     */
    private fun startMonitoringTask() {
        // Quality is classified before adjustQualityBasedOnNetwork reads it, and any exception is
        // logged so a single bad tick does not end the loop.
        monitorJob = coroutineScope.launch {
            while (isMonitoring.get()) {
                try {
                    detectNetworkQuality()
                    detectJitter()
                    
                    // 只有处于自适应模式（未手动设置画质）时，才根据网络调整画质
                    if (!isManualQuality.get()) {
                        adjustQualityBasedOnNetwork()
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError("$TAG: 网络质量检测异常: ", e.message)
                }
                delay(QUALITY_CHECK_INTERVAL)
            }
        }
    }

    /**
     * 释放资源
     */
    override fun release() {
        // stop() runs first, so no tick or restore can fire while the stabilizer is being reset.
        stop()
        stabilizer.reset()
        listener = null
    }
}
