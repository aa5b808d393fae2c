// Stand-in for LiveKit's property flows (io.livekit.android.util.flow), not served here: `owner::prop.flow`
// gives the StateFlow the stand-in's classes keep for each observable property.
package io.livekit.android.util

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty0
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Classes of the stand-in whose properties can be observed keep one StateFlow per property name. */
interface FlowObservable {
    val flows: MutableMap<String, MutableStateFlow<Any?>>
}

internal fun <T> FlowObservable.stateOf(name: String, initial: T): MutableStateFlow<Any?> =
    synchronized(flows) { flows.getOrPut(name) { MutableStateFlow(initial) } }

@Suppress("UNCHECKED_CAST")
val <T> KProperty0<T>.flow: StateFlow<T>
    get() {
        val owner = (this as? CallableReference)?.boundReceiver as? FlowObservable
            ?: throw IllegalArgumentException("$name is not observable")
        return owner.stateOf(name, get()) as StateFlow<T>
    }
