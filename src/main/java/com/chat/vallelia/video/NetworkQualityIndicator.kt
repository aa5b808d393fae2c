/*
 * Samples the connection of a LiveKit room every few seconds and turns the result into a
 * three-level rating. start launches one coroutine in the given scope that runs collectMetrics,
 * evaluate and updateQuality in a loop. Metrics come from the RTC stats of the local camera or
 * microphone track, or are approximated from the local participant's connection quality when no
 * track or stats exist. The rating is kept in a StateFlow, and a change is posted to the listener
 * on the main thread. setRoom must supply a connected room before any tick produces a rating; stop
 * and release end the loop.
 */
package com.chat.vallelia.video

import android.os.Handler
import android.os.Looper
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import io.livekit.android.room.Room
import io.livekit.android.room.participant.ConnectionQuality
import io.livekit.android.room.track.Track
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import livekit.org.webrtc.RTCStatsReport

class NetworkQualityIndicator(
    private val coroutineScope: CoroutineScope
) {
    data class Metrics(
        val packetLoss: Double,
        val latency: Long
    )

    enum class Quality {
        EXCELLENT,
        GOOD,
        POOR
    }

    interface QualityListener {
        fun onQualityChanged(quality: Quality)
    }

    companion object {
        private const val TAG = "NetworkQualityIndicator"
        private const val CHECK_INTERVAL_MS = 3000L
    }

    /**
     * Starts at EXCELLENT, so a first reading of EXCELLENT never reaches the listener, while a
     * first GOOD or POOR does.
     */
    private val _quality = MutableStateFlow(Quality.EXCELLENT)
    val quality: StateFlow<Quality> = _quality.asStateFlow()

    /**
     * Non-null means a loop is running; start uses this to avoid launching a second one.
     */
    private var monitorJob: Job? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: QualityListener? = null
    private var room: Room? = null

    fun setListener(listener: QualityListener?) {
        this.listener = listener
    }

    fun setRoom(room: Room?) {
        this.room = room
    }

    fun start() {
        if (monitorJob != null) {
            WKLogUtils.d("$TAG: 监控已在运行中")
            return
        }
        WKLogUtils.d("$TAG: 启动网络质量监控")
        monitorJob = coroutineScope.launch {
            // The first sample is taken at once; the delay only follows each sample.
            while (isActive) {
                try {
                    val metrics = collectMetrics()
                    // A null result skips this tick and keeps the previous rating.
                    if (metrics != null) {
                        val quality = evaluate(metrics)
                        updateQuality(quality)
                        WKLogUtils.d("$TAG: 网络指标 - 丢包率: ${String.format("%.2f", metrics.packetLoss)}%, 延迟: ${metrics.latency}ms, 质量: ${quality.name}")
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation from stop ends the coroutine instead of being
                    // logged as an error and looping on.
                    throw e
                } catch (e: Exception) {
                    // Any other failure is logged, and the loop carries on to the next tick.
                    ErrorLogger.logError("$TAG: 网络质量检测异常: ", e.message)
                }
                delay(CHECK_INTERVAL_MS)
            }
        }
    }

    fun stop() {
        WKLogUtils.d("$TAG: 停止网络质量监控")
        monitorJob?.cancel()
        // Cleared right after cancel, so a later start can launch a fresh loop even if the old job
        // has not finished yet.
        monitorJob = null
    }

    fun release() {
        stop()
        room = null
        listener = null
    }

    private suspend fun collectMetrics(): Metrics? {
        val currentRoom = room ?: return null
        // A room that exists but is not connected also gives null, so the tick is skipped.
        if (currentRoom.state != Room.State.CONNECTED) return null
        return try {
            val localParticipant = currentRoom.localParticipant
            // The camera track is preferred, and the microphone is used only when there is no
            // camera publication.
            val publication = localParticipant.getTrackPublication(Track.Source.CAMERA)
                ?: localParticipant.getTrackPublication(Track.Source.MICROPHONE)
            val track = publication?.track
            if (track == null) {
                return mapFromConnectionQuality(localParticipant.connectionQuality)
            }
            val stats = track.getRTCStats()
            if (stats != null) {
                parseMetricsFromRTCStats(stats)
            } else {
                mapFromConnectionQuality(localParticipant.connectionQuality)
            }
        } catch (e: Exception) {
            ErrorLogger.logError("$TAG: 获取网络指标失败: ", e.message)
            null
        }
    }

    // Approximates metrics from LiveKit's coarse connection quality when no RTC stats are available
    private fun mapFromConnectionQuality(connectionQuality: ConnectionQuality): Metrics {
        // Traced through evaluate, POOR gives 8.0% and 400 ms, which rates POOR, and the else case
        // gives 3.0% and 200 ms, which rates GOOD. LiveKit's GOOD gives 1.0% and 100 ms, which
        // rates EXCELLENT.
        val approximateLoss = when (connectionQuality) {
            ConnectionQuality.EXCELLENT -> 0.0
            ConnectionQuality.GOOD -> 1.0
            ConnectionQuality.POOR -> 8.0
            else -> 3.0
        }
        val approximateLatency = when (connectionQuality) {
            ConnectionQuality.EXCELLENT -> 50L
            ConnectionQuality.GOOD -> 100L
            ConnectionQuality.POOR -> 400L
            else -> 200L
        }
        return Metrics(approximateLoss, approximateLatency)
    }

    private fun parseMetricsFromRTCStats(stats: RTCStatsReport): Metrics {
        var latencyMillis = 0L
        var packetLoss = 0.0

        // Each entry can only raise the values, so the worst round trip and loss across all
        // entries is kept.
        stats.statsMap.values.forEach { stat ->
            when (stat.type) {
                "candidate-pair" -> {
                    val state = stat.members["state"] as? String
                    // Only the candidate pair in the succeeded state counts toward latency.
                    if (state == "succeeded") {
                        val rtt = stat.members["currentRoundTripTime"] as? Double
                        if (rtt != null) {
                            // The round trip is in seconds; 0.085 becomes 85 ms.
                            latencyMillis = max(latencyMillis, (rtt * 1000).toLong())
                        }
                    }
                }
                "remote-inbound-rtp" -> {
                    val rtt = stat.members["roundTripTime"] as? Double
                    if (rtt != null && rtt > 0) {
                        latencyMillis = max(latencyMillis, (rtt * 1000).toLong())
                    }
                    val fraction = stat.members["fractionLost"] as? Double
                    if (fraction != null) {
                        // fractionLost is a 0–1 fraction scaled to a percent; 0.03 becomes 3.0.
                        packetLoss = max(packetLoss, fraction * 100.0)
                    }
                }
            }
        }

        // If no entry matched, the result is 0% and 0 ms, which evaluate rates EXCELLENT.
        return Metrics(packetLoss.coerceAtLeast(0.0), latencyMillis.coerceAtLeast(0L))
    }

    /**
     * Both limits are strict and checked in order. For example, 3.0% loss at 120 ms fails the
     * first test on loss and passes the second, so it rates GOOD.
     */
    fun evaluate(metrics: Metrics): Quality {
        return when {
            metrics.packetLoss < 2.0 && metrics.latency < 150 -> Quality.EXCELLENT
            metrics.packetLoss < 5.0 && metrics.latency < 300 -> Quality.GOOD
            else -> Quality.POOR
        }
    }

    private fun updateQuality(quality: Quality) {
        val previous = _quality.value
        // The flow is written on every tick, but the listener hears only about real changes.
        _quality.value = quality
        if (previous != quality) {
            notifyQualityListener(quality)
        }
    }

    private fun notifyQualityListener(quality: Quality) {
        val runnable = Runnable {
            // The listener is read when the runnable runs, so one cleared by release before then
            // is not called.
            listener?.onQualityChanged(quality)
        }
        mainHandler.post(runnable)
    }

    fun getCurrentQuality(): Quality = _quality.value
}
