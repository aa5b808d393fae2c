/*
 * Turns a LiveKit room event stream into calls on ConnectionManager. Each event goes to the
 * optional onEvent callback first, then Disconnected, Reconnecting and Reconnected drive the
 * manager's state, subject to its client-disconnect and remote-disconnected flags; other events
 * are ignored.
 */
package com.chat.vallelia.video

import com.chat.base.utils.WKLogUtils
import io.livekit.android.events.RoomEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * LiveKit Room 事件收集器
 *
 * - RoomEvent.Disconnected → 非主动断开时调用 handleDisconnected(UNKNOWN)
 * - RoomEvent.Reconnecting → CONNECTED 状态下转换到 RECONNECTING
 * - RoomEvent.Reconnected → 调用 handleReconnected()
 */

internal class RoomEventCollector(
    private val onEvent: ((RoomEvent) -> Unit)?,
    private val manager: ConnectionManager
) : FlowCollector<RoomEvent> {

    override suspend fun emit(event: RoomEvent) {
        // Runs for every event, including ones skipped below.
        onEvent?.invoke(event)

        when (event) {
            is RoomEvent.Disconnected -> {
                // Reported as UNKNOWN, which moves CONNECTED to RECONNECTING rather than tearing
                // down.
                if (!manager.isClientInitiatedDisconnect.get()) {
                    WKLogUtils.d("ConnectionManager: 收到 Disconnected 事件")
                    manager.handleDisconnected(ConnectionManager.DisconnectReason.UNKNOWN)
                }
            }
            is RoomEvent.Reconnecting -> {
                if (manager.isRemoteDisconnected) {
                    WKLogUtils.d("ConnectionManager: 对方已断线，忽略 Reconnecting 事件")
                } else {
                    WKLogUtils.d("ConnectionManager: 收到 Reconnecting 事件")
                    // Same guard as handleDisconnected: only CONNECTED moves to RECONNECTING.
                    if (manager.state == ConnectionManager.ConnectionState.CONNECTED) {
                        manager.transitionTo(ConnectionManager.ConnectionState.RECONNECTING)
                    }
                }
            }
            is RoomEvent.Reconnected -> {
                if (manager.isRemoteDisconnected) {
                    WKLogUtils.d("ConnectionManager: 对方已断线，忽略 Reconnected 事件")
                } else {
                    WKLogUtils.d("ConnectionManager: 收到 Reconnected 事件")
                    // handleReconnected rechecks the flag and restores CONNECTED only from
                    // RECONNECTING.
                    manager.handleReconnected()
                }
            }
            else -> { /* 忽略其他事件 */ }
        }
    }
}
