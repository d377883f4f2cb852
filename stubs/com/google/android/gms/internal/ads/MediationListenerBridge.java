package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Stand-in for Google Mobile Ads' mediation interstitial listener that an adapter is given;
 * remoteListener is the remote listener it forwards to (a RemoteAdapterListener).
 */
public class MediationListenerBridge implements MediationInterstitialListener {
    public Object remoteListener;
}
