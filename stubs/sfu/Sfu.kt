// Stand-in for the LiveKit media server (SFU), which can't be had: an in-JVM server that keeps rooms by name.
// The app server stand-in grants tokens (room + identity); a Room connecting with one at the SFU's URL joins
// that room, and every member sees the others' joins, publications, mutes and departures as RoomEvents;
// the app server stand-in hears of each departure (onLeave), as LiveKit's server tells an app server by webhook.
package sfu

import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.participant.remoteCopy
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.room.track.VideoTrack
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object Sfu {
    class Grant(val room: String, val identity: String)

    /** Where the SFU listens; a Room must connect to exactly this URL. */
    @Volatile
    @JvmStatic
    var url: String = "ws://127.0.0.1:7880"

    private val grants = ConcurrentHashMap<String, Grant>()
    private val rooms = HashMap<String, MutableList<Session>>()
    private val roomSids = HashMap<String, String>()
    private val ids = AtomicLong()

    /** What the app server hears from the SFU (as LiveKit's webhook participant_left): a member left a room. */
    fun interface LeaveListener {
        fun left(room: String, identity: String)
    }

    private val leaveListeners = java.util.concurrent.CopyOnWriteArrayList<LeaveListener>()

    @JvmStatic
    fun onLeave(listener: LeaveListener) {
        leaveListeners.add(listener)
    }

    @JvmStatic
    fun grant(room: String, identity: String): String {
        val token = "lk." + UUID.randomUUID()
        grants[token] = Grant(room, identity)
        return token
    }

    /** Identities in a room now. */
    @JvmStatic
    fun members(room: String): List<String> = synchronized(this) { rooms[room].orEmpty().map { it.identity } }

    /** Closes a room: every member is disconnected. */
    @JvmStatic
    fun close(room: String) {
        val members = synchronized(this) { rooms[room].orEmpty().toList() }
        for (m in members) m.room.disconnect()
    }

    fun join(client: Room, url: String, token: String): Session {
        if (url != this.url) throw IllegalStateException("could not connect to $url")
        val grant = grants[token] ?: throw IllegalStateException("401 invalid token")
        val session: Session
        val others: List<Session>
        synchronized(this) {
            val list = rooms.getOrPut(grant.room) { ArrayList() }
            // The same identity joining again replaces its session: that is no departure.
            list.firstOrNull { it.identity == grant.identity }?.let { it.replaced = true; it.room.disconnect() }
            others = list.toList()
            session = Session(client, grant.room, grant.identity, "PA_" + ids.incrementAndGet())
            list.add(session)
            client.joined(grant.room, roomSids.getOrPut(grant.room) { "RM_" + ids.incrementAndGet() }, session.sid, grant.identity)
            for (o in others) {
                client.remoteParticipants[o.identity] = o.viewFor()
                o.room.remoteParticipants[grant.identity] = session.viewFor()
            }
        }
        client.emit(RoomEvent.Connected(client))
        for (o in others) {
            o.room.emit(RoomEvent.ParticipantConnected(o.room, o.room.remoteParticipants[grant.identity]!!))
            val view = client.remoteParticipants[o.identity]!!
            for (pub in view.trackPublications.values.toList()) announce(client, view, pub)
        }
        return session
    }

    private fun announce(to: Room, participant: RemoteParticipant, publication: TrackPublication) {
        to.emit(RoomEvent.TrackPublished(to, publication, participant))
        publication.track?.let { to.emit(RoomEvent.TrackSubscribed(to, it, publication, participant)) }
    }

    class Session(val room: Room, val roomName: String, val identity: String, val sid: String) {
        internal var replaced = false

        private fun others(): List<Session> = synchronized(Sfu) { rooms[roomName].orEmpty().filter { it !== this } }

        internal fun viewFor(): RemoteParticipant {
            val view = RemoteParticipant(sid, identity)
            for (pub in room.localParticipant.trackPublications.values.toList()) view.addPublication(remoteCopy(pub))
            return view
        }

        fun publish(track: Track, source: Track.Source): TrackPublication {
            track.sid = "TR_" + ids.incrementAndGet()
            val publication = TrackPublication(track, track.sid, track.name, source, track.kind)
            room.localParticipant.addPublication(publication)
            for (o in others()) {
                val view = o.room.remoteParticipants[identity] ?: continue
                val copy = remoteCopy(publication)
                view.addPublication(copy)
                announce(o.room, view, copy)
            }
            return publication
        }

        fun setMuted(publication: TrackPublication, muted: Boolean) {
            publication.muted = muted
            room.emit(if (muted) RoomEvent.TrackMuted(room, publication, room.localParticipant) else RoomEvent.TrackUnmuted(room, publication, room.localParticipant))
            for (o in others()) {
                val view = o.room.remoteParticipants[identity] ?: continue
                val copy = view.trackPublications[publication.sid] ?: continue
                copy.muted = muted
                (copy.track as? VideoTrack)?.let { if (muted) it.pause() else it.resumeFrames() }
                o.room.emit(if (muted) RoomEvent.TrackMuted(o.room, copy, view) else RoomEvent.TrackUnmuted(o.room, copy, view))
            }
        }

        fun leave() {
            val others: List<Session>
            synchronized(Sfu) {
                rooms[roomName]?.remove(this)
                if (rooms[roomName].isNullOrEmpty()) rooms.remove(roomName)
                others = rooms[roomName].orEmpty().toList()
            }
            for (o in others) {
                val view = o.room.remoteParticipants.remove(identity) ?: continue
                o.room.emit(RoomEvent.ParticipantDisconnected(o.room, view))
            }
            if (!replaced) for (l in leaveListeners) l.left(roomName, identity)
        }
    }
}
