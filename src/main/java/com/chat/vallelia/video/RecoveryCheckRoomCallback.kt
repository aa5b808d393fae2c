/*
 * Ends recovery after checkRoom. If the room exists, the call is accepted; otherwise it shows a
 * toast, resets recovery and finishes the activity.
 */
package com.chat.vallelia.video

import com.chat.base.net.ApiCallback
import com.chat.base.utils.WKToastUtils
import com.chat.vallelia.video.services.CheckRoomResponse

/** 恢复流程：checkRoom 回调 */
internal class RecoveryCheckRoomCallback(private val activity: LiveVideoReceivingActivity) : ApiCallback<CheckRoomResponse?> {
    override fun onFail(code: Int, msg: String) {
        // Nothing is done once the activity is finishing or destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            WKToastUtils.getInstance().showToast("通话已结束")
            CallRecoveryChecker.getInstance().resetRecovering()
            activity.finish()
        }
    }
    override fun onSuccess(result: CheckRoomResponse?) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Only an isRoom value of 1 counts as present, so a null result also ends the call.
            if (result?.isRoom() == 1) activity.doAccept()
            else { WKToastUtils.getInstance().showToast("通话已结束"); CallRecoveryChecker.getInstance().resetRecovering(); activity.finish() }
        }
    }
}
