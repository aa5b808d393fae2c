/*
 * Receives callbacks from the igexin push SDK. Only two do work: a transmitted message's payload
 * is logged, and a newly issued client id is registered as this device's token. The remaining
 * callbacks are left empty, so service pid, online state, command results and notification arrival
 * or clicks have no effect here.
 */
package com.chat.push.push;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.chat.base.utils.WKDeviceUtils;
import com.chat.push.service.DeviceTokenRegistry;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class GTPushIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        byte[] payload = message.getPayload();
        // The payload bytes are decoded with the platform default charset, only for this debug
        // log.
        Log.d("intentSer", "receiver payload = " + new String(payload));
        String taskId = message.getTaskId();
        String messageId = message.getMessageId();
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("intentSer", "onReceiveClientId -> " + "clientid = " + clientid);
        String packageName = WKDeviceUtils.getInstance().getPackageName(context);
        String brand = Build.BRAND;
        // The SDK client id is stored as the device token, together with this app's package name
        // and the device brand from Build.BRAND.
        DeviceTokenRegistry.getInstance().registerDeviceToken(clientid, packageName, brand);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
