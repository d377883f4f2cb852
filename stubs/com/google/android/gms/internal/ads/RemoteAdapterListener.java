package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads' remote mediation adapter listener.
 */
public interface RemoteAdapterListener {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
