/*
 * Pairs each emitted value with a fixed participant and forwards the pair downstream.
 */
package com.chat.vallelia.video

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.FlowCollector

/**
 * 远端参与者轨道发布流收集器，将参与者和轨道对序列转发。
 *
 * @param T 轨道对序列类型
 * @property collector 下游流收集器
 * @property participant 远端参与者
 */
internal class TargetRenderMapCollector<T>(
    private val collector: FlowCollector<Pair<Participant, List<Pair<TrackPublication, Track>>>>,
    private val participant: Participant
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast checks only that the value is a List. Element types are erased, so T must
        // already be a list of publication–track pairs.
        val pubs = value as List<Pair<TrackPublication, Track>>
        collector.emit(participant to pubs)
    }
}
