/*
 * Logs the outcome of the refusal sent when the Reject action of the system notification is
 * tapped. A failure logs only the message, not the code, and neither path retries.
 */
package com.chat.vallelia.video

import com.chat.base.msgitem.ErrorLogger
import com.chat.base.net.ApiCallback
import com.chat.base.net.entity.CommonResponse
import com.chat.base.utils.WKLogUtils

/** 拒绝请求回调 */
class RejectRequestCallback : ApiCallback<CommonResponse> {
    override fun onSuccess(response: CommonResponse) {
        WKLogUtils.d("CallActionReceiver: 拒绝请求发送成功")
    }

    override fun onFail(code: Int, msg: String?) {
        ErrorLogger.logError(
            "CallActionReceiver: 拒绝请求发送失败: ", msg)
    }
}
