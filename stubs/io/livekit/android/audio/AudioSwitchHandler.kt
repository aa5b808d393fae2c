// Stand-in for LiveKit's audio handler (io.livekit.android.audio), not served here: keeps the list of
// outputs (earpiece, speakerphone) and the one selected, routing the AudioManager's speakerphone flag.
package io.livekit.android.audio

import android.content.Context
import android.media.AudioManager
import com.twilio.audioswitch.AudioDevice

interface AudioHandler {
    fun start()
    fun stop()
}

class AudioSwitchHandler(private val context: Context) : AudioHandler {
    val availableAudioDevices: List<AudioDevice> = listOf(AudioDevice("Earpiece"), AudioDevice("Speakerphone"))
    var selectedAudioDevice: AudioDevice? = null
        private set

    fun selectDevice(device: AudioDevice?) {
        selectedAudioDevice = device
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        audio?.isSpeakerphoneOn = device?.name == "Speakerphone"
    }

    override fun start() {
        if (selectedAudioDevice == null) selectDevice(availableAudioDevices.first())
    }

    override fun stop() {}
}
