/*
 * Loads and shows one interstitial at a time from Adx or Unity. loadInterstitial and
 * initializeAndLoad first start both SDKs, whose InitResultCallbacks call back with
 * adsAlreadyInitialized true. Once both are ready, an ad already held is shown. Otherwise a new
 * load goes to Adx if consent lets ads be requested, and to Unity if not. The six AdStateCallbacks
 * set in the constructor carry load, close and show events back here, and the volatile flags below
 * are the state they and this class share.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.FlagGate;
import com.google.android.gms.internal.ads.Flags;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.lang.ref.WeakReference;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.FlagRegistry;
import ads.AdEventForwarder;
import ads.AdxManager;
import ads.InterstitialLoadCallback;
import com.google.android.gms.internal.ads.BackgroundExecutors;
import app.player.PlaybackStateHandler;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.LoadAdTask;
import unity.UnityAdController;

/**
 * Coordinates the Adx and Unity networks. Fields are volatile so writes made in callbacks are
 * visible to other threads.
 */
public final class InterstitialAdsManager {
    public static InterstitialAdsManager instance;
    /**
     * Shares the process-wide AdxManager; the constructor below overwrites its three listener
     * fields.
     */
    public final AdxManager adxManager = AdxManager.getInstance();
    public volatile InterstitialAd interstitialAd;
    public final UnityAdController unityManager = new UnityAdController();
    /**
     * Weak, so an activity registered here can still be collected. Every use goes through
     * getActivity and stops when it returns null.
     */
    public volatile WeakReference activityRef;
    public volatile boolean adxInitialized;
    public volatile boolean unityInitialized;
    /**
     * True at start, so the first loadInterstitial may go ahead; initializeAndLoad clears it.
     */
    public volatile boolean loadPending = true;
    public volatile boolean adShowing = false;
    /**
     * The latest showAfterLoad from a call that reached the ready branch. It is stored even when
     * an ad already held returns early.
     */
    public volatile boolean showPending = false;
    public volatile boolean unityLoading = false;
    public volatile boolean unityEnabled = true;
    public volatile boolean adxFailed = false;
    /**
     * Set by PlayerActivity, and cleared in its onDestroy only while it is still that activity's
     * handler.
     */
    public volatile PlaybackStateHandler playbackOnClose;
    public volatile PlaybackStateHandler playbackOnShow;
    public volatile Handler reloadHandler;
    public volatile ReloadTask reloadTask;

    /**
     * Kinds 0 and 1 are load listeners, 2 and 3 close listeners, and 4 and 5 show listeners; even
     * kinds go to Adx, odd kinds to Unity.
     */
    public InterstitialAdsManager() {
        adxManager.loadListener = new AdStateCallbacks(this, 0);
        unityManager.loadListener = new AdStateCallbacks(this, 1);
        adxManager.closeListener = new AdStateCallbacks(this, 2);
        unityManager.closeListener = new AdStateCallbacks(this, 3);
        adxManager.showListener = new AdStateCallbacks(this, 4);
        unityManager.showListener = new AdStateCallbacks(this, 5);
    }

    /**
     * Created on first use. The lock is taken only while instance is null.
     */
    public static InterstitialAdsManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdsManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loads only when neither network holds an ad and a load is still open: loadPending, Unity
     * mid-load, or neither network initialized.
     */
    public final boolean canLoadInterstitial() {
        // Example: at start interstitialAd is null, no Unity ad is loaded and loadPending is true,
        // so this returns true. Once initializeAndLoad has cleared loadPending with both SDKs
        // initialized and no Unity load running, it returns false.
        return interstitialAd == null && !unityManager.loaded && (loadPending || unityLoading || (!adxInitialized && !unityInitialized));
    }

    public final Activity getActivity() {
        // Null both before any activity was registered and after the referenced activity was
        // collected.
        return activityRef == null ? null : (Activity) activityRef.get();
    }

    public final void loadInterstitial(boolean showAfterLoad) {
        if (!canLoadInterstitial()) {
            return;
        }
        Log.e("IAdsManager", "loadInterstitialAd");
        initializeAndLoad(showAfterLoad, false);
    }

    /**
     * adsAlreadyInitialized true skips the both-ready test. The init callbacks rely on this.
     */
    public final void initializeAndLoad(boolean showAfterLoad, boolean adsAlreadyInitialized) {
        // Cleared first, so a repeat loadInterstitial is refused unless another
        // canLoadInterstitial condition holds.
        loadPending = false;
        // Either the caller vouches that setup is done or both SDK flags are true; otherwise the
        // setup branch at the end runs.
        if (adsAlreadyInitialized || (adxInitialized && unityInitialized)) {
            Log.e("IAdsManager", "Loading ad");
            showPending = showAfterLoad;
            // A held ad wins over a new load, Adx checked before Unity.
            if (interstitialAd != null) {
                if (showAfterLoad) {
                    showAdxInterstitial();
                }
                return;
            }

            Activity activity;
            if (unityManager.loaded) {
                if (showAfterLoad) {
                    showUnityInterstitial();
                }
                return;
            }

            // Adx loads when its flag is on, and Unity otherwise. The flag is tested again
            // together with the activity.
            if (adxManager.helper.consentInformation.canRequestAds()) {
                activity = getActivity();
                AdxManager adsManager = this.adxManager;
                if (!adsManager.helper.consentInformation.canRequestAds() || activity == null) {
                    return;
                }
                // showAdxInterstitial sets adsManager.interstitialAd before showing. When it is
                // non-null, no network request is made and the cached ad is replayed to the load
                // listener.
                InterstitialAd cachedAd = adsManager.interstitialAd;
                if (cachedAd == null) {
                    AdRequest.Builder builder = new AdRequest.Builder(4);
                    AdRequest request = new AdRequest(builder);
                    // Receives the network's load result on behalf of adsManager.
                    InterstitialLoadCallback callback = new InterstitialLoadCallback(adsManager);
                    // Must run on the UI thread, so callers of this path must be on it.
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    Flags.initialize(activity);
                    // Load on a background executor when both flags allow it
                    if (((Boolean) FlagGate.backgroundLoading.value()).booleanValue() && ((Boolean) FlagRegistry.instance.store.get(Flags.backgroundLoading)).booleanValue()) {
                        BackgroundExecutors.background.execute(new LoadAdTask(activity, request, callback, 18));
                    } else {
                        final InterstitialAd fallbackAd = new InterstitialAd(activity, "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID");
                        fallbackAd.load(request.payload, callback);
                    }
                    return;
                }
                // A cached ad is replayed with true, which takes the show-if-pending path.
                AdStateCallbacks listener = adsManager.loadListener;
                if (listener != null) {
                    listener.onAdLoaded(cachedAd, true);
                    return;
                }
                return;
            }

            // A Unity load needs a live activity. Without one, nothing is requested.
            activity = getActivity();
            if (activity != null) {
                if (unityManager.loaded) {
                    unityManager.loadListener.onAdLoaded("Ad Already Loaded", true);
                } else {
                    // UnityAds.load takes unityManager as its load listener, so the result arrives
                    // there.
                    UnityAds.load("Interstitial_Android", unityManager);
                }
            }
            return;
        }

        Log.e("IAdsManager", "Initialize Ads");
        // With no activity neither SDK can be set up, so the request is dropped while loadPending
        // stays false.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // If Adx is already initialized, this recurses with true and loads now, while Unity init
        // still goes ahead below.
        if (!adxInitialized) {
            // Adx setup reports back through InitResultCallback kind 0, which carries
            // showAfterLoad.
            adxManager.initialize(activity, new InitResultCallback(this, showAfterLoad, 0));
        } else {
            initializeAndLoad(showAfterLoad, true);
        }
        if (!unityInitialized) {
            // Replaced on every call, so the latest showAfterLoad is used.
            unityManager.initListener = new InitResultCallback(this, showAfterLoad, 1);
            UnityAdController unity = unityManager;
            // initStarted stops a second UnityAds.initialize from starting while one is under way.
            if (!unity.initStarted) {
                unity.initStarted = true;
                // The false argument is UnityAds' test-mode flag; unity is passed as the listener
                // for the result.
                UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", false, unity);
            }
        }
    }

    /**
     * Shows the held Adx ad: it is copied into AdxManager, given an AdEventForwarder of kind 0 for
     * its full-screen events, then shown on the current activity. With no ad or no activity,
     * nothing happens.
     */
    public final void showAdxInterstitial() {
        Activity activity = getActivity();
        if (interstitialAd != null && activity != null) {
            AdxManager adsManager = adxManager;
            InterstitialAd ad = interstitialAd;
            if (ad != null) {
                adsManager.interstitialAd = ad;
                adsManager.interstitialAd.setFullScreenContentCallback(new AdEventForwarder(adsManager, 0));
                adsManager.interstitialAd.show(activity);
            } else {
                AdStateCallbacks fallback = adsManager.closeListener;
                if (fallback != null) {
                    fallback.onAdClosed();
                }
            }
        }
    }

    /**
     * Shows the loaded Unity ad with unityManager as its show listener. Without an activity
     * nothing happens, not even the close callback.
     */
    public final void showUnityInterstitial() {
        Activity activity = getActivity();
        if (activity != null) {
            UnityAdController unity = unityManager;
            if (unity.loaded) {
                UnityAds.show(activity, "Interstitial_Android", new UnityAdsShowOptions(), unityManager);
            } else {
                // With no Unity ad loaded, onAdClosed resets load state and sets a 5 s
                // timeout.
                AdStateCallbacks closeListener = unity.closeListener;
                if (closeListener != null) {
                    closeListener.onAdClosed();
                }
            }
        }
    }
}
