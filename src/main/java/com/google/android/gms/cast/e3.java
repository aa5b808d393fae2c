/*
 * Queued media request that first checks RemoteMediaPlayer.zza for the stored item id. When that
 * returns -1, it finishes at once with a result carrying status code 0. Otherwise it forwards the
 * item id, position and custom data to zzA on the object RemoteMediaPlayer.zzc returns.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.t0_2;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class e3 extends s3 {
    final int zza;
    final long zzb;
    final JSONObject zzc;
    final RemoteMediaPlayer zzd;

    public e3(RemoteMediaPlayer client, GoogleApiClient apiClient, int itemId, long position, JSONObject customData) {
        super(client, apiClient);
        this.zzd = client;
        this.zza = itemId;
        this.zzb = position;
        this.zzc = customData;
    }

    @Override public final void zza(t0_2 castService) throws zzao {
        if (RemoteMediaPlayer.zza(zzd, zza) == -1) {
            setResult(new r3(this, new Status(0)));
        } else {
            RemoteMediaPlayer.zzc(zzd).zzA(zzb(), zza, zzb, null, 0, null, null, zzc);
        }
    }
}
