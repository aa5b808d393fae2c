/*
 * Exposes a request's custom JSON data, which may be null, and its numeric request id.
 */
package com.google.android.gms.cast;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import org.json.JSONObject;

public interface u_2 {
    @Nullable
    JSONObject getCustomData();

    @KeepForSdk
    long getRequestId();
}
