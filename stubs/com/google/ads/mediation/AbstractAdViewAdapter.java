package com.google.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' AbstractAdViewAdapter (AdMob mediation adapter).
 */
public abstract class AbstractAdViewAdapter {
}
