// Stand-in for LiveKit's room events (io.livekit.android.events), not served here: what the in-JVM SFU
// stand-in reports to each Room through room.events.events.
package io.livekit.android.events

import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class EventListenable<T>(internal val flow: MutableSharedFlow<T> = MutableSharedFlow(extraBufferCapacity = 256)) {
    val events: SharedFlow<T> get() = flow
}

sealed class RoomEvent(val room: Room) {
    class Connected(room: Room) : RoomEvent(room)
    class Disconnected(room: Room, val error: Exception?, val reason: String? = null) : RoomEvent(room)
    class Reconnecting(room: Room) : RoomEvent(room)
    class Reconnected(room: Room) : RoomEvent(room)
    class ParticipantConnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
    class ParticipantDisconnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
    class TrackPublished(room: Room, val publication: TrackPublication, val participant: Participant) : RoomEvent(room)
    class TrackSubscribed(room: Room, val track: Track, val publication: TrackPublication, val participant: RemoteParticipant) : RoomEvent(room)
    class TrackMuted(room: Room, val publication: TrackPublication, val participant: Participant) : RoomEvent(room)
    class TrackUnmuted(room: Room, val publication: TrackPublication, val participant: Participant) : RoomEvent(room)
}
