package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.cast.internal.u0_2;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Builds the client from the API options. The options must be a Cast.CastOptions, or the cast throws
 * ClassCastException before the null check runs.
 */
final class l1_2 extends Api.AbstractClientBuilder {

    public l1_2() {}

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object settings,
            GoogleApiClient.ConnectionCallbacks connectedListener,
            GoogleApiClient.OnConnectionFailedListener failedListener) {
        Cast.CastOptions safeSettings = (Cast.CastOptions) settings;
        // Null options fail here with this message, so the fields read below are never read from
        // null.
        Preconditions.checkNotNull(safeSettings, "Setting the API options is required.");
        return new u0_2(context, looper, clientSettings, safeSettings.zza, safeSettings.zzd, safeSettings.zzc,
                safeSettings.zze, connectedListener, failedListener);
    }
}
