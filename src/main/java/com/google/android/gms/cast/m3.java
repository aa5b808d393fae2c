package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.t0_2;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class m3 extends s3 {
    final RemoteMediaPlayer zzc;
    final boolean zza;
    final JSONObject zzb;

    public m3(RemoteMediaPlayer manager, GoogleApiClient client, boolean muted, JSONObject customData) {
        super(manager, client);
        this.zzc = manager;
        this.zza = muted;
        this.zzb = customData;
    }

    /**
     * Ignores the service argument and forwards zzb(), the muted flag and custom data through
     * RemoteMediaPlayer.zzc of the stored manager.
     */
    @Override
    public final void zza(t0_2 service) throws zzao {
        RemoteMediaPlayer.zzc(this.zzc).zzF(zzb(), this.zza, this.zzb);
    }
}
