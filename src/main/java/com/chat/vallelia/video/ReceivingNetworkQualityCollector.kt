/*
 * Flow collector that passes each emitted network quality to the activity's overlay, and does
 * nothing when the overlay is null.
 */
package com.chat.vallelia.video

import kotlinx.coroutines.flow.FlowCollector

/**
 * 网络质量流收集器
 */
class ReceivingNetworkQualityCollector(
    private val activity: LiveVideoReceivingActivity
) : FlowCollector<NetworkQualityIndicator.Quality> {

    override suspend fun emit(quality: NetworkQualityIndicator.Quality) {

        // 更新网络质量显示
        activity.networkQualityOverlay?.updateQuality(quality)
    }
}
