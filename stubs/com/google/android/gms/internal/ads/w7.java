package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' flag set: a sets it up (nothing to do here), Bb is a flag key.
 */
public final class w7 {
    public static final Object Bb = new Object();

    public static void a(Context context) {
    }
}
