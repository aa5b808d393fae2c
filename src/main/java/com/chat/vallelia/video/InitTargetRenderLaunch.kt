package com.chat.vallelia.video

import io.livekit.android.renderer.TextureViewRenderer
import io.livekit.android.room.track.Track
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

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

/** Binds each new camera track of the target to its renderer (null: no track yet, nothing to bind). */
internal suspend fun Flow<Track?>.collectTargetTrack(manager: CallRendererManager, targetRenderer: TextureViewRenderer) =
    InitTargetRenderLaunch(filterNotNull(), manager, targetRenderer).start()
