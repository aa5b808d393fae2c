package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.t0_2;
import com.google.android.gms.common.api.GoogleApiClient;

final class n3 extends s3 {
    final RemoteMediaPlayer zza;

    public n3(RemoteMediaPlayer manager, GoogleApiClient client) {
        super(manager, client);
        this.zza = manager;
    }

    /**
     * Ignores the service argument and calls zzB with zzb() through RemoteMediaPlayer.zzc.
     */
    @Override
    public final void zza(t0_2 service) {
        RemoteMediaPlayer.zzc(this.zza).zzB(zzb());
    }
}
