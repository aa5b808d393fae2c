package com.chat.vallelia.video

import io.livekit.android.renderer.TextureViewRenderer
import io.livekit.android.room.track.Track
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class InitTargetRenderLaunch(
    private val videoTrackFlow: Flow<Track>,
    private val manager: CallRendererManager,
    private val targetRenderer: TextureViewRenderer,
) {
    suspend fun start() {
        val collector = InitTargetRenderCollector(manager, targetRenderer)
        // collectLatest cancels an unfinished onTrack when a newer track arrives, so only the
        // latest finishes binding.
        videoTrackFlow.collectLatest { track -> collector.onTrack(track) }
    }
}
