// Stand-in for Getui's PushManager: initialize gives the device a client id (kept in prefs) and reports it to
// the registered intent service; the plain push server of the stand-in (deliver) hands a message to it while
// push is on. Callbacks run on the main thread.
package com.igexin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private Class<? extends GTIntentService> intentService;
    private volatile boolean on;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
        on = true;
        report();
    }

    /** A service registered anew gets the client id; one already registered got it from initialize. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        this.context = context.getApplicationContext();
        boolean changed = intentService != service;
        intentService = service;
        if (changed) report();
    }

    public void turnOffPush(Context context) {
        on = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return on;
    }

    public String getClientid(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", cid).apply();
        }
        return cid;
    }

    /** The push server: hands payload to this device's intent service; false while push is off or not set up. */
    public boolean deliver(byte[] payload) {
        GTIntentService service = service();
        if (!on || service == null) return false;
        String id = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> service.onReceiveMessageData(context, new GTTransmitMessage(payload, id, id)));
        return true;
    }

    private void report() {
        GTIntentService service = service();
        if (!on || service == null) return;
        String cid = getClientid(context);
        new Handler(Looper.getMainLooper()).post(() -> service.onReceiveClientId(context, cid));
    }

    private GTIntentService service() {
        if (intentService == null || context == null) return null;
        try {
            return intentService.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
