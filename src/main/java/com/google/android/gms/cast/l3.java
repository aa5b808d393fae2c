package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.t0_2;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class l3 extends s3 {
    final t_2 zzc;
    final double zza;
    final JSONObject zzb;

    public l3(t_2 manager, GoogleApiClient client, double volume, JSONObject customData) {
        super(manager, client);
        this.zzc = manager;
        this.zza = volume;
        this.zzb = customData;
    }

    /**
     * Ignores the service argument and forwards zzb(), the volume and custom data through t_2.zzc
     * of the stored manager.
     */
    @Override
    public final void zza(t0_2 service) throws zzao {
        t_2.zzc(this.zzc).zzG(zzb(), this.zza, this.zzb);
    }
}
