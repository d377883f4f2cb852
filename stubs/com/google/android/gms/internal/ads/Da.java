package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads' remote mediation listener: c ad closed, t ad opened.
 */
public interface Da {
    void c() throws RemoteException;

    void t() throws RemoteException;
}
