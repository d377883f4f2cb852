package ads;

import A0.s0_2;

import android.util.Log;

import m3.v_2;

public final class AppOpenFullScreenCallback extends v_2 {
    public final AppOpenAdManager manager;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, androidx.appcompat.app.AppCompatActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    /**
     * Dismissal and show failure end the same way: the ad and showing flag are cleared, then the
     * next ad is loaded so show finds one ready.
     */
    @Override
    public final void b() {
        Log.d("OpenAdManager", "Ad dismissed fullscreen content.");
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = null;
        manager.showing = false;
        manager.load(activity);
    }

    @Override
    public final void d(s0_2 adError) {
        Log.d("OpenAdManager", (String) adError.x);
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = null;
        manager.showing = false;
        manager.load(activity);
    }

    /**
     * Only logs the show. showing was already set by AppOpenAdManager.show.
     */
    @Override
    public final void g() {
        Log.d("OpenAdManager", "Ad showed fullscreen content.");
    }
}
