/*
 * Cancellation handler that ignores whatever throwable it is given.
 */
package com.chat.vallelia.video

/**
 * 空的取消处理器。
 */
internal object NoOpCancelHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // no-op
    }
}
