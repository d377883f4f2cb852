/*
 * Ends a display of the app open ad: after a dismissal or a failed show it forgets the ad, clears
 * showing so show works again, and starts loading the next ad with the same activity.
 */
package ads;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AppCompatActivity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, AppCompatActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("OpenAdManager", "Ad dismissed fullscreen content.");
        // The ad must be cleared before load runs, or load would find an ad under four hours old
        // and return without requesting a new one.
        manager.appOpenAd = null;
        manager.showing = false;
        manager.load(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("OpenAdManager", adError.message);
        manager.appOpenAd = null;
        manager.showing = false;
        manager.load(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("OpenAdManager", "Ad showed fullscreen content.");
    }
}
