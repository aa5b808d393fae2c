// Stand-in for Getui's core push Service (com.igexin.sdk.PushService): the long-lived service the SDK runs;
// here it holds no connection (the Getui stand-in delivers in-process).
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
