// Stand-in for LiveKit's Room (io.livekit.android.room), not served here: connect(url, token) joins the room
// the token names in the in-JVM SFU stand-in (sfu.Sfu); what happens there comes back through events.events.
package io.livekit.android.room

import android.content.Context
import io.livekit.android.RoomOptions
import io.livekit.android.audio.AudioHandler
import io.livekit.android.events.EventListenable
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import sfu.Sfu

class Room(val context: Context, internal val options: RoomOptions, val audioHandler: AudioHandler) {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    val events = EventListenable<RoomEvent>()

    @Volatile
    var state: State = State.DISCONNECTED
        private set
    var name: String? = null
        private set
    var sid: String? = null
        private set

    val localParticipant = LocalParticipant(this)

    /** The others in the room, by identity. */
    val remoteParticipants: MutableMap<String, RemoteParticipant> = java.util.concurrent.ConcurrentHashMap()

    private var session: Sfu.Session? = null

    suspend fun connect(url: String, token: String) {
        state = State.CONNECTING
        try {
            session = Sfu.join(this, url, token)
        } catch (e: Exception) {
            state = State.DISCONNECTED
            throw e
        }
    }

    /** Called by the SFU stand-in once this client is in the room. */
    fun joined(roomName: String, roomSid: String, participantSid: String, identity: String) {
        name = roomName
        sid = roomSid
        localParticipant.sid = participantSid
        localParticipant.assignIdentity(identity)
        state = State.CONNECTED
        audioHandler.start()
    }

    fun emit(event: RoomEvent) {
        events.flow.tryEmit(event)
    }

    fun disconnect() {
        val s = session ?: return
        session = null
        s.leave()
        remoteParticipants.clear()
        state = State.DISCONNECTED
        audioHandler.stop()
        emit(RoomEvent.Disconnected(this, null, "CLIENT_INITIATED"))
    }

    fun release() {
        disconnect()
        localParticipant.removePublications()
    }

    /** Binds a renderer view to this room's video; the stand-in's renderers need nothing more. */
    fun initVideoRenderer(renderer: Any) {}

    internal fun publish(track: Track, source: Track.Source): TrackPublication? = session?.publish(track, source)

    internal fun setMuted(publication: TrackPublication, muted: Boolean) {
        val s = session
        if (s == null) publication.muted = muted else s.setMuted(publication, muted)
    }
}
