package com.unity3d.scar.adapter.v2100.scarads;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

/**
 * Stand-in for Unity Ads' ScarInterstitialAdListener (SCAR adapter v2100); adListener receives the events.
 */
public final class ScarInterstitialAdListener {
    public ScarInterstitialAdHandler adListener;
}
