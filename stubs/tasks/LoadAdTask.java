package tasks;

import android.content.Context;

import com.google.android.gms.internal.ads.T9;

import adbase.AdRequestBase;
import m3.v_2;

/**
 * Stand-in for Google Mobile Ads' background interstitial load (kind 18).
 */
public final class LoadAdTask implements Runnable {
    private final Context context;
    private final AdRequestBase request;
    private final v_2 callback;

    public LoadAdTask(Context context, AdRequestBase request, v_2 callback, int kind) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new T9(context, "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID").d(request.payload, callback);
    }
}
