package ads;

import A0.x_2;

import B0.b_2;
import B0.k_2;

import S1.H_2;

import W.h_2;

import android.app.Activity;

import callbacks.ReadyCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import m4.M;

import app.ads.AdStateCallbacks;

/**
 * Process-wide holder of interstitial state and of the listeners told by InterstitialLoadCallback
 * and AdEventForwarder.
 */
public final class AdsManager {
    public static AdsManager instance;
    /**
     * Volatile because AppOpenAdManager.load reads it and the SDK init callback writes it.
     */
    public volatile boolean initialized;
    public boolean initializing;
    public ArrayList pendingCallbacks;

    public ConsentHelper helper;
    public InterstitialAd interstitialAd;
    public AdStateCallbacks primaryListener;
    public AdStateCallbacks fullScreenListener;
    public AdStateCallbacks showListener;

    public static AdsManager getInstance() {
        if (instance == null) {
            synchronized (AdsManager.class) {
                if (instance == null) {
                    AdsManager manager = new AdsManager();
                    // The list is created before the instance is assigned. getInstance thus never
                    // hands out a manager whose list was not set.
                    manager.pendingCallbacks = new ArrayList();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public final void initialize(Activity activity, ReadyCallback callback) {
        // Queued before the initializing check. Calls made while setup is running wait for the
        // same result and start no second consent request.
        pendingCallbacks.add(callback);
        if (initializing) {
            return;
        }
        initializing = true;

        if (ConsentHelper.x == null) {
            synchronized (ConsentHelper.class) {
                if (ConsentHelper.x == null) {
                    ConsentHelper.x = new ConsentHelper(activity);
                }
            }
        }
        ConsentHelper consentHelper = ConsentHelper.x;
        helper = consentHelper;
        b_2 initListener = new b_2(2, this, activity);

        consentHelper.getClass();
        k_2 consentParams = new k_2(activity);
        b5.a_2 consentInfo = consentParams.d();
        H_2 builder = new H_2(11);
        builder.w = consentInfo;
        h_2 finalParams = new h_2(builder);

        M consentInfoManager = (M)consentHelper.w;
        b_2 successCallback = new b_2(3, activity, initListener);
        // Both consent outcomes wrap initListener, so success and failure lead to the same next
        // step.
        x_2 failureCallback = new x_2(initListener, 11);

        consentInfoManager.b(activity, finalParams, successCallback, failureCallback);
    }
}
