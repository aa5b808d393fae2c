/*
 * Pending call that launches an application with caller-supplied LaunchOptions through the t0_2
 * service, and reports code 2001 through zzc when the service call throws IllegalStateException.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.t0_2;

final class b4 extends j4_2 {
     final String zza;
     final LaunchOptions zzb;

     public b4(g4_2 owner, com.google.android.gms.common.api.GoogleApiClient client, String appId, LaunchOptions launchOptions) {
          super(client);
          this.zza = appId;
          this.zzb = launchOptions;
     }

     @Override
     public final void zza(t0_2 service) throws RemoteException {
          try {
               // The options are passed as given, so their relaunch setting comes from the caller,
               // unlike in a4_2.
               service.zzM(this.zza, this.zzb, this);
          } catch (IllegalStateException ignored) {
               this.zzc(2001);
          }
     }

     @Override
     public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) throws RemoteException {
          // doExecute only casts the client and delegates, so the launch logic lives in zza.
          this.zza((t0_2) client);
     }
}
