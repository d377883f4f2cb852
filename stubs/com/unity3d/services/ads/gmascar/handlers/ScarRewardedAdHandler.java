package com.unity3d.services.ads.gmascar.handlers;

/**
 * Stand-in for Unity Ads' ScarRewardedAdHandler: the rewarded ad's events from Google Mobile Ads (SCAR).
 */
public interface ScarRewardedAdHandler {
    void onAdClosed();

    void onAdOpened();

    void onAdFailedToShow(int code, String message);

    void onAdClicked();

    void onAdImpression();
}
