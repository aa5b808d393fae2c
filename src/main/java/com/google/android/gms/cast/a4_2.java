/*
 * Pending call that asks the t0_2 service to launch the application named by appId with
 * relaunching turned off, and reports code 2001 through zzc if that call throws
 * IllegalStateException.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.t0_2;

final class a4_2 extends j4_2 {
     final String zza;

     /**
      * The owner argument is not stored; only the client and appId are kept.
      */
     public a4_2(g4_2 owner, com.google.android.gms.common.api.GoogleApiClient client, String appId) {
          super(client);
          this.zza = appId;
     }

     @Override
     public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) throws RemoteException {
          // The client is expected to be the t0_2 service, and any other type makes the cast throw
          // ClassCastException.
          this.zza((t0_2) client);
     }

     @Override
     public final void zza(t0_2 service) throws RemoteException {
          try {
               // Launch without relaunching an application that is already running.
               LaunchOptions options = new LaunchOptions();
               options.setRelaunchIfRunning(false);
               service.zzM(this.zza, options, this);
          } catch (IllegalStateException ignored) {
               // An IllegalStateException from zzM is reported through zzc with code 2001 instead
               // of propagating.
               this.zzc(2001);
          }
     }
}
