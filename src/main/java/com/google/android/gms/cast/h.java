package com.google.android.gms.cast;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

/**
 * Deprecated. Both calls take a client and return a PendingResult typed on CastRemoteDisplay.CastRemoteDisplaySessionResult.
 */
@Deprecated
public interface h {
    @NonNull PendingResult<CastRemoteDisplay.CastRemoteDisplaySessionResult> startRemoteDisplay(@NonNull GoogleApiClient client, @NonNull String applicationId);

    @NonNull PendingResult<CastRemoteDisplay.CastRemoteDisplaySessionResult> stopRemoteDisplay(@NonNull GoogleApiClient client);
}
