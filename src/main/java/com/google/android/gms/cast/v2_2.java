package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

/**
 * Request that sends the whole items array with custom data.
 */
final class v2_2 extends s3 {
    final t_2 client;
    final q_2[] items;
    final JSONObject customData;

    public v2_2(t_2 client, com.google.android.gms.common.api.i apiClient, q_2[] items, JSONObject customData) {
        this.client = client;
        this.items = items;
        this.customData = customData;
        super(client, apiClient);
    }

    @Override
    public final void zza(com.google.android.gms.cast.internal.t0_2 service) throws zzao {
        // Every argument except the items and custom data is fixed: 0, -1, 0 and two nulls.
        t_2.zzc(this.client).zzA(this.zzb(), 0, -1L, this.items, 0, null, null, this.customData);
    }
}
