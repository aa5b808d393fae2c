package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.t0_2;
import com.google.android.gms.common.api.GoogleApiClient;

final class n3 extends s3 {
    final t_2 zza;

    public n3(t_2 manager, GoogleApiClient client) {
        super(manager, client);
        this.zza = manager;
    }

    /**
     * Ignores the service argument and calls zzB with zzb() through t_2.zzc.
     */
    @Override
    public final void zza(t0_2 service) {
        t_2.zzc(this.zza).zzB(zzb());
    }
}
