package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: loads without network and a shown ad reports
 * shown, impression, then dismissed. Nothing is billed or counted.
 */
public final class InterstitialAd {
    /**
     * Test hook: while true, loads fail (no fill).
     */
    public static boolean failLoads;
    private FullScreenContentCallback screenCallback;

    public InterstitialAd(Context context, String adUnitId) {
    }

    /**
     * Posts onAdLoaded(this), or onAdFailedToLoad while failLoads is set.
     */
    public void load(Object request, AdLoadCallback loadCallback) {
        // Loads through an instance method here and ignores the request, while the real API uses a
        // static load with a Context, ad unit and AdRequest.
        boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            } else {
                loadCallback.onAdLoaded(this);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        screenCallback = callback;
    }

    /**
     * Shown and impression now, dismissed on the main looper.
     */
    public void show(Activity activity) {
        FullScreenContentCallback callback = screenCallback;
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        // Dismissal is posted at once here, not when the user closes the ad.
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
