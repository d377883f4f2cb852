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
    public final int kind;
    public final InterstitialAdsManager owner;

    public AdStateCallbacks(InterstitialAdsManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Reopens loading (loadPending true) and resumes resumeOnClose.
     */
    public void onAdClosed() {
        switch (kind) {
            default:
                InterstitialAdsManager manager = owner;
                manager.loadPending = true;
                manager.showPending = false;
                manager.adShowing = false;
                if (manager.resumeOnClose != null) {
                    manager.resumeOnClose.resume();
                }
                manager.reloadTask = new ReloadTask(manager, 0);
                manager.reloadHandler = new Handler(Looper.getMainLooper());
                // Runs ReloadTask on the main thread after 5000 ms.
                manager.reloadHandler.postDelayed(manager.reloadTask, 5000L);
                return;
            case 2:
                InterstitialAdsManager manager2 = owner;
                // Also drops the held interstitial so canLoadInterstitial can pass again.
                manager2.interstitialAd = null;
                manager2.loadPending = true;
                manager2.adShowing = false;
                manager2.showPending = false;
                if (manager2.resumeOnClose != null) {
                    manager2.resumeOnClose.resume();
                }
                manager2.reloadTask = new ReloadTask(manager2, 0);
                manager2.reloadHandler = new Handler(Looper.getMainLooper());
                manager2.reloadHandler.postDelayed(manager2.reloadTask, 5000L);
                return;
        }
    }

    public void onAdLoaded(Object adObject, boolean loaded) {
        switch (this.kind) {
            case 0:
                InterstitialAdsManager manager0 = owner;
                manager0.interstitialAd = (InterstitialAd) adObject;
                // When the flag is false, the Adx object is stored and a Unity load starts. If
                // Unity is already loaded, its loaded callback is replayed instead.
                if (!loaded) {
                    Activity activity = manager0.getActivity();
                    if (activity != null) {
                        UnityAdController unity = manager0.unityManager;
                        if (unity.loaded) {
                            unity.loadListener.onAdLoaded("Ad Already Loaded", true);
                            break;
                        } else {
                            UnityAds.load("Interstitial_Android", unity);
                            break;
                        }
                    }
                } else {
                    // When the flag is true, unityLoading is cleared and a pending show happens
                    // now.
                    manager0.unityLoading = false;
                    if (manager0.showPending) {
                        manager0.showAdxInterstitial();
                        break;
                    }
                }
                break;
            default:
                InterstitialAdsManager manager2 = owner;
                String message = (String) adObject;
                // Any other kind: true ends loading and shows Unity if a show is pending.
                if (loaded) {
                    manager2.unityLoading = false;
                    if (manager2.showPending) {
                        manager2.showUnityInterstitial();
                    }
                } else {
                    // Still loading, which keeps canLoadInterstitial true.
                    manager2.unityLoading = true;
                }
                break;
        }
    }

    /**
     * Every kind marks the ad showing and pauses pauseOnShow.
     */
    public void onAdShown() {
        InterstitialAdsManager manager;
        switch (this.kind) {
            case 4:
            default:
                manager = owner;
                manager.adShowing = true;
                if (manager.pauseOnShow != null) {
                    manager.pauseOnShow.pause();
                }
                return;
        }
    }
}
