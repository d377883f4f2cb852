package com.google.android.gms.common.internal;

import android.os.Looper;

/**
 * Stand-in for Google Play services' Preconditions (its main-thread check).
 */
public final class Preconditions {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
