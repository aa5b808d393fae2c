package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

/**
 * Request that sends the single track, its item id, start time and custom data through the
 * client's handler.
 */
final class u2 extends s3 {
    final t_2 client;
    final q_2 track;
    final int itemId;
    final long startTime;
    final JSONObject customData;

    public u2(t_2 client, com.google.android.gms.common.api.i apiClient, q_2 track, int itemId, long startTime, JSONObject customData) {
        this.client = client;
        this.track = track;
        this.itemId = itemId;
        this.startTime = startTime;
        this.customData = customData;
        super(client, apiClient);
    }

    @Override
    public final void zza(com.google.android.gms.cast.internal.t0_2 service) throws zzao {
        // The track is wrapped in a one-element array; both zeros are fixed for every call.
        t_2.zzc(this.client).zzw(this.zzb(), new q_2[]{this.track}, this.itemId, 0, 0, this.startTime, this.customData);
    }
}
