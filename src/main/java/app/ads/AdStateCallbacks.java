/*
 * Reacts to interstitial ad events for an InterstitialAdsManager by writing its flags
 * (loadPending, showPending, adShowing, unityLoading) and its interstitialAd field directly. A
 * successful load shows the ad at once when showPending is set. A close resets the flags, resumes
 * playback and schedules a reload five seconds later. For kind 0, a failed load falls back to the
 * Unity ads controller.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;

import unity.UnityAdController;

/**
 * One class fills six listener roles, and kind comes from InterstitialAdsManager's constructor.
 * onAdClosed tests only for kind 2 and onAdLoaded only for kind 0. onAdShown behaves the
 * same for every kind.
 */
public final class AdStateCallbacks {
    /**
     * Chooses which branch each callback takes; it is fixed at construction.
     */
    public final int kind;
    public final InterstitialAdsManager owner;

    public AdStateCallbacks(InterstitialAdsManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Reopens loading (loadPending true) and resumes playbackOnClose.
     */
    public void onAdClosed() {
        switch (kind) {
            default:
                owner.loadPending = true;
                owner.showPending = false;
                owner.adShowing = false;
                if (owner.playbackOnClose != null) {
                    owner.playbackOnClose.resume();
                }
                // Each close replaces reloadTask and reloadHandler with new instances before
                // posting the reload.
                owner.reloadTask = new ReloadTask(owner, 0);
                owner.reloadHandler = new Handler(Looper.getMainLooper());
                // Runs ReloadTask on the main thread after 5000 ms.
                owner.reloadHandler.postDelayed(owner.reloadTask, 5000L);
                return;
            // Kind 2 matches the other branch except that it first drops interstitialAd, so the
            // manager no longer holds the ad that was just closed.
            case 2:
                owner.interstitialAd = null;
                owner.loadPending = true;
                owner.adShowing = false;
                owner.showPending = false;
                if (owner.playbackOnClose != null) {
                    owner.playbackOnClose.resume();
                }
                owner.reloadTask = new ReloadTask(owner, 0);
                owner.reloadHandler = new Handler(Looper.getMainLooper());
                owner.reloadHandler.postDelayed(owner.reloadTask, 5000L);
                return;
        }
    }

    public void onAdLoaded(Object adObject, boolean loaded) {
        switch (this.kind) {
            case 0:
                owner.interstitialAd = (InterstitialAd) adObject;
                // On a failed AdX load, when an activity is available: a Unity ad that is already
                // loaded is reported straight to its load listener as a success, and otherwise a
                // Unity load starts with the controller as listener.
                if (!loaded) {
                    Activity activity = owner.getActivity();
                    if (activity != null) {
                        UnityAdController unity = owner.unityManager;
                        if (unity.loaded) {
                            unity.loadListener.onAdLoaded("Ad Already Loaded", true);
                            break;
                        } else {
                            UnityAds.load("Interstitial_Android", unity);
                            break;
                        }
                    }
                } else {
                    // On success, a pending show request is served with the AdX interstitial right
                    // away.
                    owner.unityLoading = false;
                    if (owner.showPending) {
                        owner.showAdxInterstitial();
                        break;
                    }
                }
                break;
            default:
                // Other kinds receive a message string instead of an ad object. A false result
                // sets unityLoading to true and shows nothing.
                String message = (String) adObject;
                if (loaded) {
                    owner.unityLoading = false;
                    if (owner.showPending) {
                        owner.showUnityInterstitial();
                    }
                } else {
                    owner.unityLoading = true;
                }
                break;
        }
    }

    /**
     * Every kind marks the ad showing and pauses playbackOnShow.
     */
    public void onAdShown() {
        switch (this.kind) {
            case 4:
            default:
                owner.adShowing = true;
                if (owner.playbackOnShow != null) {
                    owner.playbackOnShow.pause();
                }
                return;
        }
    }
}
