// Stand-in for LiveKit's Android client entry points (io.livekit.android), not served here (and its WebRTC
// part is native): LiveKit.create builds a Room that connects to the in-JVM SFU stand-in (sfu.Sfu).
package io.livekit.android

import android.content.Context
import io.livekit.android.audio.AudioHandler
import io.livekit.android.room.Room
import io.livekit.android.room.participant.AudioTrackPublishDefaults
import io.livekit.android.room.participant.VideoTrackPublishDefaults
import io.livekit.android.room.track.LocalAudioTrackOptions
import io.livekit.android.room.track.LocalVideoTrackOptions

data class RoomOptions(
    val adaptiveStream: Boolean = false,
    val dynacast: Boolean = false,
    val audioTrackCaptureDefaults: LocalAudioTrackOptions? = null,
    val videoTrackCaptureDefaults: LocalVideoTrackOptions? = null,
    val audioTrackPublishDefaults: AudioTrackPublishDefaults? = null,
    val videoTrackPublishDefaults: VideoTrackPublishDefaults? = null,
)

sealed class AudioType {
    class CallAudioType : AudioType()
    class MediaAudioType : AudioType()
}

data class AudioOptions(val audioHandler: AudioHandler? = null, val audioOutputType: AudioType? = null)

data class LiveKitOverrides(val audioOptions: AudioOptions? = null)

object LiveKit {
    fun create(appContext: Context, options: RoomOptions = RoomOptions(), overrides: LiveKitOverrides = LiveKitOverrides()): Room =
        Room(appContext, options, overrides.audioOptions?.audioHandler ?: io.livekit.android.audio.AudioSwitchHandler(appContext))
}
