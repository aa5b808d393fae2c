package com.google.android.gms.cast;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.l_2;

/**
 * Deprecated. Both calls take a client and return an l_2 typed on CastRemoteDisplay.c_2.
 */
@Deprecated
public interface h {
    @NonNull l_2<CastRemoteDisplay.c_2> startRemoteDisplay(@NonNull i client, @NonNull String applicationId);

    @NonNull l_2<CastRemoteDisplay.c_2> stopRemoteDisplay(@NonNull i client);
}
