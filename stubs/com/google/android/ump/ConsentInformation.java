package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.ConsentFailureCallback;
import ads.ConsentFlowCallback;

/**
 * Stand-in for the Google consent SDK's (UMP) ConsentInformation: the update always succeeds and
 * allows ads.
 */
public final class ConsentInformation {
    private volatile boolean canRequestAds;

    public ConsentInformation(Context context) {
    }

    /**
     * Posts the success callback.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            ConsentFlowCallback onSuccess, ConsentFailureCallback onFailure) {
        // The params and onFailure are ignored; the real SDK can fail or refuse ads.
        canRequestAds = true;
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }
}
