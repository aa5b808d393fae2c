package bluetooth

/** The audio-switch logger: switchable, with debug, warning and error lines. */
interface Logger2 {
    var loggingEnabled: Boolean

    fun d(tag: String, message: String)

    fun w(tag: String, message: String)

    fun e(tag: String, message: String)

    fun e(tag: String, message: String, throwable: Throwable)
}
