/*
 * Adapts the internal zzao callback interface to one RemoteMediaPlayer. The instance keeps a
 * reference to the player and passes it as the sole argument to the player's static hook methods,
 * so the hooks act on that player.
 */
package com.google.android.gms.cast;

import java.util.List;

/**
 * Only zzc, zzd, zzk and zzm forward to the matching static hooks on the owning RemoteMediaPlayer. Every other
 * callback does nothing.
 */
final class a3_2 implements com.google.android.gms.cast.internal.zzao {
     /**
      * Set once in the constructor and passed on unchanged by the forwarding callbacks, so it must
      * be the player whose hooks should run.
      */
     final RemoteMediaPlayer zza;

     public a3_2(RemoteMediaPlayer owner) {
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
          RemoteMediaPlayer.zze(this.zza);
     }

     @Override
     public final void zzd() {
          RemoteMediaPlayer.zzf(this.zza);
     }

     /**
      * The array, list and error arguments are ignored here and in the other empty callbacks.
      */
     @Override
     public final void zze(int[] xTypes) {
     }

     @Override
     public final void zzf(int[] xTypes, int event) {
     }

     @Override
     public final void zzg(MediaQueueItem[] trackArr) {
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
          RemoteMediaPlayer.zzg(this.zza);
     }

     @Override
     public final void zzl() {
     }

     @Override
     public final void zzm() {
          RemoteMediaPlayer.zzh(this.zza);
     }
}
