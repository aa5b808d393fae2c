/*
 * Picks one publication from a participant's track list and emits it into a flow collector.
 */
package com.chat.vallelia.video

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class CameraPublicationSelector {
    suspend fun select(
        collector: FlowCollector<TrackPublication?>,
        it: Pair<Participant, List<Pair<TrackPublication, Track>>>
    ) {
        val participant = it.first
        val pubs = it.second
        // The CAMERA publication wins. Otherwise the first pair's publication is used, and with no
        // camera and an empty list the value emitted is null.
        val first = participant.getTrackPublication(Track.Source.CAMERA)
        ?: pubs.firstOrNull()?.first
        // A single-element flow makes each call emit exactly one value.
        collector.emitAll(flowOf(first))
    }
}
