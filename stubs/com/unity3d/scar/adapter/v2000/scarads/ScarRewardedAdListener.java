package com.unity3d.scar.adapter.v2000.scarads;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Stand-in for Unity Ads' ScarRewardedAdListener (SCAR adapter v2000); adListener receives the events.
 */
public final class ScarRewardedAdListener {
    public ScarRewardedAdHandler adListener;
}
