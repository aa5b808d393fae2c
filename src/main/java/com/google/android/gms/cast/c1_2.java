/*
 * Singleton remote call that invokes zzl on the cast client's service, then completes the task
 * with a null result.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

public final class c1_2 implements com.google.android.gms.common.api.internal.RemoteCall {
     /**
      * Holds no state, so the single shared instance serves every call.
      */
     public static final c1_2 zza = new c1_2();

     private c1_2() {
     }

     @Override
     public final void accept(Object client, Object taskSource) throws RemoteException {
          com.google.android.gms.common.internal.BaseGmsClient castClient = (com.google.android.gms.cast.internal.u0_2) client;
          com.google.android.gms.tasks.TaskCompletionSource completion = (com.google.android.gms.tasks.TaskCompletionSource) taskSource;
          int ignoredValue = u1_2.zzf;
          ((com.google.android.gms.cast.internal.j) castClient.getService()).zzl();
          // Runs only if getService and zzl returned without throwing. Otherwise the exception
          // leaves accept and this call does not complete the task.
          completion.setResult(null);
     }
}
