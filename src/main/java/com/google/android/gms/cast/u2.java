/*
 * A pending media request that, when executed, sends one queue item with an item id, a start time
 * and custom data to the handler obtained from RemoteMediaPlayer.zzc for the owning player.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

final class u2 extends s3 {
    final RemoteMediaPlayer client;
    final MediaQueueItem track;
    final int itemId;
    final long startTime;
    final JSONObject customData;

    public u2(RemoteMediaPlayer client, com.google.android.gms.common.api.GoogleApiClient apiClient, MediaQueueItem track, int itemId, long startTime, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.track = track;
        this.itemId = itemId;
        this.startTime = startTime;
        this.customData = customData;
    }

    @Override
    public final void zza(com.google.android.gms.cast.internal.t0_2 service) throws zzao {
        // The single track is wrapped in a one-element array, and the two zeros are fixed
        // arguments.
        RemoteMediaPlayer.zzc(this.client).zzw(this.zzb(), new MediaQueueItem[]{this.track}, this.itemId, 0, 0, this.startTime, this.customData);
    }
}
