/*
 * Carries the consent steps from request to SDK start. A kind-3 callback turns a successful info
 * update into a dismissed-form event for its kind-2 callback. The kind-2 callback then logs any
 * form error and starts MobileAds with an InitCompleteListener for the manager.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;

/**
 * The app's consent-flow callbacks. Kind 2 (first = AdxManager, second = Activity): consent done.
 * Kind 3 (first = Activity, second = the kind-2 callback): the consent information is up to date.
 */
public final class ConsentFlowCallback {
    /**
     * What these hold depends on the kind, and the casts below assume the pairing given above; a
     * kind-3 object reaching onConsentGatheringComplete would fail the AdxManager cast.
     */
    public final Object first;
    public final Object second;

    public ConsentFlowCallback(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 3: no consent form is required, so consent is done.
     */
    public void onConsentInfoUpdateSuccess() {
        new ConsentFormDismissedListener((ConsentFlowCallback) second).onConsentFormDismissed(null);
    }

    /**
     * Kind 2: consent done, formError null on success. MobileAds starts only if ads may be
     * requested.
     */
    public void onConsentGatheringComplete(FormError formError) {
        if (formError != null) {
            Log.w("AdsManager", "Consent error: " + formError);
        }
        AdxManager manager = (AdxManager) first;
        // When ads may not be requested, nothing further runs from here, so no
        // InitCompleteListener is created.
        if (manager.helper.consentInformation.canRequestAds()) {
            MobileAds.initialize((Activity) second, new InitCompleteListener(manager));
        }
    }
}
