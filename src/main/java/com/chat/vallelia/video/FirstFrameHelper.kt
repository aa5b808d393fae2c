/*
 * Reports when the first video frame arrives after a wait begins: startWaiting shows loading at
 * once and starts a timer that asks for a slow hint after FIRST_FRAME_TIMEOUT_MS. onFrameRendered
 * fires the callback once and stops the timer, and release drops both the timer and the callback.
 */
package com.chat.vallelia.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FirstFrameHelper(
    private val coroutineScope: CoroutineScope
) {
    companion object {
        const val FADE_IN_DURATION_MS = 200L
        const val FIRST_FRAME_TIMEOUT_MS = 5000L
    }

    private var firstFrameRendered = false
    private var timeoutJob: Job? = null
    private var callback: FirstFrameCallback? = null

    interface FirstFrameCallback {
        fun onFirstFrameRendered()
        fun onShowLoading()
        fun onShowSlowHint()
    }

    val isFirstFrameRendered: Boolean
        get() = firstFrameRendered

    fun startWaiting(callback: FirstFrameCallback) {
        this.callback = callback
        // Resetting the flag lets a later startWaiting wait for a fresh first frame.
        this.firstFrameRendered = false

        callback.onShowLoading()

        // Cancelling any earlier timer stops a restarted wait from getting a stale slow hint.
        timeoutJob?.cancel()
        timeoutJob = coroutineScope.launch {
            delay(FIRST_FRAME_TIMEOUT_MS)
            if (!firstFrameRendered) {
                callback.onShowSlowHint()
            }
        }
    }

    fun onFrameRendered() {
        // Only the first frame after startWaiting counts; later frames return here.
        if (firstFrameRendered) return
        firstFrameRendered = true

        timeoutJob?.cancel()
        timeoutJob = null

        callback?.onFirstFrameRendered()
    }

    fun release() {
        timeoutJob?.cancel()
        timeoutJob = null
        callback = null
    }
}
