package com.chat.vallelia.video

/**
 * 空的 Throwable 处理器。
 */
internal object NoOpThrowableHandler : (Throwable) -> Unit {
    /**
     * Swallows the throwable entirely; nothing is logged or rethrown.
     */
    override fun invoke(t: Throwable) {
        // no-op
    }
}
