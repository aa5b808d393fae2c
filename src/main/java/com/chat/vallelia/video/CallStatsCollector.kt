/*
 * Records call-quality metrics for one call at a time, driven only by outside event calls, and
 * returns them as a CallStats summary. onCallStarted must come first: it resets every field and
 * list and sets isStarted. Until then, each other event method logs a warning and returns.
 * onCallEnded builds the summary through getSnapshot, logs it, and clears isStarted so later
 * events are dropped until the next start. All timing uses System.currentTimeMillis, and the state
 * is plain mutable fields with no synchronization.
 */
package com.chat.vallelia.video

import com.chat.base.utils.WKLogUtils

/**
 * 通话质量数据采集器
 *
 * 收集通话过程中的质量指标，包括网络质量变化、连接/重连事件、首帧延迟等，
 * 并在通话结束时输出汇总报告到日志。
 *
 * 仅通过外部事件驱动采集。
 */
class CallStatsCollector {

    companion object {
        /**
         * Prefixed to every log line so this collector's output can be filtered.
         */
        private const val TAG = "CallStatsCollector"
    }

    // ---- 数据模型 ----

    data class QualityChange(
        val timestampMs: Long,
        val fromQuality: String,
        val toQuality: String
    )

    data class BitrateChange(
        val timestampMs: Long,
        val fromLevel: String,
        val toLevel: String,
        val reason: String
    )

    /**
     * The three duration fields are milliseconds measured from startTimeMs, and each is 0 when its
     * event has not happened.
     */
    data class CallStats(
        val callType: Int,
        val networkType: String,
        val connectDurationMs: Long,
        val firstFrameDurationMs: Long,
        val totalDurationMs: Long,
        val qualityChanges: List<QualityChange>,
        val bitrateChanges: List<BitrateChange>,
        val reconnectCount: Int,
        val averageQuality: String
    )

    // ---- 内部状态 ----

    private var isStarted: Boolean = false
    /**
     * Zero means no call was ever started, and getSnapshot then reports totalDurationMs as 0.
     */
    private var startTimeMs: Long = 0L
    /**
     * Stays 0 until onConnected runs, and 0 is read as "not connected" in getSnapshot.
     */
    private var connectedTimeMs: Long = 0L
    private var firstFrameTimeMs: Long = 0L
    private var callType: Int = 0
    private var networkType: String = ""
    /**
     * Only onCallStarted resets this, so it counts reconnects across the whole call.
     */
    private var reconnectCount: Int = 0

    /**
     * Both lists are cleared on each start, and getSnapshot copies them, so a returned CallStats
     * does not change as later events arrive.
     */
    private val qualityChanges = mutableListOf<QualityChange>()
    private val bitrateChanges = mutableListOf<BitrateChange>()

    // ---- 事件回调 ----

    /** 通话开始，记录开始时间和基本信息 */
    fun onCallStarted(callType: Int, networkType: String) {
        // Resetting every field here means a second onCallStarted without onCallEnded simply
        // starts a fresh call and discards the old data.
        isStarted = true
        startTimeMs = System.currentTimeMillis()
        connectedTimeMs = 0L
        firstFrameTimeMs = 0L
        this.callType = callType
        this.networkType = networkType
        qualityChanges.clear()
        bitrateChanges.clear()
        reconnectCount = 0
        WKLogUtils.d("$TAG: onCallStarted — callType=$callType, networkType=$networkType")
    }

    /** 通话连接建立 */
    fun onConnected() {
        // The same guard appears in every event method, so events before the first start or after
        // an end are not recorded.
        if (!isStarted) {
            WKLogUtils.w("$TAG: onConnected 被忽略 — onCallStarted 尚未调用")
            return
        }
        // A later call overwrites this, so the last connection counts; for example, connecting
        // again at 5000 after a start at 1000 reports 4000 ms.
        connectedTimeMs = System.currentTimeMillis()
        WKLogUtils.d("$TAG: onConnected — connectDuration=${connectedTimeMs - startTimeMs}ms")
    }

    /** 远端首帧渲染完成 */
    fun onFirstFrameRendered() {
        if (!isStarted) {
            WKLogUtils.w("$TAG: onFirstFrameRendered 被忽略 — onCallStarted 尚未调用")
            return
        }
        firstFrameTimeMs = System.currentTimeMillis()
        WKLogUtils.d("$TAG: onFirstFrameRendered — firstFrameDuration=${firstFrameTimeMs - startTimeMs}ms")
    }

    /** 网络质量变化 */
    fun onQualityChanged(from: String, to: String) {
        if (!isStarted) {
            WKLogUtils.w("$TAG: onQualityChanged 被忽略 — onCallStarted 尚未调用")
            return
        }
        qualityChanges.add(
            QualityChange(
                timestampMs = System.currentTimeMillis(),
                fromQuality = from,
                toQuality = to
            )
        )
    }

    /** 重连事件 */
    fun onReconnect() {
        if (!isStarted) {
            WKLogUtils.w("$TAG: onReconnect 被忽略 — onCallStarted 尚未调用")
            return
        }
        reconnectCount++
        WKLogUtils.d("$TAG: onReconnect — reconnectCount=$reconnectCount")
    }

    /** 画质切换 */
    fun onBitrateChanged(from: String, to: String, reason: String) {
        if (!isStarted) {
            WKLogUtils.w("$TAG: onBitrateChanged 被忽略 — onCallStarted 尚未调用")
            return
        }
        bitrateChanges.add(
            BitrateChange(
                timestampMs = System.currentTimeMillis(),
                fromLevel = from,
                toLevel = to,
                reason = reason
            )
        )
    }

    /** 通话结束，生成汇总并输出日志 */
    fun onCallEnded(): CallStats {
        // The snapshot is taken while isStarted is still true, because otherwise totalDurationMs
        // would come out as 0.
        val stats = getSnapshot()

        WKLogUtils.d(
            "$TAG: === 通话质量报告 ===\n" +
            "  通话类型: ${stats.callType}\n" +
            "  网络类型: ${stats.networkType}\n" +
            "  连接耗时: ${stats.connectDurationMs}ms\n" +
            "  首帧耗时: ${stats.firstFrameDurationMs}ms\n" +
            "  通话时长: ${stats.totalDurationMs}ms\n" +
            "  网络质量变化: ${stats.qualityChanges.size}次\n" +
            "  画质切换: ${stats.bitrateChanges.size}次\n" +
            "  重连次数: ${stats.reconnectCount}\n" +
            "  平均网络质量: ${stats.averageQuality}"
        )

        // 标记通话已结束
        isStarted = false

        return stats
    }

    /** 获取当前统计快照（通话过程中调用） */
    fun getSnapshot(): CallStats {
        val now = System.currentTimeMillis()
        // For example, a start at 1000, a connection at 1350 and no rendered frame give
        // connectDurationMs 350 and firstFrameDurationMs 0.
        return CallStats(
            callType = callType,
            networkType = networkType,
            connectDurationMs = if (connectedTimeMs > 0) connectedTimeMs - startTimeMs else 0L,
            firstFrameDurationMs = if (firstFrameTimeMs > 0) firstFrameTimeMs - startTimeMs else 0L,
            totalDurationMs = if (isStarted && startTimeMs > 0) now - startTimeMs else 0L,
            qualityChanges = qualityChanges.toList(),
            bitrateChanges = bitrateChanges.toList(),
            reconnectCount = reconnectCount,
            averageQuality = calculateAverageQuality()
        )
    }

    // ---- 内部方法 ----

    /**
     * 计算平均网络质量（取出现频率最高的质量等级，若无变化则返回 UNKNOWN）
     */
    private fun calculateAverageQuality(): String {
        if (qualityChanges.isEmpty()) return "UNKNOWN"
        // Only toQuality is counted. For example, changes to GOOD, POOR and GOOD give GOOD with 2.
        val grouped = qualityChanges.groupingBy { it.toQuality }.eachCount()
        return grouped.maxByOrNull { it.value }?.key ?: "UNKNOWN"
    }
}
