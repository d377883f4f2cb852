/*
 * Runs the one-time consent and SDK setup for Adx interstitials and holds the state its callbacks
 * share. initialize queues the caller's ReadyCallback, builds a consent request and hands it to
 * the process-wide ConsentInformation. Success and failure both lead to a kind-2
 * ConsentFlowCallback, which starts MobileAds only when ads may be requested. interstitialAd holds
 * the ad that InterstitialAdsManager.showAdxInterstitial copies in before showing it. The three
 * listener fields are set by InterstitialAdsManager's constructor.
 */
package ads;

import com.google.android.ump.ConsentDebugSettings;

import com.google.android.ump.ConsentRequestParameters;

import android.app.Activity;

import callbacks.ReadyCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import com.google.android.ump.ConsentInformation;

import app.ads.AdStateCallbacks;

/**
 * Process-wide holder of interstitial state and of the listeners told by InterstitialLoadCallback
 * and AdEventForwarder.
 */
public final class AdxManager {
    /**
     * Set once, under the class lock, in getInstance. The first null test runs without the lock,
     * so later calls skip the lock entirely.
     */
    public static AdxManager instance;
    /**
     * Volatile because AppOpenAdManager.load reads it and the SDK init callback writes it.
     */
    public volatile boolean initialized;
    public boolean initializing;
    /**
     * ReadyCallbacks queued by initialize, one per call, including calls that arrive while setup
     * is already running.
     */
    public ArrayList pendingCallbacks;

    public ConsentHelper helper;
    public InterstitialAd interstitialAd;
    public AdStateCallbacks loadListener;
    public AdStateCallbacks closeListener;
    public AdStateCallbacks showListener;

    public static AdxManager getInstance() {
        if (instance == null) {
            synchronized (AdxManager.class) {
                if (instance == null) {
                    AdxManager manager = new AdxManager();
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

        // Same double-checked creation as getInstance, so every caller shares one ConsentHelper
        // and so one ConsentInformation.
        if (ConsentHelper.instance == null) {
            synchronized (ConsentHelper.class) {
                if (ConsentHelper.instance == null) {
                    ConsentHelper.instance = new ConsentHelper(activity);
                }
            }
        }
        ConsentHelper consentHelper = ConsentHelper.instance;
        helper = consentHelper;
        // Kind 2, with this manager and the activity: the step that runs once consent is settled.
        ConsentFlowCallback initListener = new ConsentFlowCallback(2, this, activity);

        consentHelper.getClass();
        ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(activity);
        ConsentDebugSettings debugSettings = debugSettingsBuilder.build();
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder(11);
        // The debug settings are attached by assigning the builder's field before the parameters
        // are built from that builder.
        builder.consentDebugSettings = debugSettings;
        ConsentRequestParameters finalParams = new ConsentRequestParameters(builder);

        ConsentInformation consentInfoManager = consentHelper.consentInformation;
        ConsentFlowCallback successCallback = new ConsentFlowCallback(3, activity, initListener);
        // Both consent outcomes wrap initListener, so success and failure lead to the same next
        // step.
        ConsentFailureCallback failureCallback = new ConsentFailureCallback(initListener, 11);

        // On success the kind-3 callback runs, and it passes a null form error into initListener.
        consentInfoManager.requestConsentInfoUpdate(activity, finalParams, successCallback, failureCallback);
    }
}
