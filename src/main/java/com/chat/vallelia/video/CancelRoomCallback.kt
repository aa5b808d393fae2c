/*
 * Turns the callback-based cancel-room API into a suspending result: a failure resumes the waiting
 * continuation with false, and a success resumes it with true.
 */
package com.chat.vallelia.video

import android.util.Log

import com.chat.base.net.ApiCallback
import com.chat.base.net.entity.CommonResponse

import kotlinx.coroutines.CancellableContinuation

internal class CancelRoomCallback(
    private val cont: CancellableContinuation<Boolean>
) : ApiCallback<CommonResponse> {
    override fun onFail(code: Int, msg: String?) {
        Log.e("HANGUP_DEBUG", "CallingActivity: cancelRoom API 失败! code=" + code + ", msg=" + msg)
        // Skipped once the continuation is cancelled or already resumed, so a late or second
        // callback never resumes it again.
        if (cont.isActive) cont.resume(false, onCancellation = CancelRoomFailureIgnorer)
    }

    override fun onSuccess(result: CommonResponse) {
        Log.e("HANGUP_DEBUG", "CallingActivity: cancelRoom API 成功!")
        if (cont.isActive) cont.resume(true, onCancellation = CancelRoomSuccessIgnorer)
    }
}
