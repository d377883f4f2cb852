package com.unity3d.services.ads.gmascar.handlers;

/**
 * Stand-in for Unity Ads' ScarInterstitialAdHandler: the interstitial ad's events from Google Mobile Ads (SCAR).
 */
public interface ScarInterstitialAdHandler {
    void onAdClosed();

    void onAdOpened();

    void onAdFailedToShow(int code, String message);

    void onAdClicked();

    void onAdImpression();
}
