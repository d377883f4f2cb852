package B0;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

import ads.AdLoadDispatcher;
import ads.AdsManager;
import ads.InitCompleteListener;
import flags.FeatureFlag;

/**
 * The app's consent-flow callbacks (R8 name kept). Kind 2 (first = ads.AdsManager, second =
 * Activity): consent done. Kind 3 (first = Activity, second = the kind-2 callback): the consent
 * information is up to date.
 */
public final class b_2 {
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 3: no consent form is required, so consent is done.
     */
    public void a() {
        new AdLoadDispatcher((b_2) second).forward(null);
    }

    /**
     * Kind 2: consent done, formError null on success. MobileAds starts only if ads may be
     * requested.
     */
    public void b(C2.j_2 formError) {
        if (formError != null) {
            Log.w("AdsManager", "Consent error: " + formError);
        }
        AdsManager manager = (AdsManager) first;
        if (((FeatureFlag) manager.helper.w).isEnabled()) {
            MobileAds.initialize((Activity) second, new InitCompleteListener(manager));
        }
    }
}
