package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd: loads without network and a shown ad reports shown,
 * impression, then dismissed. Nothing is billed or counted.
 */
public final class AppOpenAd {
    /**
     * Stand-in for AppOpenAd.AppOpenAdLoadCallback.
     */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback {
    }

    /**
     * Holder of the full screen content callback.
     */
    public static final class CallbackHolder {
        public FullScreenContentCallback fullScreenContentCallback;
    }

    public final CallbackHolder callbacks = new CallbackHolder();

    /**
     * Posts onAdLoaded with a new ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    /**
     * Shown and impression now, dismissed on the main looper.
     */
    public void show(Activity activity) {
        // A missing callback throws here, while the real ad can be shown without one.
        FullScreenContentCallback callback = callbacks.fullScreenContentCallback;
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        // Dismissal is posted at once here, not when the user closes the ad.
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
