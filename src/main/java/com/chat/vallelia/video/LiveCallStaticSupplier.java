/*
 * Stateless Function0 that returns whatever LiveVideoCallingActivity.returnUnit gives.
 */
package com.chat.vallelia.video;

import kotlin.jvm.functions.Function0;

public final class LiveCallStaticSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return LiveVideoCallingActivity.returnUnit();
    }
}
