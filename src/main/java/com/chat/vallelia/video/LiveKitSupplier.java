/*
 * Function0 that holds a LiveKitManagerV2 and a Context and, when invoked, passes both to the
 * static helper chosen by mode, returning that helper's result. Mode 0 calls
 * reduceRestoreFromFloat, 1 calls exitCallingInScope, and any other value calls
 * restoreFromFloatForReduce.
 */
package com.chat.vallelia.video;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class LiveKitSupplier implements Function0 {

    public final int mode;

    public final LiveKitManagerV2 manager;

    public final Context context;

    public LiveKitSupplier(LiveKitManagerV2 v, Context context, int i) {
        this.mode = i;
        this.manager = v;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return LiveKitManagerV2.reduceRestoreFromFloat(this.manager, this.context);
            }
            case 1: {
                return LiveKitManagerV2.exitCallingInScope(this.manager, this.context);
            }
            default: {
                return LiveKitManagerV2.restoreFromFloatForReduce(this.manager, this.context);
            }
        }
    }
}
