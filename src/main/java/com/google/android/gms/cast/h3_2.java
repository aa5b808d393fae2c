/*
 * Queued request that forwards its custom data, with zzb(), to zzq on the object
 * RemoteMediaPlayer.zzc returns.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.t0_2;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class h3_2 extends s3 {
    final JSONObject zza;
    final RemoteMediaPlayer zzb;

    public h3_2(RemoteMediaPlayer client, GoogleApiClient apiClient, JSONObject customData) {
        super(client, apiClient);
        this.zzb = client;
        this.zza = customData;
    }

    @Override public final void zza(t0_2 castService) throws zzao {
        // zzb() is the inherited method; the RemoteMediaPlayer itself is held in the field named
        // zzb.
        RemoteMediaPlayer.zzc(zzb).zzq(zzb(), zza);
    }
}
