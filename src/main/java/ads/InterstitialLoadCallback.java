/*
 * Records the outcome of an interstitial load on AdxManager and reports it to loadListener when
 * one is set.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.AdLoadCallback;

import app.ads.AdStateCallbacks;

/**
 * Interstitial load result. onAdFailedToLoad is the failure path and onAdLoaded is the success path. Both update the
 * manager and tell loadListener.
 */
public final class InterstitialLoadCallback extends AdLoadCallback {
    public final AdxManager manager;

    public InterstitialLoadCallback(AdxManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing here drops any earlier interstitial, so after a failure the manager holds no ad
        // at all.
        manager.interstitialAd = null;
        AdStateCallbacks listener = manager.loadListener;
        if (listener != null) {
            listener.onAdLoaded(null, false);
        }
        Log.d("AdsManager", loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(Object result) {
        InterstitialAd ad = (InterstitialAd) result;
        manager.interstitialAd = ad;
        AdStateCallbacks listener = manager.loadListener;
        if (listener != null) {
            // The success flag is ad != null. A null result therefore reaches the listener as
            // (null, false), exactly like a failure, and interstitialAd ends up null.
            listener.onAdLoaded(ad, ad != null);
        }
        Log.i("AdsManager", "onAdLoaded");
    }
}
