package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m3.v_2;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: loads without network and a shown ad reports
 * shown, impression, then dismissed. Nothing is billed or counted.
 */
public final class T9 {
    /**
     * Test hook: while true, loads fail (no fill).
     */
    public static boolean failLoads;
    private v_2 screenCallback;

    public T9(Context context, String adUnitId) {
    }

    /**
     * Load: posts onAdLoaded(this), or onAdFailedToLoad while failLoads is set.
     */
    public void d(Object request, v_2 loadCallback) {
        boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                loadCallback.c(new m3.j_2(3, "No fill."));
            } else {
                loadCallback.f(this);
            }
        });
    }

    /**
     * Sets the full screen content callback.
     */
    public void b(v_2 callback) {
        screenCallback = callback;
    }

    /**
     * Show: shown and impression now, dismissed on the main looper.
     */
    public void c(Activity activity) {
        v_2 callback = screenCallback;
        callback.g();
        callback.e();
        new Handler(Looper.getMainLooper()).post(callback::b);
    }
}
