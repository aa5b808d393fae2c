/*
 * Does nothing on either outcome of a CommonResponse request, just like DiscardedResponseCallback.
 */
package com.chat.vallelia.video

import com.chat.base.net.ApiCallback
import com.chat.base.net.entity.CommonResponse

internal class IgnoredResponseCallback : ApiCallback<CommonResponse> {
    override fun onSuccess(response: CommonResponse?) {}
    override fun onFail(code: Int, msg: String) {}
}
