package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adbase.AdRequestBase;
import m3.v_2;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd: loads without network and a shown ad reports shown,
 * impression, then dismissed. Nothing is billed or counted.
 */
public final class U5 {
    /**
     * Holder of the full screen content callback (v).
     */
    public static final class Cb {
        public v_2 v;
    }

    public final Cb b = new Cb();

    /**
     * Load: posts onAdLoaded with a new ad.
     */
    public static void a(Context context, String adUnitId, AdRequestBase request, H3.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.f(new U5()));
    }

    /**
     * Show: shown and impression now, dismissed on the main looper.
     */
    public void b(Activity activity) {
        v_2 callback = b.v;
        callback.g();
        callback.e();
        new Handler(Looper.getMainLooper()).post(callback::b);
    }
}
