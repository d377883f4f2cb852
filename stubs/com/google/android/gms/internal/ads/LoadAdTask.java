package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for Google Mobile Ads' background interstitial load (kind 18).
 */
public final class LoadAdTask implements Runnable {
    private final Context context;
    private final AdRequest request;
    private final AdLoadCallback callback;

    public LoadAdTask(Context context, AdRequest request, AdLoadCallback callback, int kind) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new InterstitialAd(context, "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID").load(request.payload, callback);
    }
}
