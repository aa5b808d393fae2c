/*
 * Request that calls zzV on the service with an empty string, in the slot where f4_2 passes a
 * caller's session id. An IllegalStateException from that call does not propagate; it is turned
 * into a failure through zzc(2001).
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.g;
import com.google.android.gms.cast.internal.t0_2;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.GoogleApiClient;

final class e4 extends g {
    public e4(g4_2 api, GoogleApiClient client) {
        super(client);
    }

    @Override public final void doExecute(a_2.b_2 handle) throws RemoteException {
        zza((t0_2) handle);
    }

    @Override public final void zza(t0_2 service) throws RemoteException {
        try {
            service.zzV("", this);
        } catch (IllegalStateException e) {
            zzc(2001);
        }
    }
}
