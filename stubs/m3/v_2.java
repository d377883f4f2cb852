package m3;

/**
 * Stand-in for Google Mobile Ads' FullScreenContentCallback and AdLoadCallback (merged by R8):
 * a onAdClicked, b onAdDismissedFullScreenContent, c onAdFailedToLoad, d
 * onAdFailedToShowFullScreenContent, e onAdImpression, f onAdLoaded, g onAdShowedFullScreenContent.
 */
public abstract class v_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(j_2 loadAdError) {
    }

    public void d(A0.s0_2 adError) {
    }

    public void e() {
    }

    public void f(Object ad) {
    }

    public void g() {
    }
}
