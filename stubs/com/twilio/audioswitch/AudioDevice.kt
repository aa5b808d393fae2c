// Stand-in for AudioSwitch's AudioDevice (com.twilio.audioswitch, LiveKit's audio routing), not served here:
// an audio output the call can be routed to, known by its name.
package com.twilio.audioswitch

open class AudioDevice(val name: String) {
    override fun toString() = name
}
