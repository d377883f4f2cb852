package ads;

import android.util.Log;

import com.google.android.gms.internal.ads.U5;

import java.util.Date;

public final class AppOpenLoadCallback extends H3.b_2 {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void c(m3.j_2 loadAdError) {
        Log.d("OpenAdManager", (String) loadAdError.x);
        // Cleared on failure too. Otherwise load would keep returning early and never request
        // again.
        manager.loading = false;
    }

    @Override
    public final void f(Object result) {
        U5 ad = (U5) result;
        Log.d("OpenAdManager", "Ad was loaded.");
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = ad;
        manager.loading = false;
        // Epoch milliseconds. AppOpenAdManager compares this against its four-hour expiry.
        manager.loadTime = new Date().getTime();
    }
}
