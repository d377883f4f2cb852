package ads;

import android.app.Activity;

/**
 * Process-wide holder of the consent information. The consent request itself is built in
 * {@link AdsManager#initialize}.
 */
public final class ConsentHelper {
    public static ConsentHelper x;
    /**
     * The consent information (an m4.M), read as a flags.FeatureFlag: ads may be requested.
     */
    public final Object w;

    public ConsentHelper(Activity activity) {
        w = new m4.M(activity.getApplicationContext());
    }
}
