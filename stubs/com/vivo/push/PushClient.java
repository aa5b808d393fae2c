// Stand-in for vivo push's PushClient: turning push on gives the device a registration id; both actions report
// state 0 on the main thread.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushClient {

    private static PushClient instance;
    private String regId;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (regId == null) regId = UUID.randomUUID().toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(0));
    }

    public void turnOffPush(IPushActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(0));
    }

    public String getRegId() {
        return regId;
    }
}
