/*
 * Asks the helper to switch cameras and shows a toast on failure, using the helper's error text or
 * a default message.
 */
package com.chat.vallelia.video

import android.view.View
import com.chat.base.utils.WKToastUtils

suspend fun switchCameraWithAnimation(
    helper: CameraSwitchHelper,
    renderer: View
) {
    val result = helper.switchCamera(renderer)

    if (!result.success) {
        WKToastUtils.getInstance().showToast(result.errorMessage ?: "摄像头切换失败")
    }
}
