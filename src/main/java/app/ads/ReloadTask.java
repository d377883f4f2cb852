/*
 * Runnable that asks InterstitialAdsManager for a new interstitial without showing it; the
 * constructor drops the kind argument.
 */
package app.ads;

/**
 * Posted 5 s after an interstitial closed or failed to show: loads the next one. Kind 0 is the
 * only one the app posts.
 */
public final class ReloadTask implements Runnable {
    public final InterstitialAdsManager owner;

    public ReloadTask(InterstitialAdsManager owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // canLoadInterstitial passes, as onAdClosed set loadPending.
        owner.loadInterstitial(false);
    }
}
