/*
 * Queued load request that, when run, packs the stored media info, autoplay flag, current time,
 * active track ids and custom data into a MediaLoadRequestData. It then hands that request, with
 * zzb(), to zzp on the object RemoteMediaPlayer.zzc returns.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.t0_2;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class g3 extends s3 {
    final MediaInfo zza;
    final boolean zzb;
    final long zzc;
    final long[] zzd;
    final JSONObject zze;
    final RemoteMediaPlayer zzf;

    public g3(RemoteMediaPlayer client, GoogleApiClient apiClient, MediaInfo mediaInfo, boolean autoplay, long currentTime, long[] activeTrackIds, JSONObject customData) {
        super(client, apiClient);
        this.zzf = client;
        this.zza = mediaInfo;
        this.zzb = autoplay;
        this.zzc = currentTime;
        this.zzd = activeTrackIds;
        this.zze = customData;
    }

    @Override public final void zza(t0_2 castService) {
        // The lock on RemoteMediaPlayer.zzd(zzf) is held from building through sending. This keeps the load in
        // order with other code holding the same lock.
        synchronized (RemoteMediaPlayer.zzd(zzf)) {
            // A fresh builder is made on each run, so no settings carry over from an earlier load.
            MediaLoadRequestData.Builder builder = new MediaLoadRequestData.Builder();
            builder.setMediaInfo(zza);
            builder.setAutoplay(zzb);
            builder.setCurrentTime(zzc);
            builder.setActiveTrackIds(zzd);
            builder.setCustomData(zze);
            // zzb() here is the inherited method, not a field of this class.
            RemoteMediaPlayer.zzc(zzf).zzp(zzb(), builder.build());
        }
    }
}
