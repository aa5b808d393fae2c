/*
 * Receives the result of a refusal made from the in-app banner and does nothing on success or
 * failure.
 */
package com.chat.vallelia.video

import com.chat.base.net.ApiCallback
import com.chat.base.net.entity.CommonResponse

/** 请求视频拒绝 */
class SilentRejectCallback : ApiCallback<CommonResponse> {
    override fun onSuccess(response: CommonResponse) {
    }

    override fun onFail(code: Int, msg: String?) {
        // 忽略失败
    }
}
