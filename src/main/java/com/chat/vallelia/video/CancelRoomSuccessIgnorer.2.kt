package com.chat.vallelia.video

/**
 * Cancellation handler passed with resume(true); a result arriving after cancellation is dropped.
 */
internal object CancelRoomSuccessIgnorer : (Throwable) -> Unit { override fun invoke(it: Throwable) {} }
