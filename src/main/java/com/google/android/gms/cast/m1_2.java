/*
 * A Runnable that, when run, passes t1_2's zza field and the stored c_2 to the static u1_2.zzz.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.c_2;

public final class m1_2 implements Runnable {

    public final t1_2 zza;
    public final c_2 zzb;

    @Override
    public final void run() {
        u1_2.zzz(this.zza.zza, this.zzb);
    }

    public m1_2(t1_2 zza, c_2 zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
