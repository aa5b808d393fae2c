/*
 * A Runnable that, when run, passes t1_2's zza field and the stored e to the static u1_2.zzA.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.e;

public final class o1_2 implements Runnable {
    public final t1_2 zza;
    public final e zzb;

    @Override
    public final void run() {
        u1_2.zzA(this.zza.zza, this.zzb);
    }

    public o1_2(t1_2 zza, e zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
