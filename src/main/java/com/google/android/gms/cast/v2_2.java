/*
 * A pending media request that, when executed, passes an array of queue items and custom data to
 * the handler from RemoteMediaPlayer.zzc for the owning player.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

final class v2_2 extends s3 {
    final RemoteMediaPlayer client;
    final MediaQueueItem[] items;
    final JSONObject customData;

    public v2_2(RemoteMediaPlayer client, com.google.android.gms.common.api.GoogleApiClient apiClient, MediaQueueItem[] items, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.items = items;
        this.customData = customData;
    }

    @Override
    public final void zza(com.google.android.gms.cast.internal.t0_2 service) throws zzao {
        // Every other argument is fixed: 0, -1L, 0 and two nulls.
        RemoteMediaPlayer.zzc(this.client).zzA(this.zzb(), 0, -1L, this.items, 0, null, null, this.customData);
    }
}
