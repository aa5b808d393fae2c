/*
 * Keeps three maps in step: key to value, value back to key, and key to int code. All three are
 * filled by zzb, which returns this for chaining.
 */
package com.google.android.gms.cast;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

final class f2 {
    private final Map zza = new HashMap();
    private final Map zzb = new HashMap();
    private final Map zzc = new HashMap();

    public f2() {
    }

    public final int zza(String key) {
        Integer num = (Integer) zzc.get(key);
        return num != null ? num.intValue() : 0;
    }

    public final f2 zzb(String key, String value, int code) {
        zza.put(key, value);
        // Re-registering a key overwrites its forward entries but leaves the old value's reverse
        // entry: after zzb("a","x",5).zzb("a","y",7), zzd("x") still returns "a" and zza("a")
        // returns 7.
        zzb.put(value, key);
        zzc.put(key, code);
        return this;
    }

    @Nullable public final String zzc(String key) {
        return (String) zza.get(key);
    }

    @Nullable public final String zzd(String value) {
        return (String) zzb.get(value);
    }
}
