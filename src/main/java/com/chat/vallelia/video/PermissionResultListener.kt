/*
 * Acts on the receiver's permission result. When permission is granted, it stops the ringtone and
 * accepts the call, checking first that the room still exists when recovering.
 */
package com.chat.vallelia.video

import com.chat.base.utils.WKPermissions
import com.chat.vallelia.video.services.LiveKitModel

/** 接收方权限结果监听器 */
internal class PermissionResultListener(private val activity: LiveVideoReceivingActivity) : WKPermissions.IPermissionResult {
    override fun onResult(result: Boolean) {
        // On denial nothing happens, so the ringtone keeps playing and the call is neither
        // accepted nor ended.
        if (result) {
            RingtoneManager2.getInstance().stopRinging()
            if (activity.isRecovery) {
                // 恢复场景：需要先调用 checkRoom 验证房间是否存在
                LiveKitModel.getInstance().checkRoom(activity.roomName, RecoveryCheckRoomCallback(activity))
            } else {
                // 非恢复场景：直接执行 doAccept
                activity.doAccept()
            }
        }
    }
    override fun clickResult(isCancel: Boolean) { }
}
