package com.google.android.gms.cast;

import android.os.RemoteException;

public final class b1_2 implements com.google.android.gms.common.api.internal.RemoteCall {
     public final u1_2 zza;
     public final String zzb;
     public final String zzc;

     public b1_2(u1_2 api, String namespace, String appId, String sessionId) {
          this.zza = api;
          this.zzb = appId;
          this.zzc = sessionId;
     }

     @Override
     public final void accept(Object client, Object taskSource) throws RemoteException {
          // client must be a u0_2 and taskSource a TaskCompletionSource, or the casts throw ClassCastException.
          // The first argument is always null.
          zza.zzJ(null, this.zzb, this.zzc, (com.google.android.gms.cast.internal.u0_2) client, (com.google.android.gms.tasks.TaskCompletionSource) taskSource);
     }
}
