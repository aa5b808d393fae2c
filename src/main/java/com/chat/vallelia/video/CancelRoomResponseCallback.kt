/*
 * Turns the cancelRoom callback into a suspended Boolean. It logs either outcome, then resumes
 * with false on failure or true on success.
 */
package com.chat.vallelia.video

import com.chat.base.net.ApiCallback
import com.chat.base.net.entity.CommonResponse
import com.chat.base.utils.WKLogUtils
import kotlinx.coroutines.CancellableContinuation

internal class CancelRoomResponseCallback(
    private val cont: CancellableContinuation<Boolean>
) : ApiCallback<CommonResponse> {
    override fun onFail(code: Int, msg: String) {
        WKLogUtils.e("LiveVideoReceivingActivity: cancelRoom API 失败: code=$code, msg=$msg")
        // The isActive check skips resuming a continuation that is already completed or cancelled.
        if (cont.isActive) cont.resume(false, CancelRoomErrorIgnorer)
    }
    override fun onSuccess(response: CommonResponse?) {
        WKLogUtils.e("LiveVideoReceivingActivity: cancelRoom API 成功")
        if (cont.isActive) cont.resume(true, CancelRoomSuccessIgnorer)
    }
}
