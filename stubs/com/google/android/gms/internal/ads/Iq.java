package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' mediation interstitial listener; w is its remote listener (a Da).
 */
public class Iq implements z3.k_2 {
    public Object w;
}
