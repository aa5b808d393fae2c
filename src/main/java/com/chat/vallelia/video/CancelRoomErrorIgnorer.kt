/*
 * A no-op handler that swallows any Throwable passed to it, used as a resume cancellation handler.
 */
package com.chat.vallelia.video

internal object CancelRoomErrorIgnorer : (Throwable) -> Unit { override fun invoke(it: Throwable) {} }
