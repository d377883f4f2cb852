package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads flag: background loading of interstitials is off.
 */
public final class V7 {
    public static final V7 i = new V7();

    public Object s() {
        return Boolean.FALSE;
    }
}
