/*
 * Pending media request that, when run, passes requestId and jsonData to the RemoteMediaPlayer's
 * handler through zzA, with the other arguments fixed at 0, -1 and null.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.t0_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

final class b3 extends s3 {
     final RemoteMediaPlayer zzc;
     final int zza;
     final JSONObject zzb;

     public b3(RemoteMediaPlayer api, com.google.android.gms.common.api.GoogleApiClient client, int requestId, JSONObject jsonData) {
          super(api, client);
          zzc = api;
          this.zza = requestId;
          this.zzb = jsonData;
     }

     @Override
     public final void zza(t0_2 service) throws zzao {
          // zzb() is the inherited method, not the JSON field of the same name, which is passed
          // last.
          RemoteMediaPlayer.zzc(this.zzc).zzA(this.zzb(), 0, -1L, null, 0, null, this.zza, this.zzb);
     }
}
