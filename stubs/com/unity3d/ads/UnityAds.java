package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Unity Ads' UnityAds: initializes and loads without network, and a shown ad starts
 * at once and completes on the main looper. Nothing is billed or counted.
 */
public final class UnityAds {
    /**
     * These error enums are empty, unlike the SDK's, which name causes.
     */
    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED,
        SKIPPED
    }

    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        // The game id and test mode are ignored.
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
            IUnityAdsShowListener listener) {
        listener.onUnityAdsShowStart(placementId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsShowComplete(placementId,
                UnityAdsShowCompletionState.COMPLETED));
    }
}
