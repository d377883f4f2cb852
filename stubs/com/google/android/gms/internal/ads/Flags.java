package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' flag set: initialize sets it up (nothing to do here),
 * backgroundLoading is a flag key.
 */
public final class Flags {
    public static final Object backgroundLoading = new Object();

    public static void initialize(Context context) {
    }
}
