package H3;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback.
 */
public abstract class b_2 extends m3.v_2 {
}
