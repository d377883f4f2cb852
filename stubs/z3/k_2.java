package z3;

/**
 * Stand-in for Google Mobile Ads' MediationInterstitialListener.
 */
public interface k_2 {
}
