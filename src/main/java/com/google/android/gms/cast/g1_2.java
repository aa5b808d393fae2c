/*
 * Shared stateless RemoteCall. Its accept method calls zzf on the client's service, cast to j, and
 * then completes the task with a null result.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.j;
import com.google.android.gms.cast.internal.u0_2;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class g1_2 implements RemoteCall {
    public static final g1_2 zza = new g1_2();

    private g1_2() {
    }

    @Override public final void accept(Object client, Object source) throws RemoteException {
        BaseGmsClient gmsClient = (u0_2) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) source;
        int i = u1_2.zzf;
        ((j) gmsClient.getService()).zzf();
        // Reached only if zzf returns without a RemoteException; otherwise the task is not
        // completed here.
        taskCompletionSource.setResult(null);
    }
}
