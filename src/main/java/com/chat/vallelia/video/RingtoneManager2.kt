/*
 * Plays the incoming-call alert through one process-wide instance. In normal ringer mode it loops
 * a raw ringtone through MediaPlayer, and in silent or vibrate mode it vibrates instead.
 * startRinging and stopRinging both run under one lock and check the ringing flag, so repeated
 * starts and repeated stops are ignored. stopRinging releases whichever player or vibrator the
 * start path stored.
 */
package com.chat.vallelia.video

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.AndroidApiHelper
import com.chat.base.utils.WKLogUtils
import java.io.IOException

class RingtoneManager2 private constructor() {
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null
    private var ringing = false
    private val lock = Any()

    companion object {
        private const val TAG = "RingtoneManager"

        @Volatile
        private var cachedInstance: RingtoneManager2? = null

        fun getInstance(): RingtoneManager2 {
            // Double-checked creation: the volatile field lets later calls skip the lock, and the
            // second check inside synchronized stops two threads from each building an instance.
            return cachedInstance ?: synchronized(this) {
                cachedInstance ?: RingtoneManager2().also { cachedInstance = it }
            }
        }

        // 振动模式：振动1秒，暂停0.5秒，再振动1秒
        private val VIBRATION_PATTERN = longArrayOf(0, 1000, 500, 1000)
    }

    fun isRinging(): Boolean = synchronized(lock) { ringing }

    fun startRinging(context: Context) {
        synchronized(lock) {
            if (ringing) {
                WKLogUtils.d("$TAG: 铃声已在播放中，忽略重复调用")
                return
            }

            // 检查设备铃声模式，决定播放方式
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            // If the audio service is unavailable, the device is treated as being in normal mode
            // and the ringtone is tried.
            val ringerMode = audioManager?.ringerMode ?: AudioManager.RINGER_MODE_NORMAL
            WKLogUtils.d("$TAG: 开始播放铃声，设备铃声模式: $ringerMode")

            when (ringerMode) {
                AudioManager.RINGER_MODE_SILENT,
                AudioManager.RINGER_MODE_VIBRATE -> {
                    // 静音或振动模式：用振动替代
                    startVibration(context)
                }
                AudioManager.RINGER_MODE_NORMAL -> {
                    // 正常模式：播放铃声
                    startMediaPlayer(context)
                }
            }
            // Set after whichever branch ran, so a second startRinging is ignored until
            // stopRinging resets it.
            ringing = true
        }
    }

    private fun startMediaPlayer(context: Context) {
        // mediaPlayer is assigned only after the whole apply block succeeds. This local keeps a
        // handle on the new player, so if setup throws, the catch can release it while the field
        // stays null.
        var player: MediaPlayer? = null
        try {
            mediaPlayer = MediaPlayer().also { player = it }.apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )

                val afd = context.resources.openRawResourceFd(R.raw.ringing)
                try {
                    setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                } finally {
                    // The descriptor is closed right after setDataSource, whether or not that call
                    // succeeded, because MediaPlayer no longer needs it once the source is set.
                    afd.close()
                }
                isLooping = true
                // prepare() is synchronous, so start() runs only once the resource is ready;
                // looping keeps the ring going until stopRinging.
                prepare()
                start()
            }
            WKLogUtils.d("$TAG: 铃声开始播放")
        } catch (e: IOException) {
            player?.release()
            ErrorLogger.logError("$TAG: 铃声播放失败: ", e.message)
        } catch (e: Exception) {
            player?.release()
            ErrorLogger.logError("$TAG: 铃声播放异常: ", e.message)
        }
    }

    private fun startVibration(context: Context) {
        try {
            // 使用兼容方法获取 Vibrator (处理 Android 12 陷阱)
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
                vibratorManager?.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            }

            // If no vibrator is found, nothing starts and this.vibrator stays null, so stopRinging
            // has nothing to cancel.
            vibrator?.let { v ->
                // 使用兼容方法创建波形效果
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On API 26 and later the pattern goes through AndroidApiHelper. On older
                    // versions, repeat index 0 loops from the first entry, whose value of 0 is the
                    // delay before the first vibration.
                    v.vibrate(AndroidApiHelper.createWaveformEffect(VIBRATION_PATTERN))
                } else {
                    @Suppress("DEPRECATION")
                    v.vibrate(VIBRATION_PATTERN, 0) // 0 表示从数组开头循环
                }
                this.vibrator = v
                WKLogUtils.d("$TAG: 振动已启动（静音模式替代）")
            }
        } catch (e: Exception) {
            ErrorLogger.logError("$TAG: 启动振动失败: ", e.message)
        }
    }

    fun stopRinging() {
        synchronized(lock) {
            if (!ringing) {
                return
            }

            WKLogUtils.d("$TAG: 停止铃声播放")

            // 停止 MediaPlayer
            try {
                // stop() is called only while the player is playing, and release() is then always
                // called. The finally clears the field even if either call throws, so the next
                // start builds a fresh player.
                mediaPlayer?.apply {
                    if (isPlaying) {
                        stop()
                    }
                    release()
                }
            } catch (e: Exception) {
                WKLogUtils.e("$TAG: 停止 MediaPlayer 异常: ${e.message}")
            } finally {
                mediaPlayer = null
            }

            // 停止振动
            try {
                vibrator?.cancel()
            } catch (e: Exception) {
                WKLogUtils.e("$TAG: 停止振动异常: ${e.message}")
            } finally {
                vibrator = null
            }

            // Cleared last, after both resources are dropped, so the next startRinging reads the
            // ringer mode again and starts from scratch.
            ringing = false
            WKLogUtils.d("$TAG: 铃声已完全停止")
        }
    }
}
