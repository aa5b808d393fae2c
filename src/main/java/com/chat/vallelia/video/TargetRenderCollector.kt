/*
 * Rebinds the remote renderer each time the track flow emits. collectLatest cancels the handling
 * of an older emission when a newer one arrives.
 */
package com.chat.vallelia.video

import android.view.View
import io.livekit.android.renderer.TextureViewRenderer
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoTrack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class TargetRenderCollector(
    private val videoTrackFlow: Flow<Track?>,
    private val targetRenderer: TextureViewRenderer,
    private val activity: BaseCallActivity<*>
) {
    suspend fun collectVideoTracks() {
        videoTrackFlow.collectLatest { track ->
            val videoTrack = track as? VideoTrack
            if (videoTrack != null) {
                // Any non-null video track makes the renderer fully opaque and hides the
                // first-frame loading container, if the layout has one.
                targetRenderer.alpha = 1f
                val loadingContainer = activity.findViewById<View>(R.id.firstFrameLoadingContainer)
                loadingContainer?.visibility = View.GONE
            }
            // Rebinding is skipped only when this same instance is already the activity's target
            // track. A null or non-video value always calls forceSetupTargetVideo with null.
            if (videoTrack == null || videoTrack !== activity.targetVideoTrack) {
                activity.forceSetupTargetVideo(videoTrack, targetRenderer)
            }
        }
    }
}
