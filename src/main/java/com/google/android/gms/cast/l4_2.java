/*
 * Declares an interface that extends HasApiKey and adds accessors for a double, two ints, nullable
 * ApplicationMetadata, a nullable String and two booleans, plus methods that return a Task and a
 * method that takes a zzq callback.
 */
package com.google.android.gms.cast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.tasks.Task;

@ShowFirstParty
public interface l4_2 extends HasApiKey {
    /**
     * Redeclared from HasApiKey so that implementations must return a non-null ApiKey.
     */
    @Override
    @NonNull
    @KeepForSdk
    ApiKey getApiKey();

    double zza();

    int zzb();

    int zzc();

    @Nullable
    ApplicationMetadata zzd();

    Task zze();

    Task zzf();

    Task zzg(String value);

    Task zzh(String first, String second);

    Task zzi(String value, Cast.MessageReceivedCallback callback);

    @Nullable
    String zzj();

    void zzk(zzq callback);

    boolean zzl();

    boolean zzm();
}
