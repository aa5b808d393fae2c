/*
 * A Binder subclass whose only content is a reference to the CastRemoteDisplayLocalService passed
 * to its constructor.
 */
package com.google.android.gms.cast;

import android.os.Binder;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
final class o0_2 extends Binder {
    final CastRemoteDisplayLocalService zza;

    public o0_2(CastRemoteDisplayLocalService service) {
        this.zza = service;
    }
}
