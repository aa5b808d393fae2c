/*
 * Function1 that casts its argument to ConnectionManager.ConnectionState and returns whatever
 * LiveKitManagerV2.logConnectionState returns for it.
 */
package com.chat.vallelia.video;

import kotlin.jvm.functions.Function1;

public final class ConnectionStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LiveKitManagerV2.logConnectionState((ConnectionManager.ConnectionState) obj);
    }
}
