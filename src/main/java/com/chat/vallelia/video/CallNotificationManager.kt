/*
 * Shows an incoming call in two forms. The companion object manages a floating in-app banner, and
 * an instance posts a system notification on its own channel. The banner's views are filled from
 * the call arguments. Its click handlers either open LiveVideoReceivingActivity with hasAccept
 * set, or refuse the call and exit. Each of these paths cancels the banner and clears the shared
 * notifyControl. The system notification carries a full-screen intent to the same activity, plus
 * Accept and Reject actions routed to CallActionReceiver. On API 26+, createNotificationChannel
 * must run before showIncomingCallNotification, since the notification is posted to CHANNEL_ID.
 */
package com.chat.vallelia.video

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.chat.base.config.AppConfig
import com.chat.base.glide.ImageLoader
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.ActManagerUtils
import com.chat.base.utils.AndroidApiHelper
import com.chat.base.utils.WKLogUtils
import com.chat.base.utils.singleclick.SingleClickUtil
import com.chat.vallelia.video.services.LiveKitModel
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 来电通知管理器
 * 负责创建 Notification Channel 和显示来电通知
 */
class CallNotificationManager(private val context: Context) {

    companion object {
        /**
         * The same id is used when creating the channel and when building the notification, so the
         * two always match.
         */
        const val CHANNEL_ID = "video_call_incoming"
        /**
         * One fixed id means a new call replaces the previous notification, and CallActionReceiver
         * can cancel it without being passed an id.
         */
        const val NOTIFICATION_ID = 10001
        /**
         * 60 000 ms is 60 s, after which setTimeoutAfter has the system remove the notification.
         */
        private const val INCOMING_CALL_TIMEOUT_MS = 60000L
        private const val TAG = "CallNotificationManager"

        private const val POP_TAG_VIDEO_CALLING_NOTIFY = "pop_video_calling_notify"

        /**
         * This field is static, so every caller shares it. Each showInAppNotification overwrites
         * it, and each accept, refuse or dismiss path calls cancel on it and then sets it to null.
         */
        private var notifyControl: na.a_2? = null

        // ========== 应用内来电通知 ==========

        /**
         * 显示应用内来电通知
         * 接听 → 打开 LiveVideoReceivingActivity
         */
        fun showInAppNotification(
            context: Context,
            roomName: String?,
            channelName: String?,
            channelId: String,
            channelType: Byte,
            callType: Int
        ) {
            notifyControl = ha.a_2.install(ja.a_2.builder()
                .setContext(context).setLayout(R.layout.noti_video_calling)
                .setScopeType(FxScopeType.APP)
                .setTag(POP_TAG_VIDEO_CALLING_NOTIFY)
                .setGravity(FxGravity.TOP_OR_CENTER)
                .setManagerParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                .setEnableSafeArea(true)
                .build())
            notifyControl?.show()
            // The view is read back from notifyControl right after show(). The lookups below
            // expect noti_video_calling to contain each of these ids.
            val view = notifyControl?.getView() as ViewGroup
            val tvName: TextView = view.findViewById(R.id.tvName)
            tvName.text = channelName
            // Only callType 2 switches the description text and the accept icon to voice. Any
            // other value, such as 1, keeps the layout's defaults.
            if (callType == 2) {
                val tvDesc: TextView = view.findViewById(R.id.tvDesc)
                tvDesc.text = "邀请你语音通话:"
                val ivCallAccept = view.findViewById<ImageView>(R.id.ivCallAccept)
                ivCallAccept.setImageResource(R.drawable.audio_call_accept)
            }
            val ivAvatar = view.findViewById<ImageView>(R.id.ivAvatar)
            // The avatar URL is derived from the channel id and type, not from an image passed in.
            val url: String = AppConfig.getAvatarURL(channelId, channelType)
            ImageLoader.getInstance().showImgAsBitmap(context, url, ivAvatar)
            val llyLocalRing = view.findViewById<View>(R.id.llyTouch)
            // Tapping the banner body (llyTouch) accepts the call with the same extras as the
            // accept button.
            SingleClickUtil.onSingleClick(llyLocalRing) {
                acceptFromInApp(channelId, channelName, channelType, callType, roomName, it)
            }
            // The view with id ivCallRefuse refuses the call. The view with id ivCallAccept,
            // looked up below, accepts it.
            val ivAccept = view.findViewById<ImageView>(R.id.ivCallRefuse)
            SingleClickUtil.onSingleClick(ivAccept) {
                refuseAndDismiss(roomName, context, it)
            }
            val ivCallReject = view.findViewById<ImageView>(R.id.ivCallAccept)
            SingleClickUtil.onSingleClick(ivCallReject) {
                acceptFromNotification(channelId, channelName, channelType, callType, roomName, it)
            }
        }

        // ========== 静默拒绝 ==========

        /**
         * 静默拒绝通话：发送拒绝请求 + 隐藏通知 + 退出通话
         */
        private fun refuseAndDismiss(roomName: String?, context: Context, view: View) {
            // A null room skips everything, so the banner stays up and the call is not exited. An
            // empty string still goes through.
            if (roomName == null) return
            // SilentRejectCallback discards the result, so the banner is removed and the call
            // exited without waiting for the server.
            LiveKitModel.getInstance().videoCallRefuse(roomName, SilentRejectCallback())
            notifyControl?.cancel()
            notifyControl = null
            // 退出通话
            MainScope().launch { LiveKitManagerV2.getInstance().exitCalling(context) }
        }

        /**
         * 关闭应用内来电通知
         */
        fun dismissInAppNotification() {
            // When no banner is shown, notifyControl is null and this does nothing.
            notifyControl?.cancel()
            notifyControl = null
        }

        /**
         * 应用内点击通知区域：打开 LiveVideoReceivingActivity
         */
        private fun acceptFromInApp(
            channelId: String,
            channelName: String?,
            channelType: Byte,
            callType: Int,
            roomName: String?,
            view: View
        ) {
            // With no current activity the tap is ignored and the banner stays. The activity is
            // needed to start the call screen and to set its transition.
            val activity: Activity = ActManagerUtils.getInstance().currentActivity ?: return
            val intent = Intent()
            intent.putExtra("channelId", channelId)
            intent.putExtra("channelName", channelName)
            intent.putExtra("channelType", channelType)
            intent.putExtra("callType", callType)
            intent.putExtra("roomName", roomName)
            intent.putExtra("hasAccept", true)
            // These are the same extras as in the notification path, with hasAccept set to true.
            // An intent started from an Activity context needs no NEW_TASK flag.
            intent.setClass(activity, LiveVideoReceivingActivity::class.java)
            activity.startActivity(intent)
            // Sets top_in as the animation for the entering screen and fade_out for the leaving
            // one.
            activity.overridePendingTransition(
                R.anim.top_in,
                com.chat.base.R.anim.fade_out
            )
            LiveKitManagerV2.getInstance().isReduce2 = false
            notifyControl?.cancel()
            notifyControl = null
        }

        /**
         * 应用内点击接听：打开 LiveVideoReceivingActivity
         */
        private fun acceptFromNotification(
            channelId: String,
            channelName: String?,
            channelType: Byte,
            callType: Int,
            roomName: String?,
            view: View
        ) {
            // Takes the same steps as acceptFromInApp. It returns early when there is no current
            // activity, otherwise it opens the call screen with hasAccept true and removes the
            // banner.
            val activity: Activity = ActManagerUtils.getInstance().currentActivity ?: return
            val intent = Intent()
            intent.putExtra("channelId", channelId)
            intent.putExtra("channelName", channelName)
            intent.putExtra("channelType", channelType)
            intent.putExtra("callType", callType)
            intent.putExtra("roomName", roomName)
            intent.putExtra("hasAccept", true)
            intent.setClass(activity, LiveVideoReceivingActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.top_in,
                com.chat.base.R.anim.fade_out
            )
            LiveKitManagerV2.getInstance().isReduce2 = false
            notifyControl?.cancel()
            notifyControl = null
        }
    }

    /**
     * 创建来电通知渠道（Android 8.0+）
     */
    fun createNotificationChannel() {
        // Notification channels exist only from API 26. On older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            AndroidApiHelper.noOpFirst()
            val channel = AndroidApiHelper.createIncomingCallChannel().apply {
                AndroidApiHelper.applyCallChannelDescription(this)
                AndroidApiHelper.enableChannelVibration(this)
                // Timings are in ms: wait 0, vibrate 1000, pause 500, vibrate 1000.
                vibrationPattern = longArrayOf(0, 1000, 500, 1000)
                // 设置铃声
                setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build()
                )
                // 显示到锁屏
                AndroidApiHelper.showOnLockscreen(this)
            }
            // Creating a channel whose id already exists does not change most of its settings, so
            // later edits to the sound or vibration here may not reach existing installs.
            val manager = context.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
            WKLogUtils.d("$TAG: 来电通知渠道已创建")
        }
    }
    
    /**
     * 显示来电通知
     *
     * @param callerName 呼叫方名称
     * @param callerAvatar 呼叫方头像
     * @param roomName LiveKit 房间名
     * @param callType 呼叫类型（1=视频，2=语音）
     * @param channelName 频道名称
     * @param channelId 频道ID
     * @param channelType 频道类型
     */
    fun showIncomingCallNotification(
        callerName: String,
        callerAvatar: String,
        roomName: String,
        callType: Int,
        channelName: String = "",
        channelId: String = "",
        channelType: Byte = 0
    ) {
        // 全屏 PendingIntent：指向 LiveVideoReceivingActivity
        val fullScreenIntent = Intent(context, LiveVideoReceivingActivity::class.java).apply {
            // This intent has no hasAccept extra, unlike the intent CallActionReceiver builds on
            // accept, which sets it to true.
            putExtra("roomName", roomName)
            putExtra("callType", callType)
            putExtra("channelName", channelName)
            putExtra("channelId", channelId)
            putExtra("channelType", channelType.toByte())
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }

        // Request codes 0, 1 and 2 keep the three PendingIntents apart. FLAG_UPDATE_CURRENT lets a
        // later call replace the extras of an existing one with the new room. On API 31+ a
        // mutability flag such as FLAG_IMMUTABLE is required.
        val fullScreenPendingIntent = PendingIntent.getActivity(
            context,
            0,
            fullScreenIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // "接听" 操作：指向 CallActionReceiver
        val acceptIntent = Intent(context, CallActionReceiver::class.java).apply {
            // Carries the same extras that handleAccept in the receiver reads back.
            action = CallActionReceiver.ACTION_ACCEPT
            putExtra("roomName", roomName)
            putExtra("callType", callType)
            putExtra("channelName", channelName)
            putExtra("channelId", channelId)
            putExtra("channelType", channelType.toByte())
        }

        val acceptPendingIntent = PendingIntent.getBroadcast(
            context,
            1,
            acceptIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // "拒绝" 操作：指向 CallActionReceiver
        val rejectIntent = Intent(context, CallActionReceiver::class.java).apply {
            // Reject needs only the room name for its refusal request.
            action = CallActionReceiver.ACTION_REJECT
            putExtra("roomName", roomName)
        }

        val rejectPendingIntent = PendingIntent.getBroadcast(
            context,
            2,
            rejectIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Any callType other than 1 is labelled as a voice call, so 2 gives the voice text.
        val callTypeName = if (callType == 1) "视频通话" else "语音通话"

        // HIGH priority and CATEGORY_CALL with a full-screen intent let the system show the
        // notification as a heads-up or over the lock screen. Ongoing blocks swipe-away, and
        // auto-cancel removes it when the body is tapped. The action buttons rely on
        // CallActionReceiver to cancel it.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_menu_call)
            .setContentTitle(callerName)
            .setContentText("邀请你$callTypeName")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(fullScreenPendingIntent, true)
            .addAction(
                R.drawable.notify_video_call_accept,
                "接听",
                acceptPendingIntent
            )
            .addAction(
                R.drawable.notify_video_call_cancel,
                "拒绝",
                rejectPendingIntent
            )
            .setAutoCancel(true)
            .setOngoing(true)
            .setTimeoutAfter(INCOMING_CALL_TIMEOUT_MS)
            .build()

        try {
            val notificationManager = NotificationManagerCompat.from(context)
            // A SecurityException from notify is logged instead of thrown, so a denied
            // notification permission does not crash the caller.
            notificationManager.notify(NOTIFICATION_ID, notification)
            WKLogUtils.d("$TAG: 来电通知已显示 — 呼叫方: $callerName, 类型: $callTypeName, 房间: $roomName")
        } catch (e: SecurityException) {
            ErrorLogger.logError(
                "$TAG: 显示来电通知失败（权限不足）: ", e.message)
        }
    }
    
    /**
     * 取消来电通知
     */
    fun cancelNotification() {
        val notificationManager = NotificationManagerCompat.from(context)
        // Cancels by the same fixed id that CallActionReceiver also uses.
        notificationManager.cancel(NOTIFICATION_ID)
        WKLogUtils.d("$TAG: 来电通知已取消")
    }
}
