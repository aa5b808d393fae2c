/*
 * Handles taps on the Accept and Reject buttons of the incoming-call notification that
 * CallNotificationManager posts. onReceive picks a path by the intent action. Accept passes the
 * call extras on to LiveVideoReceivingActivity. Reject sends a refusal to the server and exits the
 * call. Both paths end by cancelling the notification by its shared NOTIFICATION_ID, because
 * tapping an action button does not dismiss the notification by itself.
 */
package com.chat.vallelia.video

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import com.chat.vallelia.video.services.LiveKitModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 来电通知操作接收器
 * 处理通知栏"接听"和"拒绝"按钮点击
 */
class CallActionReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "CallActionReceiver"
        /**
         * CallNotificationManager sets these same constants as the actions of its broadcast
         * intents, so both sides always agree.
         */
        const val ACTION_ACCEPT = "ACTION_ACCEPT"
        const val ACTION_REJECT = "ACTION_REJECT"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        WKLogUtils.d("$TAG: 收到通知操作 — action=$action")

        // An unknown or null action is only logged, and the notification stays on screen.
        when (action) {
            ACTION_ACCEPT -> handleAccept(context, intent)
            ACTION_REJECT -> handleReject(context, intent)
            else -> ErrorLogger.logError(
                "$TAG: 未知的操作类型 — action=", action)
        }
    }

    /** 处理"接听"按钮点击 */
    private fun handleAccept(context: Context, intent: Intent) {
        // Missing extras fall back to defaults: callType 1 (video), empty channel name and id, and
        // channelType 0. Only roomName has no default, so it is checked next.
        val roomName = intent.getStringExtra("roomName")
        val callType = intent.getIntExtra("callType", 1)
        val channelName = intent.getStringExtra("channelName") ?: ""
        val channelId = intent.getStringExtra("channelId") ?: ""
        val channelType = intent.getByteExtra("channelType", 0.toByte())

        // Without a room there is nothing to join, so the notification is removed and no activity
        // starts.
        if (roomName.isNullOrEmpty()) {
            WKLogUtils.e("$TAG: 接听失败 — roomName 为空")
            cancelNotification(context)
            return
        }

        WKLogUtils.d("$TAG: 处理接听操作 — roomName=$roomName, callType=$callType")

        // 1. 打开 LiveVideoReceivingActivity
        val acceptIntent = Intent(context, LiveVideoReceivingActivity::class.java).apply {
            putExtra("roomName", roomName)
            putExtra("callType", callType)
            putExtra("channelName", channelName)
            putExtra("channelId", channelId)
            putExtra("channelType", channelType)
            putExtra("hasAccept", true) // 标记已接听
            // NEW_TASK is required to start an activity from a receiver's non-Activity context.
            // REORDER_TO_FRONT brings an existing instance forward instead of stacking another
            // one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        context.startActivity(acceptIntent)

        // 2. 取消通知栏通知
        cancelNotification(context)
    }

    /** 处理"拒绝"按钮点击 */
    private fun handleReject(context: Context, intent: Intent) {
        // Only roomName is read, because the reject intent carries no other extra.
        val roomName = intent.getStringExtra("roomName")
        WKLogUtils.d("$TAG: 处理拒绝操作 — roomName=$roomName")

        // 1. 发送拒绝请求到服务器
        if (!roomName.isNullOrEmpty()) {
            // The refusal is skipped for a null or empty room. Any exception is logged, so the
            // exit and the cancel below still run.
            try {
                LiveKitModel.getInstance().videoCallRefuse(
                    roomName,
                    RejectRequestCallback()
                )
            } catch (e: Exception) {
                ErrorLogger.logError(
                    "$TAG: 发送拒绝请求异常: ", e.message)
            }
        }

        // 2. 退出通话
        MainScope().launch {
            // Runs in a fresh MainScope coroutine, so onReceive returns and the notification is
            // cancelled without waiting for the exit to finish.
            LiveKitManagerV2.getInstance().exitCalling(context)
        }

        // 3. 取消通知栏通知
        cancelNotification(context)
    }

    /** 取消来电通知 */
    private fun cancelNotification(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)
        // Uses the same fixed id as when posting, so this removes whichever incoming-call
        // notification is current.
        notificationManager.cancel(CallNotificationManager.NOTIFICATION_ID)
        WKLogUtils.d("$TAG: 来电通知已取消")
    }
}
