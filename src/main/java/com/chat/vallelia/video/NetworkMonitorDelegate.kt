/*
 * Manages the lifecycle of three monitors for a LiveKit room: a network quality indicator, a
 * network state monitor and, only when streamType is 1, an adaptive bitrate controller. start
 * creates and starts each monitor that is missing. release shuts all of them down and nulls them,
 * so start can build them again. A non-null networkQualityIndicator works as the "started" flag,
 * so later start calls return early even if they pass a different room or stream type.
 */
package com.chat.vallelia.video

import android.content.Context
import com.chat.base.utils.WKLogUtils
import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineScope

/**
 * 网络监控委托
 *
 * 管理网络质量指示器、网络状态监控和自适应码率控制器。
 */
class NetworkMonitorDelegate(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
) {
    companion object {
        private const val TAG = "NetworkMonitorDelegate"
    }

    /**
     * Callers can read this field but not set it; it stays non-null from start until release.
     */
    var networkQualityIndicator: NetworkQualityIndicator? = null
        private set
    private var networkStateMonitor: NetworkStateMonitor? = null
    private var adaptiveBitrateController: AdaptiveBitrateController? = null

    /**
     * 启动网络监控
     *
     * @param room LiveKit Room实例
     * @param streamType 流类型（为 1 时启用自适应码率）
     * @param qualityListener 网络质量监听器
     */
    fun start(room: Room, streamType: Int, qualityListener: NetworkQualityListener?) {
        // 创建并启动网络质量指示器（包含通话质量监控器）
        if (networkQualityIndicator != null) return

        // The field is assigned only after setRoom and start, so the early-return check sees the
        // indicator only once it is running.
        val indicator = NetworkQualityIndicator(coroutineScope)
        indicator.setRoom(room)
        indicator.start()
        networkQualityIndicator = indicator

        // 创建并启动网络状态监控器
        if (networkStateMonitor == null) {
            val monitor = NetworkStateMonitor(context)
            monitor.startMonitoring()
            networkStateMonitor = monitor
        }

        // 创建并启动自适应码率控制器
        if (streamType == 1 && adaptiveBitrateController == null) {
            val controller = AdaptiveBitrateController(context, room, coroutineScope)
            controller.start()

            // qualityListener is used only here, so it is ignored for any streamType other than 1.
            qualityListener?.let { controller.setListener(it) }

            adaptiveBitrateController = controller
            }


        WKLogUtils.d("NetworkMonitorDelegate: 网络监控已启动")
    }

    /**
     * 释放所有网络监控资源
     */
    fun release() {
        // Each monitor is released and then set to null, so calling release twice, or before
        // start, does nothing.
        networkQualityIndicator?.release()
        networkQualityIndicator = null

        networkStateMonitor?.release()
        networkStateMonitor = null

        adaptiveBitrateController?.release()
        adaptiveBitrateController = null

        WKLogUtils.d("NetworkMonitorDelegate: 网络监控资源已释放")
    }

    /**
     * 获取当前网络类型字符串
     */
    fun getCurrentNetworkTypeString(): String {
        // Returns the name of the enum constant, or "UNKNOWN" when there is no monitor or it
        // reports no type.
        return networkStateMonitor?.getCurrentNetworkType()?.name ?: "UNKNOWN"
    }
}
