package ads;

import android.util.Log;

import com.google.android.gms.internal.ads.T9;

import m3.v_2;

import app.ads.AdStateCallbacks;

/**
 * Interstitial load result. c is the failure path and f is the success path. Both update the
 * manager and tell primaryListener.
 */
public final class InterstitialLoadCallback extends v_2 {
    public final AdsManager manager;

    public InterstitialLoadCallback(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void c(m3.j_2 loadAdError) {
        AdsManager adsManager = manager;
        // A failed load drops any earlier interstitial, so the manager never keeps an old ad past
        // a failed reload.
        adsManager.interstitialAd = null;
        AdStateCallbacks listener = adsManager.primaryListener;
        if (listener != null) {
            listener.onAdLoaded(null, false);
        }
        Log.d("AdsManager", loadAdError.toString());
    }

    @Override
    public final void f(Object result) {
        T9 ad = (T9) result;
        AdsManager adsManager = manager;
        adsManager.interstitialAd = ad;
        AdStateCallbacks listener = adsManager.primaryListener;
        if (listener != null) {
            // The flag is false only if the result is null.
            listener.onAdLoaded(ad, ad != null);
        }
        Log.i("AdsManager", "onAdLoaded");
    }
}
