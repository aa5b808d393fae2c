/*
 * Supplies activity lifecycle callbacks and registers a request callback.
 */
package biz.dalrilor.adcore;

import android.app.Application;

public interface LifecycleRegistrar {
    Application.ActivityLifecycleCallbacks getLifecycleCallbacks();
    void register(RequestCallback requestCallback);
}
