// Stand-in for LiveKit's participants (io.livekit.android.room.participant), not served here: the local
// participant publishes camera and microphone through the in-JVM SFU stand-in (sfu.Sfu); remote
// participants are the SFU's view of the others in the room.
package io.livekit.android.room.participant

import io.livekit.android.room.Room
import io.livekit.android.room.track.AudioTrack
import io.livekit.android.room.track.LocalAudioTrack
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.room.track.VideoEncoding
import io.livekit.android.room.track.VideoPreset169
import io.livekit.android.util.FlowObservable
import io.livekit.android.util.stateOf
import kotlinx.coroutines.flow.MutableStateFlow

enum class ConnectionQuality { EXCELLENT, GOOD, POOR, LOST, UNKNOWN }

data class AudioTrackPublishDefaults(val audioBitrate: Int = 20_000, val dtx: Boolean = true)

data class VideoTrackPublishDefaults(
    val videoEncoding: VideoEncoding? = null,
    val simulcast: Boolean = true,
    val videoCodec: String = "vp8",
    val simulcastLayers: List<VideoPreset169> = emptyList(),
)

open class Participant(var sid: String, identity: String?) : FlowObservable {
    var identity: String? = identity
        private set

    fun assignIdentity(value: String) {
        identity = value
        name = value
    }

    override val flows: MutableMap<String, MutableStateFlow<Any?>> = HashMap()
    var name: String? = identity
    var connectionQuality: ConnectionQuality = ConnectionQuality.EXCELLENT

    /** Publications by sid, in publishing order. */
    val trackPublications: MutableMap<String, TrackPublication> = LinkedHashMap()

    val videoTrackPublications: List<Pair<TrackPublication, Track?>>
        get() = synchronized(trackPublications) {
            trackPublications.values.filter { it.kind == Track.Kind.VIDEO }.map { it to it.track }
        }

    val audioTrackPublications: List<Pair<TrackPublication, Track?>>
        get() = synchronized(trackPublications) {
            trackPublications.values.filter { it.kind == Track.Kind.AUDIO }.map { it to it.track }
        }

    fun getTrackPublication(source: Track.Source): TrackPublication? =
        synchronized(trackPublications) { trackPublications.values.firstOrNull { it.source == source } }

    fun isCameraEnabled(): Boolean = getTrackPublication(Track.Source.CAMERA)?.let { !it.muted } ?: false

    fun isMicrophoneEnabled(): Boolean = getTrackPublication(Track.Source.MICROPHONE)?.let { !it.muted } ?: false

    internal fun addPublication(publication: TrackPublication) {
        synchronized(trackPublications) { trackPublications[publication.sid] = publication }
        stateOf("videoTrackPublications", videoTrackPublications).value = videoTrackPublications
    }

    internal fun removePublications() {
        synchronized(trackPublications) { trackPublications.clear() }
        stateOf("videoTrackPublications", videoTrackPublications).value = videoTrackPublications
    }
}

class RemoteParticipant(sid: String, identity: String?) : Participant(sid, identity)

class LocalParticipant(private val room: Room) : Participant("", null) {
    private var defaultVideoTrack: LocalVideoTrack? = null

    fun getOrCreateDefaultVideoTrack(): LocalVideoTrack =
        defaultVideoTrack ?: LocalVideoTrack("camera", room.options.videoTrackCaptureDefaults ?: io.livekit.android.room.track.LocalVideoTrackOptions())
            .also { defaultVideoTrack = it }

    suspend fun publishVideoTrack(track: LocalVideoTrack): Boolean {
        if (getTrackPublication(Track.Source.CAMERA)?.track === track) return true
        return room.publish(track, Track.Source.CAMERA) != null
    }

    /** First enable publishes the camera track; later calls mute or unmute it. */
    suspend fun setCameraEnabled(enabled: Boolean): Boolean = setSourceEnabled(Track.Source.CAMERA, enabled)

    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean = setSourceEnabled(Track.Source.MICROPHONE, enabled)

    private fun setSourceEnabled(source: Track.Source, enabled: Boolean): Boolean {
        val publication = getTrackPublication(source)
        if (publication == null) {
            if (!enabled) return true
            val track: Track = if (source == Track.Source.CAMERA) getOrCreateDefaultVideoTrack()
            else LocalAudioTrack("microphone", room.options.audioTrackCaptureDefaults ?: io.livekit.android.room.track.LocalAudioTrackOptions())
            if (track is LocalVideoTrack) track.startCapture()
            return room.publish(track, source) != null
        }
        val track = publication.track
        if (track is LocalVideoTrack) if (enabled) track.startCapture() else track.stopCapture()
        track?.enabled = enabled
        room.setMuted(publication, !enabled)
        return true
    }
}

internal fun remoteCopy(of: TrackPublication): TrackPublication {
    val track: Track? = when (val t = of.track) {
        null -> null
        is io.livekit.android.room.track.VideoTrack -> io.livekit.android.room.track.VideoTrack(t.name).also { it.sid = t.sid; it.live = !of.muted }
        else -> AudioTrack(t.name).also { it.sid = t.sid }
    }
    return TrackPublication(track, of.sid, of.name, of.source, of.kind).also { it.muted = of.muted }
}
