/*
 * RemoteCall that stores a u1_2, an app id and a channel string. On accept it forwards them to
 * zzG, together with the client cast to u0_2 and the task source.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.u0_2;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class h1_2 implements RemoteCall {
    public final u1_2 zza;
    public final String zzb;
    public final String zzc;

    public h1_2(u1_2 manager, String appId, String channel, v1_2 options) {
        this.zza = manager;
        this.zzb = appId;
        this.zzc = channel;
    }

    @Override public final void accept(Object client, Object source) throws RemoteException {
        // The third argument to zzG is always null from this call.
        zza.zzG(zzb, zzc, null, (u0_2) client, (TaskCompletionSource) source);
    }
}
