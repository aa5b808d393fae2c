/*
 * Subclass of o2 whose constructor ignores its owner argument and whose five overrides each throw
 * UnsupportedOperationException, so any caller reaching one of them fails at once. The bodies
 * never throw the declared RemoteException.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;
import android.view.Surface;

import com.google.android.gms.internal.cast.o2;

class f0_2 extends o2 {

    public f0_2(e0_2 owner) {
    }

    @Override public void zzb(int width, int height, Surface surface) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override public void zzc() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override public void zzd(int code) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override public void zze(boolean enabled) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override public void zzf() throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
