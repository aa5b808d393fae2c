/*
 * Wraps a source flow so that each emission reaches the collector paired with the given
 * participant.
 */
package com.chat.vallelia.video

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 远端参与者轨道发布流，将轨道对序列与参与者关联。
 *
 * @property source 原始轨道对序列流
 * @property participant 远端参与者
 */
internal class TargetRenderMapFlow(
    private val source: Flow<Any?>,
    private val participant: Participant
) : Flow<Pair<Participant, List<Pair<TrackPublication, Track>>>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<Participant, List<Pair<TrackPublication, Track>>>>
    ) {
        // Each call to collect starts collecting the source anew through a fresh
        // TargetRenderMapCollector, which does the cast and the pairing.
        source.collect(TargetRenderMapCollector(collector, participant))
    }
}
