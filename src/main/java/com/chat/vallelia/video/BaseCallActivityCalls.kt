package com.chat.vallelia.video

import android.view.View
import io.livekit.android.renderer.TextureViewRenderer
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The suspending members of BaseCallActivity (a Java class). */

suspend fun BaseCallActivity<*>.awaitTrackPublication(participant: LocalParticipant): LocalVideoTrack? =
    rendererManager.awaitTrackPublication(participant)

suspend fun BaseCallActivity<*>.waitForSurfaceReady(view: View) = rendererManager.waitForSurfaceReady(view)

/** Back on a running call (from the float window): the screen takes the room's participant and audio output again;
 *  the microphone stays as it was published. */
suspend fun BaseCallActivity<*>.connectAudio() {
    val room = room ?: return
    localParticipant = room.localParticipant
    setDefaultAudioOutput(room)
}

suspend fun BaseCallActivity<*>.observeTargetVideoTrack(videoTrackFlow: Flow<Track?>, targetRenderer: TextureViewRenderer) =
    TargetRenderCollector(videoTrackFlow, targetRenderer, this).collectVideoTracks()

/** Front/back camera with the renderer's fade; the helper is made on first use. */
fun BaseCallActivity<*>.switchCameraWithAnimation(renderer: View?) {
    val view = renderer ?: return
    if (cameraSwitchHelper == null) initCameraSwitchHelper()
    val helper = cameraSwitchHelper ?: return
    lifecycleScope.launch { switchCameraWithAnimation(helper, view) }
}
