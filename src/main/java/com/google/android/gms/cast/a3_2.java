package com.google.android.gms.cast;

import java.util.List;

/**
 * Only zzc, zzd, zzk and zzm forward to the matching static hooks on the owning t_2. Every other
 * callback does nothing.
 */
final class a3_2 implements com.google.android.gms.cast.internal.q_2 {
     final t_2 zza;

     public a3_2(t_2 owner) {
          this.zza = owner;
     }

     @Override
     public final void zza() {
     }

     @Override
     public final void zzb(MediaError errorCode) {
     }

     @Override
     public final void zzc() {
          t_2.zze(this.zza);
     }

     @Override
     public final void zzd() {
          t_2.zzf(this.zza);
     }

     @Override
     public final void zze(int[] xTypes) {
     }

     @Override
     public final void zzf(int[] xTypes, int event) {
     }

     @Override
     public final void zzg(q_2[] trackArr) {
     }

     @Override
     public final void zzh(int[] xTypes) {
     }

     @Override
     public final void zzi(List types, List subscribeOptions, int value) {
     }

     @Override
     public final void zzj(int[] xTypes) {
     }

     @Override
     public final void zzk() {
          t_2.zzg(this.zza);
     }

     @Override
     public final void zzl() {
     }

     @Override
     public final void zzm() {
          t_2.zzh(this.zza);
     }
}
