/*
 * Switches call audio output by finding a device by exact name in the room's AudioSwitchHandler
 * list and selecting it. It also passes proximity-sensor enable and disable to
 * ProximitySensorManager. Each audio method does nothing, or returns false, when the room is null
 * or its handler is another type. A missing named device leaves the current output unchanged.
 */
package com.chat.vallelia.video

import android.app.Activity
import com.chat.base.utils.WKLogUtils
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.room.Room

/**
 * 通话音频管理器。
 *
 * 管理通话期间的音频设备切换（扬声器/听筒）以及近距离传感器的启用与禁用。
 */
class CallAudioManager {

    companion object {
        private const val TAG = "CallAudioManager"
    }

    // ── 音频设备切换 ───────────────────────────────────────────────────

    /**
     * 切换到听筒。
     */
    fun setEarpiece(room: Room?) {
        // The safe cast returns early for a null room or a non-AudioSwitchHandler handler, so
        // callers need no checks of their own.
        val handler = room?.audioHandler as? AudioSwitchHandler ?: return
        val earpiece = handler.availableAudioDevices.find { it.name == "Earpiece" }
        if (earpiece != null) {
            handler.selectDevice(earpiece)
        }
    }

    /**
     * 切换到扬声器（免提模式）。
     */
    fun setSpeakerphone(room: Room?) {
        val handler = room?.audioHandler as? AudioSwitchHandler ?: return
        val speaker = handler.availableAudioDevices.find { it.name == "Speakerphone" }
        if (speaker != null) {
            handler.selectDevice(speaker)
        }
    }

    /**
     * 根据通话类型设置默认音频设备路由。
     *
     * 视频通话默认使用扬声器（免提），语音通话默认使用听筒。
     *
     * @param room LiveKit Room 实例
     * @param route 1 表示视频通话（扬声器），其他值表示语音通话（听筒）
     */
    fun setDefaultAudioOutput(room: Room?, route: Int) {
        val handler = room?.audioHandler as? AudioSwitchHandler ?: return
        // Only route 1 picks the speaker; for example, route 0 or 2 falls through to the earpiece
        // branch.
        if (route == 1) {
            val speaker = handler.availableAudioDevices.find { it.name == "Speakerphone" }
            if (speaker != null) {
                handler.selectDevice(speaker)
                WKLogUtils.d("$TAG: 视频通话 — 默认使用扬声器")
            }
            // This returns even when no speaker was found, so a video call never falls back to the
            // earpiece.
            return
        }
        val earpiece = handler.availableAudioDevices.find { it.name == "Earpiece" }
        if (earpiece != null) {
            handler.selectDevice(earpiece)
            WKLogUtils.d("$TAG: 语音通话 — 默认使用听筒")
        }
    }

    /**
     * 检测当前是否正在使用扬声器。
     *
     * @param room LiveKit Room 实例
     * @return true=扬声器模式，false=其他设备或不可用
     */
    fun isSpeakerOn(room: Room?): Boolean {
        val handler = room?.audioHandler as? AudioSwitchHandler ?: return false
        // A null selected device gives false, just as any device other than the speaker does.
        return handler.selectedAudioDevice?.name == "Speakerphone"
    }

    // ── 近距离传感器 ───────────────────────────────────────────────────

    /**
     * 启用近距离传感器。
     *
     * @param activity 通话页面 Activity
     */
    fun enableProximitySensor(activity: Activity) {
        // The sensor work goes to the object returned by getInstance(); this class keeps no sensor
        // state itself.
        ProximitySensorManager.getInstance().enable(activity)
    }

    /**
     * 禁用近距离传感器。
     */
    fun disableProximitySensor() {
        ProximitySensorManager.getInstance().disable()
    }
}
