package com.chat.vallelia.video

/**
 * Wraps exitCalling as a no-argument function so it can be passed where a callback is expected.
 */
internal class ReceivingExitAction(private val activity: LiveVideoReceivingActivity) : () -> Unit {
    override fun invoke() {
        activity.exitCalling()
    }
}
