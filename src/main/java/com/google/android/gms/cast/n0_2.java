/*
 * Handles completion of the task that stops the remote display for a
 * CastRemoteDisplayLocalService. On failure it logs through zzm and reports a Status with code
 * 2202 to the callbacks listener, if one is present. On success it only logs. In both cases it
 * then passes null to zzj.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class n0_2 implements OnCompleteListener {
    final CastRemoteDisplayLocalService zza;

    public n0_2(CastRemoteDisplayLocalService service) {
        this.zza = service;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            CastRemoteDisplayLocalService.zzm(this.zza, "Unable to stop the remote display, result unsuccessful");
            CastRemoteDisplayLocalService.Callbacks listener =
                    (CastRemoteDisplayLocalService.Callbacks) CastRemoteDisplayLocalService.zzg(this.zza).get();
            // The listener obtained through zzg may be null, so the error is reported only when
            // one is present.
            if (listener != null) {
                listener.onRemoteDisplaySessionError(new Status(2202));
            }
        } else {
            CastRemoteDisplayLocalService.zzm(this.zza, "remote display stopped");
        }
        // Runs after both branches, so zzj receives null whether stopping succeeded or failed.
        CastRemoteDisplayLocalService.zzj(this.zza, null);
    }
}
