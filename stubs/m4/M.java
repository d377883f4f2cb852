package m4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import flags.FeatureFlag;

/**
 * Stand-in for the Google consent SDK's (UMP) ConsentInformation: the update always succeeds and
 * allows ads; isEnabled is canRequestAds.
 */
public final class M implements FeatureFlag {
    private volatile boolean canRequestAds;

    public M(Context context) {
    }

    /**
     * requestConsentInfoUpdate: posts the success callback.
     */
    public void b(Activity activity, W.h_2 params, B0.b_2 onSuccess, A0.x_2 onFailure) {
        canRequestAds = true;
        new Handler(Looper.getMainLooper()).post(onSuccess::a);
    }

    @Override
    public boolean isEnabled() {
        return canRequestAds;
    }
}
