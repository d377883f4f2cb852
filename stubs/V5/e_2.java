package V5;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Stand-in for Unity Ads' SCAR rewarded ad listener; c receives the events.
 */
public final class e_2 {
    public ScarRewardedAdHandler c;
}
