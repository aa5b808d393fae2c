/*
 * Watches the phone's call state and, while a system call is ringing or active, turns off the
 * local participant's microphone and camera in a LiveKit room, then turns them back on when the
 * call ends. startObserving(room) registers one of two telephony listeners, chosen by API level;
 * both feed onCallStateChanged, which moves the isInterrupted flag and calls pauseMedia or
 * resumeMedia. pauseMedia records the mic and camera states in wasMicEnabled and wasCameraEnabled,
 * and resumeMedia reads them, so only tracks that were on get switched back on. Media changes run
 * as coroutines in a Main-dispatcher scope that lives from startObserving until stopObserving
 * cancels it.
 */
package com.chat.vallelia.video

import android.content.Context
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import io.livekit.android.room.Room
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.track.Track
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 系统来电中断处理器。
 *
 * 检测手机系统级来电并自动暂停 / 恢复音视频发送：
 *  - 系统来电响起：关闭摄像头和麦克风发送，通知 ConnectionManager 进入中断
 *  - 系统来电结束：恢复摄像头和麦克风发送（setCameraEnabled(true)）
 *  - 系统来电期间对端挂断：Toast 提示"对方已挂断"并通知回调
 *  - 系统来电结束且对端仍在：Toast 提示"通话已恢复"
 *
 * 使用方式：
 *  1. 创建后调用 startObserving(room) 开始监听
 *  2. 结束时调用 stopObserving()
 *
 * 版本兼容：
 *  - API < 31 使用 PhoneStateListener（已在 API 31 废弃）
 *  - API >= 31 使用 TelephonyCallback（推荐方式）
 */
class SystemCallInterruptHandler(private val context: Context) {

    /**
     * TAG prefixes every log line written by this class.
     */
    companion object {
        private const val TAG = "SystemCallInterruptHandler"
    }

    /**
     * 系统来电中断事件回调。
     */
    interface SystemCallListener {
        /** 系统来电中断时调用（已发起音视频暂停） */
        fun onSystemCallStarted()

        /** 系统来电结束时调用（已发起音视频恢复） */
        fun onSystemCallEnded()

        /** 系统来电期间对端挂断 */
        fun onRemoteHangupDuringSystemCall()
    }

    // ── 依赖 ──────────────────────────────────────────────────────────────────

    private var room: Room? = null
    /**
     * stopObserving sets this to null, so a caller that starts observing again must assign it
     * again.
     */
    var callback: SystemCallListener? = null
    /**
     * The scope is created in startObserving with a SupervisorJob, so a failed mic or camera
     * coroutine does not cancel the other one or later ones.
     */
    private var scope: CoroutineScope? = null
    private var telephonyManager: TelephonyManager? = null

    // ── 兼容版本的通话监听对象 ────────────────────────────────────────────────

    @Suppress("DEPRECATION")
    private var phoneStateListener: PhoneStateListener? = null
    /**
     * Only one of the two listener fields is used on a given device, as decided by the API check
     * in startObserving and stopObserving.
     */
    private var telephonyCallback: TelephonyCallback? = null

    // ── 状态 ──────────────────────────────────────────────────────────────────

    /** 是否正在监听中 */
    private val isObserving = AtomicBoolean(false)

    /** 系统来电中断期间 WebRTC 已暂停 */
    private val isInterrupted = AtomicBoolean(false)

    /** 记录系统来电前麦克风 / 摄像头是否开启（用于恢复时还原状态） */
    private var wasMicEnabled = true
    /**
     * Both flags start true but are overwritten in pauseMedia before resumeMedia reads them.
     */
    private var wasCameraEnabled = true

    // ── 公开接口 ──────────────────────────────────────────────────────────────

    /** 返回系统来电中断期间的 WebRTC 暂停状态 */
    fun isInSystemCallInterrupt(): Boolean = isInterrupted.get()

    /**
     * 开始监听系统电话状态变化。
     *
     * @param room LiveKit Room 实例
     */
    fun startObserving(room: Room) {
        // getAndSet makes the check and the flag change one atomic step, so only the first of
        // several start calls registers a listener.
        if (isObserving.getAndSet(true)) {
            WKLogUtils.d("$TAG: 已在监听中，忽略重复调用")
            return
        }
        this.room = room
        // Dispatchers.Main keeps the LiveKit enable calls and the Toasts on the UI thread.
        this.scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        this.telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        if (telephonyManager == null) {
            WKLogUtils.e("$TAG: 无法获取 TelephonyManager")
            // The flag is cleared so a later startObserving call can try again.
            isObserving.set(false)
            return
        }

        // API 31 and above get TelephonyCallback; lower levels use the deprecated
        // PhoneStateListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            registerTelephonyCallback()
        } else {
            @Suppress("DEPRECATION")
            registerPhoneStateListener()
        }
        WKLogUtils.d("$TAG: 开始监听系统来电 (API ${Build.VERSION.SDK_INT})")
    }

    /**
     * 停止监听系统电话状态，释放所有监听器和协程资源。
     */
    fun stopObserving() {
        // If observing was not active, the call returns at once, so repeated stop calls do
        // nothing.
        if (!isObserving.getAndSet(false)) return
        WKLogUtils.d("$TAG: 停止监听系统来电")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            unregisterTelephonyCallback()
        } else {
            @Suppress("DEPRECATION")
            unregisterPhoneStateListener()
        }
        // Cancelling the scope stops any pause or resume coroutines still running.
        scope?.cancel()
        scope = null
        telephonyManager = null
        room = null
        callback = null
        // The flag is reset so the next session starts as not interrupted.
        isInterrupted.set(false)
    }

    // ── 私有方法 ───────────────────────────────────────────────────────────────

    /**
     * 电话状态变化统一处理入口（供两种监听方式复用）。
     */
    private fun onCallStateChanged(state: Int) {
        // RINGING and OFFHOOK both count as a system call. Because of getAndSet, the sequence
        // RINGING, OFFHOOK, IDLE pauses once at RINGING, ignores OFFHOOK and resumes once at IDLE.
        // An IDLE report while not interrupted does nothing.
        when (state) {
            TelephonyManager.CALL_STATE_RINGING,
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                if (!isInterrupted.getAndSet(true)) {
                    WKLogUtils.d("$TAG: 检测到系统来电，暂停音视频发送")
                    pauseMedia()
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                if (isInterrupted.getAndSet(false)) {
                    WKLogUtils.d("$TAG: 系统来电结束，恢复音视频发送")
                    resumeMedia()
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun registerPhoneStateListener() {
        // The phone number argument is ignored, and only the state is forwarded.
        phoneStateListener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                this@SystemCallInterruptHandler.onCallStateChanged(state)
            }
        }
        // Registering needs phone-state permission. If it fails, the error is logged and the
        // listener field stays set, so unregistering still tries to remove it.
        try {
            telephonyManager?.listen(
                phoneStateListener,
                PhoneStateListener.LISTEN_CALL_STATE
            )
            WKLogUtils.d("$TAG: PhoneStateListener 已注册 (API < 31)")
        } catch (e: SecurityException) {
            ErrorLogger.s("$TAG: 注册 PhoneStateListener 失败（缺少权限）: ", e.message)
        } catch (e: Exception) {
            ErrorLogger.s("$TAG: 注册 PhoneStateListener 失败: ", e.message)
        }
    }

    @Suppress("DEPRECATION")
    private fun unregisterPhoneStateListener() {
        phoneStateListener?.let { listener ->
            try {
                // LISTEN_NONE stops all events for this listener.
                telephonyManager?.listen(listener, PhoneStateListener.LISTEN_NONE)
                WKLogUtils.d("$TAG: PhoneStateListener 已注销")
            } catch (e: Exception) {
                ErrorLogger.s("$TAG: 注销 PhoneStateListener 失败: ", e.message)
            }
        }
        phoneStateListener = null
    }

    // ── 版本兼容：TelephonyCallback（API 31+） ───────────────────────────────

    @RequiresApi(Build.VERSION_CODES.S)
    private fun registerTelephonyCallback() {
        // This runtime check repeats the @RequiresApi condition, so the TelephonyCallback types
        // are only touched on API 31 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val callback = object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                override fun onCallStateChanged(state: Int) {
                    this@SystemCallInterruptHandler.onCallStateChanged(state)
                }
            }
            telephonyCallback = callback
            try {
                // With the main executor, call-state callbacks arrive on the main thread, the same
                // thread the scope uses.
                telephonyManager?.registerTelephonyCallback(
                    context.mainExecutor,
                    callback
                )
                WKLogUtils.d("$TAG: TelephonyCallback 已注册 (API ${Build.VERSION_CODES.S}+)")
            } catch (e: SecurityException) {
                ErrorLogger.s("$TAG: 注册 TelephonyCallback 失败（缺少权限）: ", e.message)
            } catch (e: Exception) {
                ErrorLogger.s("$TAG: 注册 TelephonyCallback 失败: ", e.message)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun unregisterTelephonyCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyCallback?.let { callback ->
                try {
                    telephonyManager?.unregisterTelephonyCallback(callback)
                    WKLogUtils.d("$TAG: TelephonyCallback 已注销")
                } catch (e: Exception) {
                    ErrorLogger.s("$TAG: 注销 TelephonyCallback 失败: ", e.message)
                }
            }
            telephonyCallback = null
        }
    }

    // ── 音视频暂停 / 恢复 ──────────────────────────────────────────────────────

    private fun pauseMedia() {
        // With no room, for example after stopObserving, nothing is paused.
        val room = this.room ?: return
        val localParticipant = room.localParticipant

        // 记录暂停前状态
        wasMicEnabled = isMicrophoneEnabled(localParticipant)
        // A track counts as enabled only if its publication exists and is not muted. If the camera
        // was never published, wasCameraEnabled is false, so the camera is neither turned off here
        // nor turned on in resumeMedia.
        wasCameraEnabled = isCameraEnabled(localParticipant)
        WKLogUtils.d("$TAG: 暂停前状态 — 麦克风: $wasMicEnabled, 摄像头: $wasCameraEnabled")

        // 关闭麦克风发送
        scope?.launch {
            try {
                if (wasMicEnabled) {
                    localParticipant.setMicrophoneEnabled(false)
                    WKLogUtils.d("$TAG: 麦克风已静音")
                }
            } catch (e: Exception) {
                ErrorLogger.s("$TAG: 静音麦克风失败: ", e.message)
            }
        }

        // 关闭摄像头发送
        scope?.launch {
            try {
                if (wasCameraEnabled) {
                    // 主动关闭本地摄像头轨道
                    localParticipant.setCameraEnabled(false)
                    WKLogUtils.d("$TAG: 摄像头已关闭（setCameraEnabled(false)）")
                }
            } catch (e: Exception) {
                ErrorLogger.s("$TAG: 关闭摄像头失败: ", e.message)
            }
        }

        // 通知 V2 ConnectionManager 进入系统来电中断
        val v2Manager = LiveKitManagerV2.getInstance().connectionManager
        // The connection manager is told only when one exists.
        v2Manager?.handleSystemInterrupt()

        callback?.onSystemCallStarted()
    }

    private fun resumeMedia() {
        val room = this.room ?: return

        // 检查对端是否还在通话
        val remoteParticipants = room.remoteParticipants
        // No remote participants after the call is taken to mean the other side hung up during it.
        // Mic and camera then stay off, and only the manager and the listener are told.
        if (remoteParticipants.isEmpty()) {
            // 对端在系统来电期间已挂断
            WKLogUtils.d("$TAG: 系统来电期间对端已挂断")
            // The scope already runs on Main. If the scope is null, the Toast is skipped.
            scope?.launch(Dispatchers.Main) {
                Toast.makeText(context, "对方已挂断", Toast.LENGTH_SHORT).show()
            }
            // 通知 V2 ConnectionManager 恢复状态
            LiveKitManagerV2.getInstance().connectionManager?.handleSystemInterruptResume()
            callback?.onRemoteHangupDuringSystemCall()
            return
        }

        // 对端仍在：恢复麦克风发送
        val localParticipant = room.localParticipant
        // Only tracks that were on before the call are switched back on. For example, with the mic
        // on and the camera off before the call, only setMicrophoneEnabled(true) runs.
        scope?.launch {
            try {
                if (wasMicEnabled) {
                    localParticipant.setMicrophoneEnabled(true)
                    WKLogUtils.d("$TAG: 麦克风已恢复")
                }
            } catch (e: Exception) {
                ErrorLogger.s("$TAG: 恢复麦克风失败: ", e.message)
            }
        }

        // 恢复摄像头发送
        scope?.launch {
            try {
                if (wasCameraEnabled) {
                    // 通过 setCameraEnabled(true) 重新开启摄像头
                    localParticipant.setCameraEnabled(true)
                    WKLogUtils.d("$TAG: 摄像头已恢复（setCameraEnabled(true)）")
                }
            } catch (e: Exception) {
                ErrorLogger.s("$TAG: 恢复摄像头失败: ", e.message)
            }
        }

        // 通知 V2 ConnectionManager 恢复
        val v2Manager = LiveKitManagerV2.getInstance().connectionManager
        v2Manager?.handleSystemInterruptResume()

        // The "resumed" Toast and onSystemCallEnded fire after the resume coroutines are launched,
        // not after they finish.
        scope?.launch(Dispatchers.Main) {
            Toast.makeText(context, "通话已恢复", Toast.LENGTH_SHORT).show()
        }
        callback?.onSystemCallEnded()
    }

    // ── 辅助状态查询 ──────────────────────────────────────────────────────────

    private fun isMicrophoneEnabled(participant: LocalParticipant): Boolean {
        // A missing microphone publication gives false, the same result as a muted one.
        return participant
            .getTrackPublication(Track.Source.MICROPHONE)
            ?.let { !it.muted } ?: false
    }

    /**
     * Uses the same rule as isMicrophoneEnabled, applied to the camera publication.
     */
    private fun isCameraEnabled(participant: LocalParticipant): Boolean {
        return participant
            .getTrackPublication(Track.Source.CAMERA)
            ?.let { !it.muted } ?: false
    }
}
