/*
 * Shared stateless RemoteCall. Its accept method casts the client to u0_2, calls zzq on its
 * service cast to j, and then completes the task with Boolean.TRUE.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.j;
import com.google.android.gms.cast.internal.u0_2;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class f1_2 implements RemoteCall {
    public static final f1_2 zza = new f1_2();

    private f1_2() {
    }

    @Override public final void accept(Object client, Object source) throws RemoteException {
        BaseGmsClient gmsClient = (u0_2) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) source;
        int i = u1_2.zzf;
        ((j) gmsClient.getService()).zzq();
        // Runs only after zzq returns; a RemoteException from zzq leaves accept before the task is
        // completed here.
        taskCompletionSource.setResult(Boolean.TRUE);
    }
}
