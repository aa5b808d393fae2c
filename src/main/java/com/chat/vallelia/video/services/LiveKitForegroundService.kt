package com.chat.vallelia.video.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.chat.vallelia.video.ServiceRenderHelper

/**
 * Keeps the process in the foreground while a call runs minimised (float window) or in the background:
 * a low-importance notification on channel livekit_call_foreground; tapping it opens the app, whose start
 * screen brings the call back. Started again with new texts (extras notification_title / notification_text,
 * is_background) it updates the notification.
 */
class LiveKitForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(CompatUtils.createCallForegroundChannel())
        val title = intent?.getStringExtra("notification_title") ?: "通话进行中"
        val text = intent?.getStringExtra("notification_text") ?: "点击返回通话"
        val launch = packageManager.getLaunchIntentForPackage(packageName)
        val builder = NotificationCompat.Builder(this, "livekit_call_foreground")
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .setCategory(Notification.CATEGORY_CALL)
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        ServiceRenderHelper.startServiceForeground(this, builder.build())
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
