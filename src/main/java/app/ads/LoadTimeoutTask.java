package app.ads;

/**
 * Posted 5 s after an interstitial closed or failed to show: loads the next one. Kind 0 is the
 * only one the app posts.
 */
public final class LoadTimeoutTask implements Runnable {
    public final AdsManager owner;

    public LoadTimeoutTask(AdsManager owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // canLoadInterstitial passes, as startLoadTimeout set initPending.
        owner.loadInterstitial(false);
    }
}
