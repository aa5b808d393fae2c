// Stand-in for LiveKit's tracks (io.livekit.android.room.track), not served here (its media part is native
// WebRTC): tracks are plain objects; a video track hands a plain frame to each renderer while it is live.
package io.livekit.android.room.track

import io.livekit.android.util.FlowObservable
import io.livekit.android.util.stateOf
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import livekit.org.webrtc.RTCStatsReport
import livekit.org.webrtc.VideoFrame
import livekit.org.webrtc.VideoSink

abstract class Track(val name: String, val kind: Kind) {
    enum class Kind { AUDIO, VIDEO }
    enum class Source { CAMERA, MICROPHONE, SCREEN_SHARE, SCREEN_SHARE_AUDIO, UNKNOWN }

    var sid: String = ""
    open var enabled: Boolean = true

    open fun stop() {
        enabled = false
    }

    /** Statistics as WebRTC would report them: the stand-in has no transport, so none. */
    suspend fun getRTCStats(): RTCStatsReport? = null
}

open class VideoTrack(name: String) : Track(name, Kind.VIDEO) {
    internal val sinks = CopyOnWriteArrayList<VideoSink>()
    internal var live = true

    open fun addRenderer(renderer: VideoSink) {
        if (!sinks.contains(renderer)) sinks.add(renderer)
        if (live && enabled) renderer.onFrame(VideoFrame.plain())
    }

    open fun removeRenderer(renderer: VideoSink) {
        sinks.remove(renderer)
    }

    fun pause() {
        live = false
    }

    fun resumeFrames() = resume()

    /** The track is live again (unmuted, capturing): renderers get a frame. */
    internal fun resume() {
        live = true
        for (sink in sinks) sink.onFrame(VideoFrame.plain())
    }
}

class AudioTrack(name: String) : Track(name, Kind.AUDIO)

enum class CameraPosition { FRONT, BACK }

data class VideoCaptureParameter(val width: Int, val height: Int, val maxFps: Int)

data class VideoEncoding(val maxBitrate: Int, val maxFps: Int)

enum class VideoPreset169(val capture: VideoCaptureParameter, val encoding: VideoEncoding) {
    H360(VideoCaptureParameter(640, 360, 30), VideoEncoding(450_000, 20)),
    H720(VideoCaptureParameter(1280, 720, 30), VideoEncoding(1_700_000, 30)),
    H1080(VideoCaptureParameter(1920, 1080, 30), VideoEncoding(3_000_000, 30)),
}

data class LocalVideoTrackOptions(
    val isScreencast: Boolean = false,
    val deviceId: String? = null,
    val position: CameraPosition? = CameraPosition.FRONT,
    val captureParams: VideoCaptureParameter = VideoPreset169.H720.capture,
)

data class LocalAudioTrackOptions(
    val noiseSuppression: Boolean = true,
    val echoCancellation: Boolean = true,
    val autoGainControl: Boolean = true,
    val highPassFilter: Boolean = true,
    val typingNoiseDetection: Boolean = true,
)

class LocalVideoTrack(name: String, options: LocalVideoTrackOptions) : VideoTrack(name) {
    var options: LocalVideoTrackOptions = options
        internal set

    fun startCapture() {
        resume()
    }

    fun stopCapture() {
        live = false
    }

    /** The stand-in has one camera per position: switching keeps the other position when none is given. */
    fun switchCamera(deviceId: String? = null, position: CameraPosition? = null) {
        val next = position ?: if (options.position == CameraPosition.FRONT) CameraPosition.BACK else CameraPosition.FRONT
        options = options.copy(deviceId = deviceId ?: options.deviceId, position = next)
        if (live) resume()
    }
}

class LocalAudioTrack(name: String, val options: LocalAudioTrackOptions) : Track(name, Kind.AUDIO)

/** A track as a participant publishes it; `track` and `muted` can be observed with `pub::track.flow`. */
open class TrackPublication(track: Track?, val sid: String, val name: String, val source: Track.Source, val kind: Track.Kind) : FlowObservable {
    override val flows: MutableMap<String, MutableStateFlow<Any?>> = HashMap()

    var track: Track? = track
        internal set(value) {
            field = value
            stateOf("track", value).value = value
        }

    var muted: Boolean = false
        internal set(value) {
            field = value
            stateOf("muted", value).value = value
        }

    val subscribed: Boolean get() = track != null
}
