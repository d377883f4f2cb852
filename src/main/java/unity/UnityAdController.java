/*
 * Receives the Unity Ads SDK's init, load and show events for one interstitial and forwards each
 * to a callback field. loaded records whether an ad is waiting: a successful load sets it, while a
 * failed load, a show start, a finished show and a failed show all clear it. A finished show and a
 * failed show are both reported as a close.
 */
package unity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads.AdStateCallbacks;
import callbacks.ReadyCallback;

/**
 * Unity Ads listener of the interstitial: turns the SDK's init, load and show events into the
 * app's ReadyCallback and AdStateCallbacks calls.
 */
public final class UnityAdController implements IUnityAdsInitializationListener,
        IUnityAdsLoadListener, IUnityAdsShowListener {
    /**
     * True while a loaded ad waits to be shown.
     */
    public volatile boolean loaded;
    /**
     * volatile because the SDK callbacks and the code that reads these flags may run on different
     * threads.
     */
    public volatile boolean initStarted;
    /**
     * Each callback field must be set before its event arrives, since the handlers call them
     * without a null check.
     */
    public AdStateCallbacks loadListener;
    public AdStateCallbacks closeListener;
    public AdStateCallbacks showListener;
    public ReadyCallback initListener;

    @Override
    public void onInitializationComplete() {
        initListener.onReady(true);
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        initListener.onReady(false);
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Set first, so the listener's show finds the ad loaded.
        loaded = true;
        loadListener.onAdLoaded(placementId, true);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        loaded = false;
        // On failure the SDK's message is passed in the slot where success passes the placement
        // id.
        loadListener.onAdLoaded(message, false);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        loaded = false;
        showListener.onAdShown();
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        loaded = false;
        closeListener.onAdClosed();
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        loaded = false;
        closeListener.onAdClosed();
    }
}
