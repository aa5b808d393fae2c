/*
 * An ApiCallback that drops the response on success and the code and message on failure.
 */
package com.chat.vallelia.video

import com.chat.base.net.ApiCallback
import com.chat.base.net.entity.CommonResponse

internal class DiscardedResponseCallback : ApiCallback<CommonResponse> {
    override fun onSuccess(response: CommonResponse?) {}
    override fun onFail(code: Int, msg: String) {}
}
