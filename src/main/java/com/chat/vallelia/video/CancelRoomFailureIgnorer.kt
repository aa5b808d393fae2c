/*
 * No-op cancellation handler passed when resuming a failed cancel-room result.
 */
package com.chat.vallelia.video

internal object CancelRoomFailureIgnorer : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) { /* no-op */ }
}
