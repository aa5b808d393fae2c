/*
 * Request that passes a caller-supplied session id to the service's zzV. A null or empty id is
 * rejected with a status 2001 result before the service is touched. An IllegalStateException from
 * the call becomes zzc(2001).
 */
package com.google.android.gms.cast;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.cast.internal.g;
import com.google.android.gms.cast.internal.t0_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.GoogleApiClient;

final class f4_2 extends g {
    final String zza;

    public f4_2(g4_2 api, GoogleApiClient client, String sessionId) {
        super(client);
        this.zza = sessionId;
    }

    @Override public final void doExecute(a_2.b_2 handle) throws RemoteException {
        zza((t0_2) handle);
    }

    @Override public final void zza(t0_2 service) throws RemoteException {
        if (TextUtils.isEmpty(zza)) {
            setResult(new Status(2001, "IllegalArgument: sessionId cannot be null or empty", null));
            // Returning here keeps zzV from being called with an unusable id after the result has
            // already been set.
            return;
        }
        try {
            service.zzV(zza, this);
        } catch (IllegalStateException e) {
            zzc(2001);
        }
    }
}
