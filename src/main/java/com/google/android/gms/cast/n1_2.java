/*
 * A Runnable that calls onApplicationDisconnected with the stored int on the listener that
 * u1_2.zzp returns for t1_2's zza.
 */
package com.google.android.gms.cast;

public final class n1_2 implements Runnable {
    public final t1_2 zza;
    public final int zzb;

    @Override
    public final void run() {
        u1_2.zzp(this.zza.zza).onApplicationDisconnected(this.zzb);
    }

    public n1_2(t1_2 zza, int zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
