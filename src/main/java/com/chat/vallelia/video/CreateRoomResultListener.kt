/*
 * Handles the create-room response, which is ignored once the activity is finishing or destroyed.
 * A missing token exits the call and shows the server message. Otherwise the response becomes the
 * shared room config that connect2Room reads, so it is stored before event collection and
 * connection start.
 */
package com.chat.vallelia.video

import com.chat.base.utils.WKLogUtils
import com.chat.base.utils.WKToastUtils
import com.chat.vallelia.video.services.CreateRoomRes
import com.chat.vallelia.video.services.LiveKitModel

/**
 * 创建房间回调监听器
 */
internal class CreateRoomResultListener(
    private val activity: LiveVideoCallingActivity
) : LiveKitModel.IRoomCreateListener {

    override fun onResult(code: Int, msg: String?, res: CreateRoomRes?) {
        // Activity 已销毁时跳过后续操作
        if (activity.isFinishing || activity.isDestroyed) {
            WKLogUtils.d("LiveVideoCallingActivity: createRoom 回调时 Activity 已销毁，忽略")
            return
        }
        if (res?.token == null) {
            activity.exitCalling()
            WKToastUtils.getInstance().showToast(msg)
        } else {
            LiveKitManagerV2.getInstance().roomConfig = res
            activity.collectEvents()
            activity.connect2Room()
        }
    }
}
