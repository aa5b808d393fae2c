/*
 * Tracks whether the whole app process is in the foreground or the background, and while a call is
 * marked active it turns the local LiveKit camera off on going to the background and back on when
 * the app returns, leaving audio alone. init must run first: it stores the application context,
 * creates a main-thread coroutine scope, registers for process and activity lifecycle events and
 * takes the LiveKitManagerV2 instance. onStop and onStart drive the camera pause and resume, start
 * or cancel a 30-second timer that starts LiveKitForegroundService, and notify registered
 * listeners. The call, PiP, service-showing and camera-before-background flags are shared by these
 * paths; setCallActive(false) and release reset most of them.
 */
package com.chat.vallelia.video

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import com.chat.vallelia.video.services.LiveKitForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 应用生命周期处理器
 * 职责：
 * 1. 监听应用前台/后台状态
 * 2. 管理 LiveKit 视频轨道的暂停和恢复
 * 3. 协调通话与 PiP 模式的生命周期
 * 4. 处理应用在后台时的资源管理
 * 
 * 关键功能：
 * - 后台时暂停视频轨道，保持音频轨道活跃
 * - 从后台返回前台时恢复视频轨道
 * - 提供回调接口通知生命周期变化
 */
class AppLifecycleHandler private constructor() 
    : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    companion object {
        private const val TAG = "AppLifecycleHandler"
        /**
         * Wait before the background timer acts: a call left in the background for 30000 ms gets
         * the foreground-service notification.
         */
        private const val BACKGROUND_TIMEOUT_MS = 30000L // 30秒
        
        // Built once, under a lock (lazy is synchronized), so other threads see the fully built
        // handler.
        @JvmStatic
        @get:JvmName("instance")
        val instance: AppLifecycleHandler by lazy { AppLifecycleHandler() }

        /**
         * Java-style accessor; it returns the same lazily built instance as the property.
         */
        @JvmStatic
        fun getInstance(): AppLifecycleHandler = instance
    }

    // 生命周期监听器接口
    interface LifecycleListener {
        /**
         * Called only on a return to the foreground while a call is active.
         */
        fun onForeground()
        /**
         * Called from onStop only while a call is active, after the camera pause or PiP skip and
         * after the timer has started.
         */
        fun onBackground()
        /**
         * Called from the timer coroutine, after the service start attempt, if the app is still in
         * the background with an active call.
         */
        fun onBackgroundTimeout()
    }

    // 监听器列表
    private val listeners = mutableListOf<LifecycleListener>()
    
    // 应用上下文
    private var applicationContext: Context? = null
    
    // LiveKit 管理器引用
    private var liveKitManagerV2: LiveKitManagerV2? = null
    
    // 协程作用域
    private var coroutineScope: CoroutineScope? = null
    
    // 当前状态
    private var isInForeground = true
    /**
     * Gates all pause, resume, timer and listener work in onStart and onStop; it changes only
     * through setCallActive and release.
     */
    private var hasActiveCall = false
    /**
     * Wall-clock milliseconds at the last onStop; 0 means no background period is being measured.
     */
    private var backgroundStartTime = 0L
    /**
     * At most one pending timer exists, because startBackgroundTimeout cancels the old job before
     * storing a new one.
     */
    private var backgroundTimeoutJob: Job? = null
    /**
     * Only stored by setPiPMode and read by onStop and hasActivePiPCall; a call ending clears it.
     */
    private var isInPiPMode = false // PiP 模式标志
    
    // 设备状态
    private var isForegroundServiceShowing = false
    /**
     * True makes resumeVideoTrack re-enable the camera on return; it starts true and is reset to
     * true at call end and in release.
     */
    private var wasCameraEnabledBeforeBackground = true

    /**
     * 初始化生命周期处理器
     */
    fun init(application: Application) {
        WKLogUtils.d("$TAG: 初始化应用生命周期处理器")
        
        // Needed later to start and stop LiveKitForegroundService; those helpers return early
        // while it is null.
        applicationContext = application.applicationContext
        // Main dispatcher, so camera toggles and the timer body run on the main thread; the
        // SupervisorJob keeps one failed child from cancelling the others.
        coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        
        // 注册应用生命周期监听器
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        
        // 注册 Activity 生命周期监听器
        application.registerActivityLifecycleCallbacks(this)
        
        // setLiveKitManager can replace this later, even with null, which makes pause and resume
        // return early.
        liveKitManagerV2 = LiveKitManagerV2.getInstance()
        
        WKLogUtils.d("$TAG: 生命周期处理器初始化完成")
    }

    /**
     * 添加生命周期监听器
     */
    fun addListener(listener: LifecycleListener) {
        // Same lock as the notify methods, so registration cannot interleave with a notification
        // pass; adding an equal listener twice keeps a single entry.
        synchronized(listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    /**
     * 移除生命周期监听器
     */
    fun removeListener(listener: LifecycleListener) {
        synchronized(listeners) {
            // Removes one equal entry; does nothing if the listener is absent.
            listeners.remove(listener)
        }
    }

    /**
     * 设置通话状态
     */
    fun setCallActive(hasActiveCall: Boolean) {
        WKLogUtils.d("$TAG: 设置通话状态: $hasActiveCall")
        // Setting true starts nothing at once; it only changes what the next onStop or onStart
        // does.
        this.hasActiveCall = hasActiveCall
        
        // Call end: cancel the timer, stop the service if it was shown, and clear the PiP and
        // camera flags so the next call starts from the defaults.
        if (!hasActiveCall) {
            // 通话结束，取消后台超时
            cancelBackgroundTimeout()
            stopForegroundServiceIfNeeded()
            // 重置 PiP 模式
            isInPiPMode = false
            // 重置摄像头状态
            wasCameraEnabledBeforeBackground = true
        }
    }

    /**
     * 设置 LiveKit 管理器
     */
    fun setLiveKitManager(liveKitManagerV2: LiveKitManagerV2?) {
        this.liveKitManagerV2 = liveKitManagerV2
    }
    
    /**
     * 设置 PiP 模式状态
     * 当进入 PiP 模式时，禁止暂停视频轨道
     */
    fun setPiPMode(isInPiPMode: Boolean) {
        WKLogUtils.d("$TAG: 设置 PiP 模式: $isInPiPMode")
        // Only stored here; onStop reads it when deciding whether to pause the camera.
        this.isInPiPMode = isInPiPMode
    }

    // ===== DefaultLifecycleObserver 实现 =====

    override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
        WKLogUtils.d("$TAG: 应用进入前台")
        
        // isInForeground starts true, so the first onStart after init sees no return from the
        // background and only resets the timer state.
        val wasInBackground = !isInForeground
        isInForeground = true
        backgroundStartTime = 0L
        // Any return to the foreground cancels a pending timer, with or without a call.
        cancelBackgroundTimeout()
        
        // ✅ 从后台返回前台
        if (wasInBackground) {
            // 如果有活跃通话，恢复视频轨道
            if (hasActiveCall) {
                // Example: active call, non-PiP, camera on at onStop; the camera is re-enabled, a
                // showing notification is switched to foreground text, then listeners hear
                // onForeground.
                resumeVideoTrack()
                updateForegroundServiceNotification()
                notifyForeground()
            }
        }
    }

    /**
     * Process-level stop, dispatched by ProcessLifecycleOwner once no activity of the app is
     * started.
     */
    override fun onStop(owner: androidx.lifecycle.LifecycleOwner) {
        WKLogUtils.d("$TAG: 应用进入后台")
        
        isInForeground = false
        // Recorded even without a call, so getBackgroundDuration works for every background
        // period.
        backgroundStartTime = System.currentTimeMillis()
        
        // ✅ 进入后台
        if (hasActiveCall) {
            // 检查是否处于 PiP 模式
            if (isInPiPMode) {
                // In PiP the camera is left as it is; clearing the flag makes the next
                // resumeVideoTrack skip enabling it.
                WKLogUtils.d("$TAG: 处于 PiP 模式，跳过视频轨道暂停")
                // 摄像头保持原状，返回前台时无需恢复
                wasCameraEnabledBeforeBackground = false
            } else {
                // 非 PiP 模式，暂停视频轨道
                pauseVideoTrack()
            }
            
            // 启动后台超时计时器（无论是否 PiP 都需要）
            startBackgroundTimeout()
            
            // Listeners hear onBackground only when a call is active.
            notifyBackground()
        }
    }

    /**
     * Only logs; foreground handling is in onStart.
     */
    override fun onResume(owner: androidx.lifecycle.LifecycleOwner) {
        WKLogUtils.d("$TAG: 应用恢复活跃状态")
    }

    // ===== 视频轨道管理 =====

/**
 * 暂停视频轨道 - 通过禁用摄像头来实现
 */
private fun pauseVideoTrack() {
    WKLogUtils.d("$TAG: 暂停视频轨道")
    
    try {
        // With no manager or no room it returns quietly, and the camera flag keeps its earlier
        // value.
        val manager = liveKitManagerV2 ?: return
        val room = manager.room ?: return
        val localParticipant = room.localParticipant
        
        // 记录后台前摄像头状态
        val cameraTrackPublication = localParticipant.getTrackPublication(io.livekit.android.room.track.Track.Source.CAMERA)
        // The flag is recomputed here on each non-PiP pause; in PiP, onStop clears it because the
        // camera is left as it is, so resumeVideoTrack does not change it on return.
        wasCameraEnabledBeforeBackground = cameraTrackPublication != null && !cameraTrackPublication.muted
        
        // 如果摄像头未启用，跳过
        if (!wasCameraEnabledBeforeBackground) {
            WKLogUtils.d("$TAG: 摄像头已关闭，跳过后台 mute")
            return
        }
        
        // 禁用摄像头
        coroutineScope?.launch {
            try {
                // setCameraEnabled suspends, so it runs in the scope; when the scope is null,
                // before init or after release, nothing is launched and the camera stays on.
                localParticipant.setCameraEnabled(false)
                WKLogUtils.d("$TAG: 视频轨道已暂停（setCameraEnabled(false)）")
            } catch (e: Exception) {
                ErrorLogger.logError("$TAG: 暂停视频轨道失败: ", e.message)
            }
        }
        
        // This log runs before the launched coroutine finishes; the microphone is never touched
        // here.
        WKLogUtils.d("$TAG: 音频轨道保持活跃")
    } catch (e: Exception) {
        // Catches failures in the synchronous lookups; failures inside the coroutine are logged
        // there.
        ErrorLogger.logError("$TAG: 暂停视频轨道时发生异常: ", e.message)
    }
}

    /**
     * 恢复视频轨道 - 通过启用摄像头来实现
     */
  
    private fun resumeVideoTrack() {
        WKLogUtils.d("$TAG: 恢复视频轨道")
        
        // ✅ 检查后台前摄像头是否已启用，如果没有启用则跳过
        if (!wasCameraEnabledBeforeBackground) {
            // Reached when the camera was absent or muted at pause time, or when onStop ran in PiP
            // mode.
            WKLogUtils.d("$TAG: 后台前摄像头已关闭，跳过前台 unmute")
            return
        }
        
        try {
            val manager = liveKitManagerV2 ?: return
            val room = manager.room ?: return
            val localParticipant = room.localParticipant
            
            // 启用摄像头
            coroutineScope?.launch {
                try {
                    // Runs asynchronously in the same scope as the pause, so the return to the
                    // foreground does not wait for it.
                    localParticipant.setCameraEnabled(true)
                    WKLogUtils.d("$TAG: 视频轨道已恢复（setCameraEnabled(true)）")
                } catch (e: Exception) {
                    ErrorLogger.logError("$TAG: 恢复视频轨道失败: ", e.message)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError("$TAG: 恢复视频轨道时发生异常: ", e.message)
        }
    }

    // ===== 后台超时管理 =====

    /**
     * 启动后台超时计时器
     */
    private fun startBackgroundTimeout() {
        // Cancelling first means repeated onStop calls leave one running timer, not several.
        cancelBackgroundTimeout()
        
        backgroundTimeoutJob = coroutineScope?.launch {
            WKLogUtils.d("$TAG: 启动后台超时计时 (${BACKGROUND_TIMEOUT_MS}ms)")
            // delay can be cancelled, so a return to the foreground during the wait ends the job
            // before the check below.
            delay(BACKGROUND_TIMEOUT_MS)
            
            // Re-checked because the state may have changed during the 30 s wait.
            if (!isInForeground && hasActiveCall) {
                // 后台超时，显示前台服务通知
                WKLogUtils.d("$TAG: 后台超时，显示前台服务通知")
                showForegroundServiceNotification()
                notifyBackgroundTimeout()
            }
        }
    }

    /**
     * 取消后台超时计时器
     */
    private fun cancelBackgroundTimeout() {
        backgroundTimeoutJob?.cancel()
        backgroundTimeoutJob = null
    }

    // ===== 前台服务管理 =====

    /**
     * 显示前台服务通知（后台通话时）
     */
    private fun showForegroundServiceNotification() {
        val context = applicationContext ?: return
        
        // Prevents a second start; the flag is set only after a start call that did not throw.
        if (isForegroundServiceShowing) {
            WKLogUtils.d("$TAG: 前台服务通知已显示")
            return
        }
        
        try {
            // Extras for the service; is_background true marks this as the notification shown
            // while the app is in the background.
            val serviceIntent = Intent(context, LiveKitForegroundService::class.java).apply {
                putExtra("notification_title", "通话进行中")
                putExtra("notification_text", "点击返回通话")
                putExtra("is_background", true)
            }
            
            // On Android 8.0 and later startForegroundService is used, which requires the service
            // to call startForeground soon after; older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
            
            isForegroundServiceShowing = true
            WKLogUtils.d("$TAG: 前台服务通知已显示")
        } catch (e: Exception) {
            ErrorLogger.logError("$TAG: 显示前台服务通知失败: ", e.message)
        }
    }

    /**
     * 更新前台服务通知
     */
    private fun updateForegroundServiceNotification() {
        // Only refreshes a service that is already showing; it never starts one.
        if (!isForegroundServiceShowing) return
        
        val context = applicationContext ?: return
        
        try {
            // Same service, new extras; calling start on a running service delivers the intent to
            // it again with the foreground text and is_background false.
            val serviceIntent = Intent(context, LiveKitForegroundService::class.java).apply {
                putExtra("notification_title", "通话进行中")
                putExtra("notification_text", "通话中")
                putExtra("is_background", false)
            }
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
            
            WKLogUtils.d("$TAG: 前台服务通知已更新")
        } catch (e: Exception) {
            ErrorLogger.logError("$TAG: 更新前台服务通知失败: ", e.message)
        }
    }

    /**
     * 停止前台服务
     */
    private fun stopForegroundServiceIfNeeded() {
        if (!isForegroundServiceShowing) return
        
        val context = applicationContext ?: return
        
        try {
            val serviceIntent = Intent(context, LiveKitForegroundService::class.java)
            context.stopService(serviceIntent)
            
            // Cleared only when stopService returned without throwing; on failure the flag stays
            // true.
            isForegroundServiceShowing = false
            WKLogUtils.d("$TAG: 前台服务已停止")
        } catch (e: Exception) {
            ErrorLogger.logError("$TAG: 停止前台服务失败: ", e.message)
        }
    }

    // ===== Application.ActivityLifecycleCallbacks 实现 =====

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    /**
     * Only logs; the other activity callbacks are empty and exist because the interface requires
     * them.
     */
    override fun onActivityResumed(activity: Activity) {
        WKLogUtils.d("$TAG: Activity 恢复: ${activity.javaClass.simpleName}")
    }

    override fun onActivityPaused(activity: Activity) {
        WKLogUtils.d("$TAG: Activity 暂停: ${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    // ===== 回调通知 =====

    private fun notifyForeground() {
        // Each listener's exception is caught and logged, so one failing listener does not stop
        // the rest from being called.
        synchronized(listeners) {
            listeners.forEach { listener ->
                try {
                    listener.onForeground()
                } catch (e: Exception) {
                    WKLogUtils.e("$TAG: 通知前台状态失败: ${e.message}")
                }
            }
        }
    }

    private fun notifyBackground() {
        synchronized(listeners) {
            listeners.forEach { listener ->
                try {
                    listener.onBackground()
                } catch (e: Exception) {
                    WKLogUtils.e("$TAG: 通知后台状态失败: ${e.message}")
                }
            }
        }
    }

    private fun notifyBackgroundTimeout() {
        synchronized(listeners) {
            listeners.forEach { listener ->
                try {
                    listener.onBackgroundTimeout()
                } catch (e: Exception) {
                    WKLogUtils.e("$TAG: 通知后台超时失败: ${e.message}")
                }
            }
        }
    }

    // ===== 工具方法 =====

    /**
     * 获取后台持续时间（毫秒）
     */
    fun getBackgroundDuration(): Long {
        // Example: onStop at 1000 ms and a call at 4500 ms gives 3500; in the foreground, or
        // before any onStop, it gives 0.
        return if (!isInForeground && backgroundStartTime > 0) {
            System.currentTimeMillis() - backgroundStartTime
        } else {
            0L
        }
    }

    /**
     * 是否在前台
     */
    fun isInForeground(): Boolean = isInForeground

    /**
     * 是否有活跃通话且在 PIP 模式
     */
    fun hasActivePiPCall(): Boolean = hasActiveCall && isInPiPMode

    /**
     * 清理资源
     */
    fun release() {
        WKLogUtils.d("$TAG: 释放生命周期处理器资源")
        
        try {
            // The timer is cancelled before the scope, and cancelling the scope also stops any
            // camera toggle still running.
            cancelBackgroundTimeout()
            coroutineScope?.cancel()
            coroutineScope = null
            
            removeAllListeners()
            // Runs before the manager and flags are reset, and needs applicationContext, which is
            // kept.
            stopForegroundServiceIfNeeded()
            
            liveKitManagerV2 = null
            isInForeground = true
            hasActiveCall = false
            backgroundStartTime = 0L
            wasCameraEnabledBeforeBackground = true
            
            // After this no further onStart or onStop reaches the handler; calling init again
            // would register it afresh on the same singleton.
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
            (applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(this)
            
            WKLogUtils.d("$TAG: 生命周期处理器资源已释放")
        } catch (e: Exception) {
            ErrorLogger.logError("$TAG: 释放资源失败: ", e.message)
        }
    }

    /**
     * 移除所有监听器
     */
    fun removeAllListeners() {
        synchronized(listeners) {
            listeners.clear()
        }
    }
}
