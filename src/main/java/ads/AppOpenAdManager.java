/*
 * Loads and shows a single app open ad, which counts as fresh for four hours after it loads. load
 * first makes sure the shared AdxManager is initialized, then runs at most one request at a time.
 * AppOpenLoadCallback stores the result and clears loading. After the ad is shown,
 * AppOpenFullScreenCallback clears the ad and showing and loads the next one. show falls back to
 * load when no fresh ad is held.
 */
package ads;

import androidx.appcompat.app.AppCompatActivity;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdManager {
    /**
     * getInstance creates it lazily, checking for null again inside the class lock so two racing
     * first callers get the same object.
     */
    public static AppOpenAdManager instance;
    public AppOpenAd appOpenAd = null;
    public boolean loading = false;
    public boolean showing = false;
    /**
     * Epoch milliseconds of the last successful load, set by AppOpenLoadCallback; it stays 0 until
     * then.
     */
    public long loadTime = 0L;
    /**
     * Taken at construction, so both managers share the one AdxManager singleton.
     */
    public final AdxManager adsManager = AdxManager.getInstance();

    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager();
                }
            }
        }
        return instance;
    }

    public final void load(AppCompatActivity activity) {
        if (!adsManager.initialized) {
            // Initialization finishes later. AppOpenReadyCallback calls load again only if it
            // reports success, so nothing is requested now.
            adsManager.initialize(activity, new AppOpenReadyCallback(this, activity));
            return;
        }
        // Blocks a second request while one is in flight. AppOpenLoadCallback resets the flag on
        // both success and failure.
        if (loading) {
            return;
        }
        // A loaded ad stays usable for four hours.
        if (appOpenAd != null && new Date().getTime() - loadTime
                < 14400000L) {
            return;
        }

        loading = true;
        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
        AdRequest.Builder initialRequest = new AdRequest.Builder(4);
        AdRequest appOpenRequest = new AdRequest(initialRequest);

        AppOpenAd.load(activity, "YOUR_APP_OPEN_AD_UNIT_ID", appOpenRequest, loadCallback);
    }

    public final void show(AppCompatActivity activity) {
        if (showing) {
            Log.d("OpenAdManager", "The app open ad is already showing.");
            return;
        }

        // Uses >= where load uses <, so at exactly 14400000 ms (4 × 3600 × 1000) both treat the ad
        // as stale: show reloads, and load does not return early.
        if (this.appOpenAd == null || new Date().getTime() - this.loadTime
                >= 14400000L) {
            Log.d("OpenAdManager", "The app open ad is not ready yet.");
            load(activity);
            return;
        }

        AppOpenAd ad = this.appOpenAd;
        AppOpenFullScreenCallback fullScreenCallback = new AppOpenFullScreenCallback(this, activity);
        ad.callbacks.fullScreenContentCallback = fullScreenCallback;
        // Set before ad.show, so another show call while the ad is displayed returns early.
        showing = true;
        ad.show(activity);
    }
}
