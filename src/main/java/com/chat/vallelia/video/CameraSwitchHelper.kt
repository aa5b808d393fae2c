/*
 * Switches the local camera track between front and back while dimming a renderer view, and
 * reports progress through a listener and a state flow. switchCamera claims an atomic flag so
 * calls cannot overlap, then takes the opposite of the track's current position. It then runs a
 * fade-out on the main dispatcher, the switch itself on IO under a timeout, a short pause and a
 * fade-in. Each outcome passes through handleSwitchSuccess or handleSwitchFailed, which set the
 * state, post listener callbacks to the main looper and schedule a delayed return to IDLE. After a
 * successful switch, mirroring is set from the new position.
 */
package com.chat.vallelia.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import io.livekit.android.renderer.SurfaceViewRenderer
import io.livekit.android.renderer.TextureViewRenderer
import io.livekit.android.room.Room
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * 摄像头切换工具类
 * 提供前后摄像头切换功能，支持动画效果和回调通知
 */
class CameraSwitchHelper(
    private val room: Room?,
    private val coroutineScope: CoroutineScope

) : CameraSwitcher {

    companion object {
        private const val TAG = "CameraSwitchHelper"

        // 动画时长配置
        private const val FADE_OUT_DURATION = 150L
        private const val FADE_IN_DURATION = 150L
        /**
         * Pause between the hardware switch and the fade-in; together with both fades it adds
         * about 400 ms of animation time to every attempt that gets past the position check.
         */
        private const val SWITCH_WAIT_TIME = 100L

        // 超时配置
        private const val SWITCH_TIMEOUT = 500L
    }

    // 状态管理
    private val _switchState = MutableStateFlow(CameraSwitchState.IDLE)
    /**
     * Gates new calls, separately from the state flow; the state may still read SUCCESS or FAILED
     * after this flag has been cleared.
     */
    private val isSwitching = AtomicBoolean(false)

    /**
     * Posted callbacks read this field when they run, so after release sets it to null, any
     * callback still pending is dropped.
     */
    private var listener: CameraSwitchListener? = null

    // 主线程Handler，用于UI操作
    private val mainHandler = Handler(Looper.getMainLooper())

    // 保存当前的镜像设置
    private var currentMirrorSetting: Boolean = true

    override fun setListener(listener: CameraSwitchListener?) {
        this.listener = listener
    }

    /**
     * 获取本地视频轨道
     */
    private fun getLocalVideoTrack(): LocalVideoTrack? {
        // Null when the room is null, there is no camera publication, or its track is not a
        // LocalVideoTrack; every caller treats null as a failure.
        return room?.localParticipant?.getTrackPublication(Track.Source.CAMERA)?.track as? LocalVideoTrack
    }

    /**
     * 主要的摄像头切换方法
     * @param videoRenderer 视频渲染器，用于动画效果
     * @return 切换结果
     */
    override suspend fun switchCamera(videoRenderer: View?): CameraSwitchResult {
        // 防止重复切换
        if (isSwitching.getAndSet(true)) {
            // This return comes before the try block, so the finally does not clear the flag; the
            // flag stays owned by the switch already running, and the state and listener are not
            // touched.
            WKLogUtils.d("$TAG: 摄像头正在切换中，忽略重复请求")
            return CameraSwitchResult(false, null, "摄像头正在切换中")
        }

        // Taken before any animation, so reported durations include the fades and the pause, not
        // just the hardware switch.
        val startTime = System.currentTimeMillis()
        WKLogUtils.d("$TAG: 开始摄像头切换")
        try {
            // 更新状态
            updateState(CameraSwitchState.SWITCHING)

            // 获取当前视频轨道
            val track = getLocalVideoTrack() ?: run {
                WKLogUtils.e("$TAG: 无法获取本地视频轨道")
                return handleSwitchFailed("无法获取摄像头", startTime)
            }

            // 获取目标摄像头位置
            val currentPosition = track.options.position
            // Only FRONT and BACK are toggled; any other position value ends as a failure before
            // any animation starts.
            val targetPosition = when (currentPosition) {
                CameraPosition.FRONT -> CameraPosition.BACK
                CameraPosition.BACK -> CameraPosition.FRONT
                else -> {
                    WKLogUtils.e("$TAG: 未知的摄像头位置: $currentPosition")
                    return handleSwitchFailed("未知的摄像头位置", startTime)
                }
            }

            WKLogUtils.d("$TAG: 从 $currentPosition 切换到 $targetPosition")

            // 通知切换开始
            notifySwitchStarted(currentPosition, targetPosition)

            // 保存当前的镜像设置
            saveMirrorSetting(videoRenderer)

            // 执行切换动画和逻辑
           val result = performSwitchWithAnimation(track, targetPosition, videoRenderer, startTime)

            // 如果切换成功，恢复镜像设置
            if (result.success) {
                // On failure the renderer keeps whatever mirror setting it already had.
                restoreMirrorSetting(videoRenderer, targetPosition)
            }

            return result
        } catch (e: CancellationException) {
            // Rethrown so that cancellation reaches the caller instead of being reported as a
            // failed switch; the finally still runs.
            throw e
        } catch (e: Exception) {
            WKLogUtils.e("$TAG: 摄像头切换异常: ${e.message}")
            return handleSwitchFailed("切换失败: ${e.message}", startTime)
        } finally {
            // Every path that entered the try ends here, including the early failure returns and
            // cancellation, so the next call can proceed.
            isSwitching.set(false)
        }
    }

    /**
     * 执行带动画的切换
     */
    private suspend fun performSwitchWithAnimation(
        track: LocalVideoTrack,
        targetPosition: CameraPosition,
        videoRenderer: View?,
        startTime: Long
    ): CameraSwitchResult = withContext(Dispatchers.Main) {

        // The whole sequence runs on Main because ObjectAnimator must start on a looper thread;
        // only the track switch moves to IO.
        try {
            // 第一阶段：淡出动画
            videoRenderer?.let { renderer ->
                playFadeOutAnimation(renderer)
            }

            // 第二阶段：在IO线程执行切换
            val switchSuccess = withContext(Dispatchers.IO) {
                try {
                    // 使用超时控制
                    withTimeout(SWITCH_TIMEOUT) {
                       // If 500 ms pass first, withTimeout throws TimeoutCancellationException,
                       // which the next catch turns into false instead of cancelling the caller.
                       track.switchCamera(position = targetPosition)
                        true
                    }
                } catch (e: TimeoutCancellationException) {
                    WKLogUtils.e("$TAG: 摄像头切换超时")
                    false
                } catch (e: Exception) {
                    ErrorLogger.logError("$TAG: 摄像头切换失败: ",e.message)
                    false
                }
            }

            // 等待一小段时间
            delay(SWITCH_WAIT_TIME)

            // 第三阶段：淡入动画
            videoRenderer?.let { renderer ->
                playFadeInAnimation(renderer)
            }

            // Example: a 150 ms fade-out, a 200 ms switch, the 100 ms pause and a 150 ms fade-in
            // give about 600 ms.
            val endTime = System.currentTimeMillis()
            val duration = endTime - startTime

            // 处理结果
            if (switchSuccess) {
                WKLogUtils.d("$TAG: 摄像头切换成功，耗时: ${duration}ms")
                handleSwitchSuccess(targetPosition, duration)
            } else {
                // A failure still plays both fades, and handleSwitchFailed works out its own
                // duration from startTime.
                handleSwitchFailed("摄像头切换失败", startTime)
            }
        } catch (e: CancellationException) {
            // Restores full opacity so that a cancellation during or after the fade-out does not
            // leave the view dimmed at 0.3.
            videoRenderer?.alpha = 1f
            throw e
        } catch (e: Exception) {
            ErrorLogger.logError("$TAG: 执行切换动画时发生异常: ",e.message)
            handleSwitchFailed("切换动画异常: ${e.message}", startTime)
        }
    }

    /**
     * 播放淡出动画
     */
    internal suspend fun playFadeOutAnimation(videoRenderer: View) {
        // Suspends until the animator ends or is cancelled. Cancelling an Android animator fires
        // onAnimationCancel and then onAnimationEnd, so each resume checks isActive to resume only
        // once.
        return suspendCancellableCoroutine { continuation ->
            val animator = ObjectAnimator.ofFloat(videoRenderer, View.ALPHA, 1f, 0.3f).apply {
                duration = FADE_OUT_DURATION
                interpolator = AccelerateDecelerateInterpolator()

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (continuation.isActive) {
                            continuation.resume(Unit) { }
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        if (continuation.isActive) {
                            continuation.resume(Unit) { }
                        }
                    }
                })
            }

            // 处理协程取消
            continuation.invokeOnCancellation {
                // Cancelling the coroutine stops the fade wherever it has reached; this method
                // does not reset alpha, so the caller's cancellation handler does.
                animator.cancel()
            }

            animator.start()
            WKLogUtils.d("$TAG: 播放淡出动画")
        }
    }

    /**
     * 播放淡入动画
     */
    internal suspend fun playFadeInAnimation(videoRenderer: View) {
        return suspendCancellableCoroutine { continuation ->
            val animator = ObjectAnimator.ofFloat(videoRenderer, View.ALPHA, 0.3f, 1f).apply {
                duration = FADE_IN_DURATION
                interpolator = AccelerateDecelerateInterpolator()

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (continuation.isActive) {
                            continuation.resume(Unit) { }
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Forces the view fully visible rather than leaving it at the alpha where
                        // the fade-in stopped.
                        videoRenderer.alpha = 1f
                        if (continuation.isActive) {
                            continuation.resume(Unit) { }
                        }
                    }
                })
            }

            continuation.invokeOnCancellation {
                animator.cancel()
                videoRenderer.alpha = 1f
            }

            animator.start()
            WKLogUtils.d("$TAG: 播放淡入动画")
        }
    }

    /**
     * 保存当前的镜像设置
     */
    private fun saveMirrorSetting(videoRenderer: View?) {
       // Always stores true, whatever the renderer; restoreMirrorSetting falls back to this value
       // only when the position is neither FRONT nor BACK.
       currentMirrorSetting = true
        WKLogUtils.d("$TAG: 保存镜像设置: $currentMirrorSetting")
    }

    /**
     * 恢复镜像设置
     */
    private fun restoreMirrorSetting(videoRenderer: View?, position: CameraPosition) {
        if (videoRenderer == null) return

        // 根据摄像头位置和切换后的状态决定镜像设置
        val shouldMirror = when {
            // 如果切换后是前置摄像头，应该镜像
            position == CameraPosition.FRONT -> true
            // 如果切换后是后置摄像头，不应该镜像
            position == CameraPosition.BACK -> false
            // 其他情况保持原有设置
            else -> currentMirrorSetting
        }

        // Only the two LiveKit renderer types receive a mirror setting; any other View passes
        // through unchanged.
        when (videoRenderer) {
            is SurfaceViewRenderer -> videoRenderer.setMirror(shouldMirror)
            is TextureViewRenderer -> videoRenderer.setMirror(shouldMirror)
        }

        WKLogUtils.d("$TAG: 恢复镜像设置: $shouldMirror (摄像头: $position)")
    }

    /**
     * newPosition is read from the track as it is now, so after a failed switch it usually holds
     * the starting position, and it is null when the track is missing.
     */
    internal fun handleSwitchFailed(error: String, startTime: Long): CameraSwitchResult {
      updateState(CameraSwitchState.FAILED)

        val duration = System.currentTimeMillis() - startTime
        val result = CameraSwitchResult(
            success = false,
            newPosition = getCurrentPosition(),
            errorMessage = error,
            switchDuration = duration
        )

        // Both callbacks run in one posted runnable, so onSwitchFailed always comes before
        // onSwitchCompleted.
        mainHandler.post {
            listener?.onSwitchFailed(error)
            listener?.onSwitchCompleted(result)
        }

        // 延迟重置状态到IDLE
        mainHandler.postDelayed({
            // Resets only if nothing has replaced FAILED within the 1000 ms, so a newer switch
            // already in SWITCHING is not overwritten.
            if (this._switchState.value == CameraSwitchState.FAILED) {
                updateState(CameraSwitchState.IDLE)
            }
        }, 1000)

        WKLogUtils.e("$TAG: 摄像头切换失败 - $error")
        return result
    }

    /**
     * 处理切换成功
     */
    internal fun handleSwitchSuccess(
        newPosition: CameraPosition,
        duration: Long
    ): CameraSwitchResult {
        // 更新状态
        updateState(CameraSwitchState.SUCCESS)

        val result = CameraSwitchResult(
            success = true,
            newPosition = newPosition,
            switchDuration = duration
        )

        // 通知成功
        mainHandler.post {
            listener?.onSwitchCompleted(result)
        }

        // 延迟重置状态到IDLE
        mainHandler.postDelayed({
            // The success state falls back to IDLE after 500 ms, half the failure delay, under the
            // same check.
            if (this._switchState.value == CameraSwitchState.SUCCESS) {
                updateState(CameraSwitchState.IDLE)
            }
        }, 500)

        WKLogUtils.d("$TAG: 摄像头切换完成 - 新位置: $newPosition, 耗时: ${duration}ms")
        return result
    }

    /**
     * 通知切换开始
     */
    private fun notifySwitchStarted(fromPosition: CameraPosition?, toPosition: CameraPosition?) {
        // Posted to the main looper, so it arrives before the state-change callbacks posted later
        // during the same switch.
        mainHandler.post {
            listener?.onSwitchStarted(fromPosition, toPosition)
        }
    }

    /**
     * 更新状态
     */
    private fun updateState(state: CameraSwitchState) {
        // The flow value changes at once on the calling thread, while the listener hears of it
        // only when the posted runnable runs on the main thread.
        this._switchState.value = state
        mainHandler.post {
            listener?.onStateChanged(state)
        }
    }

    // 状态查询方法

    override fun getCurrentPosition(): CameraPosition? = getLocalVideoTrack()?.options?.position

    override fun getSwitchState(): CameraSwitchState = _switchState.value

    override fun getSwitchStateFlow(): StateFlow<CameraSwitchState> = _switchState.asStateFlow()

    /**
     * True only when no switch holds the flag and the camera publication has a track; it does not
     * check the track's type or its position.
     */
    fun canSwitch(): Boolean = !isSwitching.get() && room?.localParticipant?.getTrackPublication(Track.Source.CAMERA)?.track != null

    /**
     * A fixed list; no camera hardware is queried.
     */
    fun getAvailablePositions(): List<CameraPosition> = listOf(
        CameraPosition.FRONT,
        CameraPosition.BACK
    )

    /**
     * Pending posted runnables are not removed: the delayed IDLE resets can still update the flow,
     * but listener callbacks find null. Clearing the flag lets a new switch start even while one
     * is still running.
     */
    override fun release() {
        isSwitching.set(false)
        listener = null
        WKLogUtils.d("$TAG: 资源已释放")
    }
}
