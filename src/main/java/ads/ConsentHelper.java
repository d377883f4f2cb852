/*
 * Keeps one ConsentInformation for the process. AdxManager creates the instance under the class
 * lock, and both ad managers ask it canRequestAds.
 */
package ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/**
 * Process-wide holder of the consent information. The consent request itself is built in
 * {@link AdxManager#initialize}.
 */
public final class ConsentHelper {
    public static ConsentHelper instance;
    /**
     * The consent information: whether ads may be requested.
     */
    public final ConsentInformation consentInformation;

    public ConsentHelper(Activity activity) {
        // Built from the application context, so the object held here cannot keep the first
        // activity alive.
        consentInformation = new ConsentInformation(activity.getApplicationContext());
    }
}
