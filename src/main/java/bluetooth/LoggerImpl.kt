/*
 * Forwards debug, warning and error messages to Android Log under a prefixed tag, only while
 * loggingEnabled is true.
 */
package bluetooth

import android.util.Log

/**
 * Off by default; as a var it can be switched at runtime.
 */
class LoggerImpl(override var loggingEnabled: Boolean = false) : Logger2 {
    /**
     * The prefix is written inline, so a tag "Scan" is logged as "AS/Scan".
     */
    private fun createTag(tag: String) = "AS/" + tag

    override fun d(tag: String, message: String) {
        if (loggingEnabled) Log.d(createTag(tag), message)
    }

    override fun w(tag: String, message: String) {
        if (loggingEnabled) Log.w(createTag(tag), message)
    }

    override fun e(tag: String, message: String) {
        if (loggingEnabled) Log.e(createTag(tag), message)
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
        if (loggingEnabled) Log.e(createTag(tag), message, throwable)
    }
}
