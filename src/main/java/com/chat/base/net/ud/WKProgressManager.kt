package com.chat.base.net.ud

/**
 * Fans upload/download progress, keyed by a caller's tag, out to the registered listeners.
 */
class WKProgressManager private constructor() {

    interface ProgressListener {
        fun onProgress(tag: Any?, progress: Int)
        fun onSuccess(tag: Any?, path: String?)
        fun onFail(tag: Any?, msg: String?)
    }

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<ProgressListener>()

    fun registerProgressListener(listener: ProgressListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregisterProgressListener(listener: ProgressListener) {
        listeners.remove(listener)
    }

    fun seekProgress(tag: Any?, progress: Int) = listeners.forEach { it.onProgress(tag, progress) }

    fun onSuccess(tag: Any?, path: String?) = listeners.forEach { it.onSuccess(tag, path) }

    fun onFail(tag: Any?, msg: String?) = listeners.forEach { it.onFail(tag, msg) }

    companion object {
        val instance: WKProgressManager by lazy { WKProgressManager() }
    }
}
