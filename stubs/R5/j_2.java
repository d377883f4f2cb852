package R5;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Stand-in for Unity Ads' SCAR rewarded ad listener; c receives the events.
 */
public final class j_2 {
    public ScarRewardedAdHandler c;
}
