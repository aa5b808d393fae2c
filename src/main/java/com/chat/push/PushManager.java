package com.chat.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.push.push.GTPushIntentService;
import com.chat.push.service.DeviceTokenRegistry;
import com.vivo.push.PushClient;

/**
 * The push module object: turns vendor push on for a logged-in user (Getui everywhere, vivo push on vivo phones)
 * and off again; the device token each reports is registered with the app server (DeviceTokenRegistry). The
 * endpoint "push_state" (true/false) switches it; work runs through PushTask (0 on, else off).
 */
public final class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private volatile boolean enabled;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        EndpointManager.getInstance().setMethod("push_state", new PushCallbackForwarder(this));
        if (!TextUtils.isEmpty(UserConfigManager.getInstance().getToken())) {
            new Handler(Looper.getMainLooper()).post(new PushTask(this, 0));
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void initialize(PushManager manager) {
        Context context = manager.context;
        manager.enabled = true;
        com.igexin.sdk.PushManager.getInstance().initialize(context);
        com.igexin.sdk.PushManager.getInstance().registerPushIntentService(context, GTPushIntentService.class);
        if (isVivo()) {
            PushClient.getInstance(context).initialize();
            PushClient.getInstance(context).turnOnPush(new PushCallbackForwarder(manager));
        }
    }

    public static void release(PushManager manager) {
        Context context = manager.context;
        manager.enabled = false;
        com.igexin.sdk.PushManager.getInstance().turnOffPush(context);
        if (isVivo()) PushClient.getInstance(context).turnOffPush(new PushCallbackForwarder(manager));
        DeviceTokenRegistry.getInstance().unregisterDeviceToken();
    }

    /** push_state: true turns push on, anything else off. */
    public static Object handleInvoke(PushManager manager, Object data) {
        new PushTask(manager, Boolean.TRUE.equals(data) ? 0 : 1).run();
        return null;
    }

    /** vivo's answer to turning push on: state 0 gives the registration id to register. */
    public static void handleStateChanged(PushManager manager, int state) {
        if (state != 0 || !manager.enabled) return;
        String regId = PushClient.getInstance(manager.context).getRegId();
        if (!TextUtils.isEmpty(regId)) {
            DeviceTokenRegistry.getInstance().registerDeviceToken(regId, manager.context.getPackageName(), Build.BRAND);
        }
    }

    /** The system's notification settings of this app. */
    public static void handleClick(PushManager manager) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, manager.context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.context.startActivity(intent);
    }

    private static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
