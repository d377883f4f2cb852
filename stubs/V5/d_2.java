package V5;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

/**
 * Stand-in for Unity Ads' SCAR interstitial ad listener; c receives the events.
 */
public final class d_2 {
    public ScarInterstitialAdHandler c;
}
