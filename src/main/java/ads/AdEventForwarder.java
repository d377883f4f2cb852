/*
 * Routes full screen ad events (dismiss, show, failure to show, click, impression) to one
 * receiver, chosen by the type fixed at construction. Each method switches on type and casts
 * target to the class that type expects, so a target of the wrong class fails with a
 * ClassCastException only when the first event arrives. Type 0 changes shared AdxManager state: on
 * dismiss or failure it clears the stored interstitial and calls closeListener if one is set. Any
 * type above 4 reaches a remote adapter listener through MediationListenerBridge, but only for
 * dismiss and show; its other events are dropped.
 */
package ads;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.common.internal.Preconditions;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.RemoteAdapterListener;
import com.google.android.gms.internal.ads.MediationListenerBridge;
import com.google.android.gms.internal.ads.AdsLog;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import app.ads.AdStateCallbacks;

/**
 * Full screen content callback shared by several ad sources. Type 0 targets the
 * {@link AdxManager} interstitial, types 1-4 forward to Unity handlers and type 5
 * forwards to a mediation adapter listener.
 */
public final class AdEventForwarder extends FullScreenContentCallback {
    /**
     * Picks the branch in every callback. Values 0 to 4 have their own cases, and any other value,
     * such as the 5 set by the adapter constructor, falls to default.
     */
    public final int type;
    /**
     * Its class must match type: AdxManager for 0, the matching scarads listener for 1 to 4, and
     * otherwise a MediationInterstitialListener that is also a MediationListenerBridge.
     */
    public final Object target;

    /**
     * Nothing here checks that target suits type, so a mismatch shows up only as a cast failure
     * inside a later callback.
     */
    public AdEventForwarder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes type 5, so dismiss and show reach the listener's remote counterpart and failure, click
     * and impression events do nothing.
     */
    public AdEventForwarder(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        super();
        this.type = 5;
        this.target = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Each case returns at once, so exactly one receiver hears a given dismiss.
        switch (this.type) {
            case 0: {
                Log.d("AdsManager", "Ad dismissed fullscreen content.");
                AdxManager adsManager = (AdxManager) this.target;
                // The ad is cleared before closeListener runs, so a listener that checks for or
                // reloads an interstitial finds none stored.
                adsManager.interstitialAd = null;
                AdStateCallbacks listener = adsManager.closeListener;
                if (listener != null) {
                    listener.onAdClosed();
                    return;
                }
                return;
            }
            case 1: {
                ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener) this.target).adListener.onAdClosed();
                return;
            }
            case 2: {
                ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener) this.target).adListener.onAdClosed();
                return;
            }
            case 3: {
                ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener) this.target).adListener.onAdClosed();
                return;
            }
            case 4: {
                ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener) this.target).adListener.onAdClosed();
                return;
            }
            // Any type outside 0-4 takes this branch. The target must be a MediationInterstitialListener that is also a MediationListenerBridge.
            default: {
                MediationListenerBridge adapterListener = (MediationListenerBridge) ((MediationInterstitialListener) this.target);
                // getClass() works as a null check: a null target passes the casts but throws
                // NullPointerException here, before the thread check and the log.
                adapterListener.getClass();
                // The remote call below runs only after this main UI thread check passes.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.debug("Adapter called onAdClosed.");
                // A RemoteException from the remote listener is logged and swallowed, so it never
                // propagates out of this callback.
                try {
                    ((RemoteAdapterListener) adapterListener.remoteListener).onAdClosed();
                    return;
                } catch (RemoteException e) {
                    AdsLog.warn("#007 Could not call remote method.", e);
                    return;
                }
            }
        }
    }

    /**
     * Show event. Type 0 tells showListener, not closeListener.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        // Same dispatch as dismiss, but the scarads cases call onAdOpened and type 0 calls
        // showListener.
        switch (this.type) {
            case 0: {
                AdStateCallbacks listener = ((AdxManager) this.target).showListener;
                if (listener != null) {
                    listener.onAdShown();
                }
                Log.d("AdsManager", "Ad showed fullscreen content.");
                return;
            }
            case 1: {
                ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener) this.target).adListener.onAdOpened();
                return;
            }
            case 2: {
                ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener) this.target).adListener.onAdOpened();
                return;
            }
            case 3: {
                ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener) this.target).adListener.onAdOpened();
                return;
            }
            case 4: {
                ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener) this.target).adListener.onAdOpened();
                return;
            }
            default: {
                // Follows the dismiss default path but calls onAdOpened on the remote listener.
                MediationListenerBridge adapterListener = (MediationListenerBridge) ((MediationInterstitialListener) this.target);
                adapterListener.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.debug("Adapter called onAdOpened.");
                try {
                    ((RemoteAdapterListener) adapterListener.remoteListener).onAdOpened();
                    return;
                } catch (RemoteException e) {
                    AdsLog.warn("#007 Could not call remote method.", e);
                    return;
                }
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Type 0 and the scarads types report the failure; default types ignore it.
        switch (this.type) {
            case 0: {
                // A failed show reaches closeListener as an ordinary close, after the interstitial
                // is cleared, so callers treat both outcomes the same way.
                Object target = this.target;
                ((AdxManager) target).interstitialAd = null;
                AdStateCallbacks listener = ((AdxManager) target).closeListener;
                if (listener != null) {
                    listener.onAdClosed();
                }
                // adError.message is read inside try. If adError is null, the NullPointerException
                // is caught and its own message is logged, and closeListener has already been told
                // by then.
                try {
                    Log.e("AdsManager", "Ad failed to show fullscreen content: " + adError.message);
                }
                catch (Exception e) {
                    Log.e("AdsManager", "Ad failed to show fullscreen content: " + e.getMessage());
                }
                return;
            }
            case 1: {
                ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener) this.target).adListener.onAdFailedToShow(adError.code, adError.toString());
                return;
            }
            case 2: {
                ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener) this.target).adListener.onAdFailedToShow(adError.code, adError.toString());
                return;
            }
            case 3: {
                ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener) this.target).adListener.onAdFailedToShow(adError.code, adError.toString());
                return;
            }
            case 4: {
                ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener) this.target).adListener.onAdFailedToShow(adError.code, adError.toString());
                return;
            }
            default: {
                // Default types get no failure event.
                return;
            }
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.type) {
            // Type 0 only logs clicks and impressions and calls no AdxManager listener.
            case 0: {
                Log.d("AdsManager", "Ad was clicked.");
                return;
            }
            case 1: {
                ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener) this.target).adListener.onAdClicked();
                return;
            }
            case 2: {
                ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener) this.target).adListener.onAdClicked();
                return;
            }
            case 3: {
                ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener) this.target).adListener.onAdClicked();
                return;
            }
            case 4: {
                ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener) this.target).adListener.onAdClicked();
                return;
            }
            default: {
                // Clicks are not forwarded for default types.
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.type) {
            case 0: {
                Log.d("AdsManager", "Ad recorded an impression.");
                return;
            }
            case 1: {
                ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener) this.target).adListener.onAdImpression();
                return;
            }
            case 2: {
                ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener) this.target).adListener.onAdImpression();
                return;
            }
            case 3: {
                ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener) this.target).adListener.onAdImpression();
                return;
            }
            case 4: {
                ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener) this.target).adListener.onAdImpression();
                return;
            }
            default: {
                // Impressions are not forwarded for default types either.
                return;
            }
        }
    }
}
