/*
 * Function0 that resolves a ConnectivityManager for one of two owners. Mode 0 casts the target to
 * AdaptiveBitrateController and any other mode casts it to NetworkStateMonitor; each then calls
 * its own static resolveConnectivityManager.
 */
package com.chat.vallelia.video;

import kotlin.jvm.functions.Function0;

public final class ControllerFunction implements Function0 {

    public final int mode;
    public final Object target;

    public ControllerFunction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return AdaptiveBitrateController.resolveConnectivityManager((com.chat.vallelia.video.AdaptiveBitrateController) this.target);
            }
            default: {
                return com.chat.vallelia.video.NetworkStateMonitor.resolveConnectivityManager(
                        (NetworkStateMonitor) this.target);
            }
        }
    }
}
