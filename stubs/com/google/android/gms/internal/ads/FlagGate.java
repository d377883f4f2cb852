package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads flag gate: background loading of interstitials is off.
 */
public final class FlagGate {
    public static final FlagGate backgroundLoading = new FlagGate();

    public Object value() {
        return Boolean.FALSE;
    }
}
