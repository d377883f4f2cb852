/*
 * Receives the result of an app open ad load for AppOpenAdManager and clears its loading flag on
 * both paths, so a later load can run.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure leaves any earlier ad and its loadTime as they were.
        Log.d("OpenAdManager", loadAdError.message);
        manager.loading = false;
    }

    @Override
    public final void onAdLoaded(Object result) {
        AppOpenAd ad = (AppOpenAd) result;
        Log.d("OpenAdManager", "Ad was loaded.");
        manager.appOpenAd = ad;
        manager.loading = false;
        // The four-hour freshness checks in load and show measure from this timestamp.
        manager.loadTime = new Date().getTime();
    }
}
