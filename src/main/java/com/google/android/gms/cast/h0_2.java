/*
 * Runnable that logs whether the given CastRemoteDisplayLocalService reports itself started
 * through zzs, and calls stopSelf on it when it does not.
 */
package com.google.android.gms.cast;

final class h0_2 implements Runnable {
    final CastRemoteDisplayLocalService zza;

    public h0_2(CastRemoteDisplayLocalService service) {
        this.zza = service;
    }

    @Override public final void run() {
        CastRemoteDisplayLocalService.zzm(zza, "onCreate after delay. The local service been started: " + CastRemoteDisplayLocalService.zzs(zza));
        // zzs is read a second time here, so the stop decision uses its value at this moment.
        if (!CastRemoteDisplayLocalService.zzs(zza)) {
            CastRemoteDisplayLocalService.zzn(zza, "The local service has not been been started, stopping it");
            zza.stopSelf();
        }
    }
}
