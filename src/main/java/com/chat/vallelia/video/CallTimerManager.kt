/*
 * Runs a once-per-second timer that turns the time elapsed since startTimeMillis into formatted
 * text. Each tick posts that text to the main thread, where it goes to the callback given to
 * startFlashDurationText and to the optional float callback. Callers must set startTimeMillis to a
 * positive value before ticks produce any text. Starting a new timer cancels the old one first,
 * and reset also clears the start time and the float callback.
 */
package com.chat.vallelia.video

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import com.xinbida.wukongim.utils.DateUtils
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

object CallTimerManager {

    private const val TAG = "CallTimerManager"

    /** 闪烁定时器，用于定期更新通话时长 */
    private var flashDurationTimer: Timer? = null

    /**
     * 时长显示回调
     */
    private var floatDurationCallback: ((String) -> Unit)? = null

    /** 电话的来电时间（毫秒级时间戳), 用于计算通话时长 */
    var startTimeMillis: Long = 0

    /**
     * 开始闪烁时长文本
     *
     * @param callBack 时长变化回调函数
     */
    fun startFlashDurationText(callBack: (String) -> Unit) {
        // Cancels any running timer first, so repeated calls never leave two tasks posting every
        // second.
        stop()
        flashDurationTimer = Timer().apply {
            // A delay of 0 fires the first tick at once, then every 1000 ms on the Timer's own
            // background thread.
            schedule(FlashDurationTask(callBack), 0, 1000)
        }
    }

    /**
     * Each tick reads this field when it posts, so a change takes effect on the next update
     * without restarting the timer.
     */
    fun setFloatDurationCallback(callback: ((String) -> Unit)?) {
        floatDurationCallback = callback
    }

    fun stop() {
        stopFlashDurationText()
    }

    /**
     * 停止闪烁时长文本
     */
    fun stopFlashDurationText() {
        // A cancelled Timer cannot schedule again, so the reference is dropped and the next start
        // builds a new one.
        flashDurationTimer?.cancel()
        flashDurationTimer = null

    }

    /**
     * An update already queued on the main thread can still reach the start callback after reset,
     * but by then floatDurationCallback is null.
     */
    fun reset() {
        try {
            stopFlashDurationText()
        } catch (e: Exception) {
            ErrorLogger.s(
                "CallTimerManager: 停止计时器异常: ", e.message,
            )
        }
        startTimeMillis = 0L
        floatDurationCallback = null
        WKLogUtils.d("CallTimerManager: 所有状态已重置")
    }

    /**
     * Timer任务
     *
     * @param callBack 时长变化回调函数
     */
    class FlashDurationTask(private val callBack: (String) -> Unit) : TimerTask() {
        override fun run() {
            try {
                // While startTimeMillis is 0 or negative, a tick produces no text and calls
                // nothing.
                if (startTimeMillis > 0) {
                    val currentTime = System.currentTimeMillis()
                    val duration = currentTime - startTimeMillis
                    // toSeconds truncates: with startTimeMillis 1000 and a current time of 66500,
                    // the duration is 65500 ms, which becomes 65 seconds.
                    val durationInSeconds = TimeUnit.MILLISECONDS.toSeconds(duration)
                    val durationText =
                        DateUtils.formatDuration(durationInSeconds)

                    // 仅在文本非空时回调
                    if (!TextUtils.isEmpty(durationText)) {
                        // 切换到主线程执行回调
                        Handler(Looper.getMainLooper()).post {
                            callBack(durationText)
                            floatDurationCallback?.invoke(durationText)
                        }
                    }
                }
            } catch (e: Exception) {
                // 捕获所有异常，防止Timer崩溃
                ErrorLogger.s(
                    "CallTimerManager: Timer 回调异常: ", e.message,
                )
            }
        }
    }
}
