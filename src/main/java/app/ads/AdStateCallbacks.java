package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;

import unity.UnityAdController;

/**
 * One class fills six listener roles, and kind comes from AdsManager's constructor.
 * startLoadTimeout tests only for kind 2 and onAdLoaded only for kind 0. onAdShown behaves the
 * same for every kind.
 */
public final class AdStateCallbacks {
    public final int kind;
    public final AdsManager owner;

    public AdStateCallbacks(AdsManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Reopens loading (initPending true) and resumes primaryAd.
     */
    public void startLoadTimeout() {
        switch (kind) {
            default:
                AdsManager manager = owner;
                manager.initPending = true;
                manager.showPending = false;
                manager.adDismissed = false;
                if (manager.primaryAd != null) {
                    manager.primaryAd.resume();
                }
                manager.timeoutRunnable = new LoadTimeoutTask(manager, 0);
                manager.timeoutHandler = new Handler(Looper.getMainLooper());
                // Runs LoadTimeoutTask on the main thread after 5000 ms.
                manager.timeoutHandler.postDelayed(manager.timeoutRunnable, 5000L);
                return;
            case 2:
                AdsManager manager2 = owner;
                // Also drops the held interstitial so canLoadInterstitial can pass again.
                manager2.interstitialAd = null;
                manager2.initPending = true;
                manager2.adDismissed = false;
                manager2.showPending = false;
                if (manager2.primaryAd != null) {
                    manager2.primaryAd.resume();
                }
                manager2.timeoutRunnable = new LoadTimeoutTask(manager2, 0);
                manager2.timeoutHandler = new Handler(Looper.getMainLooper());
                manager2.timeoutHandler.postDelayed(manager2.timeoutRunnable, 5000L);
                return;
        }
    }

    public void onAdLoaded(Object adObject, boolean isFullScreen) {
        switch (this.kind) {
            case 0:
                AdsManager manager0 = owner;
                manager0.interstitialAd = (InterstitialAd) adObject;
                // When the flag is false, the Adx object is stored and a Unity load starts. If
                // Unity is already loaded, its loaded callback is replayed instead.
                if (!isFullScreen) {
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
                AdsManager manager2 = owner;
                String message = (String) adObject;
                // Any other kind: true ends loading and shows Unity if a show is pending.
                if (isFullScreen) {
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
     * Every kind marks the ad dismissed and pauses secondaryAd.
     */
    public void onAdShown() {
        AdsManager manager;
        switch (this.kind) {
            case 4:
            default:
                manager = owner;
                manager.adDismissed = true;
                if (manager.secondaryAd != null) {
                    manager.secondaryAd.pause();
                }
                return;
        }
    }
}
