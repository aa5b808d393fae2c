package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.t0_2;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class l3 extends s3 {
    final RemoteMediaPlayer zzc;
    final double zza;
    final JSONObject zzb;

    public l3(RemoteMediaPlayer manager, GoogleApiClient client, double volume, JSONObject customData) {
        super(manager, client);
        this.zzc = manager;
        this.zza = volume;
        this.zzb = customData;
    }

    /**
     * Ignores the service argument and forwards zzb(), the volume and custom data through RemoteMediaPlayer.zzc
     * of the stored manager.
     */
    @Override
    public final void zza(t0_2 service) throws zzao {
        RemoteMediaPlayer.zzc(this.zzc).zzG(zzb(), this.zza, this.zzb);
    }
}
