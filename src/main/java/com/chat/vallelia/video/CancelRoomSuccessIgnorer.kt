/*
 * No-op cancellation handler passed when resuming a successful cancel-room result.
 */
package com.chat.vallelia.video

internal object CancelRoomSuccessIgnorer : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) { /* no-op */ }
}
