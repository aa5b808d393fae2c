/*
 * Drives system picture-in-picture for a call screen and falls back to finishing the activity when
 * PiP can't be used. The host calls setupPiP once to register a receiver for the PiP hang-up
 * action and, on API 31+, to preset params. It calls setCallActive to update the call flag, which
 * on API 31+ also pushes new params with auto-enter tied to that flag. enterPiPIfSupported asks
 * for PiP only while a call is active. The activity must forward mode changes to
 * onPictureInPictureModeChanged, which records the mode and fires onEnterPiP or onExitPiP; release
 * unregisters the receiver and clears the callbacks.
 */
package com.chat.vallelia.video

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.AndroidApiHelper
import com.chat.base.utils.WKLogUtils

/**
 * 系统级画中画（PiP）控制器。
 *
 * 使用 Android 8.0+ (API 26+) 的 [PictureInPictureParams] 实现系统级 PiP。
 * 不支持系统 PiP 或进入失败时，回退到应用内浮窗。
 *
 * ## 使用方
 * - 调用 [enterPiPIfSupported] 尝试进入 PiP
 * - 在 onPictureInPictureModeChanged() 回调中调用 [onPictureInPictureModeChanged]
 * - 不再使用时调用 [release]
 */
class PiPController(private val activity: Activity) {

    companion object {
        private const val TAG = "PiPController"
        /** 通话 PiP 宽高比（9:16 竖向小窗） */
        private val ASPECT_RATIO = Rational(9, 16)
        /** 挂断广播 intent action */
        const val ACTION_HANGUP = "com.chat.vallelia.video.ACTION_HANGUP"
        /** 挂断 PendingIntent 请求码 */
        private const val REQUEST_CODE_HANGUP = 100

        /**
         * 检查当前设备是否支持系统级 PiP（API 26+）。
         */
        fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /** PiP 状态：是否已进入 PiP 模式 */
    private var isInPiPMode = false

    /** 通话状态：是否在通话中 */
    private var isCallActive = false

    /** PiP 是否已初始化 */
    private var isSetup = false

    /** 进入 PiP 时的回调 */
    var onEnterPiP: (() -> Unit)? = null

    /** 退出 PiP 时的回调（返回全屏） */
    var onExitPiP: (() -> Unit)? = null

    /** 挂断按钮回调 */
    var onHangup: (() -> Unit)? = null

    /** 广播接收器，用于接收 PiP 挂断按钮的点击事件 */
    private var hangupReceiver: BroadcastReceiver? = null

    /**
     * 构建 PiP 参数。
     *
     * @param autoEnter 是否启用 Android 12+ 的 setAutoEnterEnabled。
     *   - true：自动进入 PiP
     *   - false：仅通过 enterPictureInPictureMode() 手动触发
     */
    private fun buildPiPParams(autoEnter: Boolean): PictureInPictureParams {
        // setupPiP only reaches this after isSupported passes, while enterPiPIfSupported and
        // setCallActive catch the exception if it is ever thrown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw IllegalStateException("PiP 需要 Android 8.0+")
        }
        // Every build recreates the hang-up action, so the same button appears in each params
        // object set on the activity.
        val builder = AndroidApiHelper.newPipParamsBuilder()
            .setAspectRatio(ASPECT_RATIO)
            .setActions(createCallActions())

        // setAutoEnterEnabled exists only from API 31, so below that the autoEnter argument is
        // ignored and PiP happens only through explicit entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setAutoEnterEnabled(autoEnter)
        }
        return builder.build()
    }

    /**
     * 创建 PiP 模式下的操作按钮（挂断按钮）。
     */
    private fun createCallActions(): List<RemoteAction> {
        // The hang-up PendingIntent below uses a fixed request code with FLAG_UPDATE_CURRENT, so
        // repeated builds refer to one PendingIntent, and setPackage limits the broadcast to this
        // app's package.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return emptyList()
        // 挂断操作按钮 — 点击广播到应用
        val hangupIntent = PendingIntent.getBroadcast(
            activity,
            REQUEST_CODE_HANGUP,
            Intent(ACTION_HANGUP).setPackage(activity.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        AndroidApiHelper.noOpSecond()
        val hangupIcon = Icon.createWithResource(
            activity,
            R.drawable.ic_video_call_cancel
        )
        return listOf(
            AndroidApiHelper.createHangUpAction(hangupIcon, hangupIntent)
        )
    }

    /**
     * 当系统 PiP API 不可用时，回退到应用内浮窗。
     */
    private fun fallbackToFloatWindow() {
        WKLogUtils.d("PiPController: 回退到应用内浮窗模式")
        LiveKitManagerV2.getInstance().reduce()
        activity.finish()
    }

    /**
     * 注册 PiP 挂断按钮的广播接收器。
     */
    private fun registerHangupReceiver() {
        // Returning early on an existing receiver makes a repeated setupPiP register only once.
        if (hangupReceiver != null) return
        hangupReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The filter already matches only ACTION_HANGUP, and this check also drops a null
                // intent.
                if (intent?.action == ACTION_HANGUP) {
                    WKLogUtils.d("PiPController: PiP 挂断按钮被点击")
                    // onHangup is read when the broadcast arrives, so it may be assigned after
                    // setupPiP; release sets it to null.
                    this@PiPController.onHangup?.invoke()
                }
            }
        }
        val filter = IntentFilter(ACTION_HANGUP)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AndroidApiHelper.registerActivityReceiver(activity, hangupReceiver, filter)
        } else {
            activity.registerReceiver(hangupReceiver, filter)
        }
        WKLogUtils.d("PiPController: 挂断广播接收器已注册")
    }

    /**
     * 注销广播接收器。
     */
    private fun unregisterHangupReceiver() {
        hangupReceiver?.let {
            try {
                // unregisterReceiver throws if the receiver is not registered, and that failure is
                // only logged.
                activity.unregisterReceiver(it)
                WKLogUtils.d("PiPController: 挂断广播接收器已注销")
            } catch (e: Exception) {
                ErrorLogger.logError("PiPController: 注销广播接收器失败: ", e.message)
            }
        }
        // The field is cleared even after a failed unregister, so a later setupPiP registers a new
        // receiver.
        hangupReceiver = null
    }

    /**
     * 尝试进入 PiP 模式。
     *
     * @return false 表示不在通话中；true 表示已进入 PiP 或已回退到应用内浮窗
     */
    fun enterPiPIfSupported(): Boolean {
        // Before setCallActive(true), or after release, this returns false without entering PiP or
        // falling back.
        if (!isCallActive) {
            WKLogUtils.d("PiPController: 通话未进行中，不进入 PiP")
            return false
        }
        if (!isSupported()) {
            WKLogUtils.d("PiPController: 设备不支持 PiP，回退到应用内浮窗")
            fallbackToFloatWindow()
            return true // 浮窗作为 fallback，视为已处理
        }
        try {
            val params = buildPiPParams(autoEnter = false)
            // The actual mode change arrives later through onPictureInPictureModeChanged, so the
            // success log only means the call did not throw.
            AndroidApiHelper.enterPip(activity, params)
            // isInPiPMode 由 onPictureInPictureModeChanged 回调设置
            WKLogUtils.d("PiPController: 成功进入 PiP 模式")
        } catch (e: Exception) {
            WKLogUtils.e("PiPController: 进入 PiP 模式失败: ${e.message}，回退到应用内浮窗")
            // Any exception, including the one from buildPiPParams, ends in the fallback, and the
            // method still returns true.
            fallbackToFloatWindow()
        }
        return true
    }

    /**
     * 在 Activity.onPictureInPictureModeChanged 中调用。
     *
     * @param isInPiPMode 当前是否处于 PiP 模式
     */
    fun onPictureInPictureModeChanged(isInPiPMode: Boolean) {
        // This is the only place the mode flag changes, and release leaves it as it is.
        this.isInPiPMode = isInPiPMode
        if (isInPiPMode) {
            WKLogUtils.d("PiPController: 已进入 PiP 模式 — 隐藏控制按钮，只显示对方视频")
            onEnterPiP?.invoke()
        } else {
            WKLogUtils.d("PiPController: 已退出 PiP 模式 — 恢复全屏通话界面")
            onExitPiP?.invoke()
        }
    }

    /**
     * 释放资源：注销广播接收器，清空回调，重置状态。
     */
    fun release() {
        unregisterHangupReceiver()
        onHangup = null
        onEnterPiP = null
        onExitPiP = null
        // isSetup is cleared here, but the PiP mode flag is left unchanged.
        isSetup = false
        isCallActive = false
        WKLogUtils.d("PiPController: PiP 资源已释放")
    }

    /**
     * 设置当前是否处于通话状态。
     *
     * @param isCallActive true=通话中，false=非通话。
     */
    fun setCallActive(isCallActive: Boolean) {
        // The flag is stored on every API level, even where the params are not updated.
        this.isCallActive = isCallActive
        WKLogUtils.d("PiPController: 通话状态更新: isCallActive=$isCallActive")
        // 仅在 Android 12+ 上动态更新 autoEnter 参数。
        if (isSupported() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                // Auto-enter follows the call state: true while in a call, so PiP can start
                // without an explicit request, and false afterwards, so it does not.
                val params = buildPiPParams(autoEnter = isCallActive)
                activity.setPictureInPictureParams(params)
            } catch (e: Exception) {
                // A failure here is only logged, and isCallActive keeps its new value.
                ErrorLogger.logError("PiPController: 更新 PiP 参数失败: ", e.message)
            }
        }
    }

    /**
     * 初始化 PiP 设置。
     *
     * 注册挂断按钮接收器，并在 Android 12+ 上预设 PiP 参数。
     */
    fun setupPiP() {
        // Below API 26 no receiver is registered and isSetup stays false, and enterPiPIfSupported
        // then takes the fallback path.
        if (!isSupported()) {
            WKLogUtils.d("PiPController: 设备不支持系统级 PiP (API < 26)，将使用应用内浮窗")
            return
        }
        // 注册挂断广播接收器
        registerHangupReceiver()
        // Android 12+ 预设 PiP 参数（包含挂断按钮，并启用自动进入）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Auto-enter is switched on here whatever the call state is, until the next
            // setCallActive replaces these params.
            val params = buildPiPParams(autoEnter = true)
            activity.setPictureInPictureParams(params)
        }
        isSetup = true
        WKLogUtils.d("PiPController: PiP 初始化完成")
    }

    /**
     * PiP 模式当前是否激活。
     */
    fun isInPictureInPictureMode(): Boolean = isInPiPMode
}
