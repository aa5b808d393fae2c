/*
 * Passes each network quality value from the flow to the activity's overlay. When
 * networkQualityOverlay is null, the value is dropped.
 */
package com.chat.vallelia.video

import kotlinx.coroutines.flow.FlowCollector

/**
 * 网络质量订阅体：把最新的网络质量推给浮层。
 */
internal class NetworkQualityCollector(
    private val activity: LiveVideoCallingActivity
) : FlowCollector<NetworkQualityIndicator.Quality> {

    override suspend fun emit(quality: NetworkQualityIndicator.Quality) {
        activity.networkQualityOverlay?.updateQuality(quality)
    }
}
