/*
 * Receives SDK initialization results for an InterstitialAdsManager and decides when to call
 * initializeAndLoad, passing showAfterInit through. Kind 0 reports AdX and every other kind
 * reports Unity.
 */
package app.ads;

import android.util.Log;

import callbacks.ReadyCallback;

public final class InitResultCallback implements ReadyCallback {
    public final int kind;
    public final InterstitialAdsManager owner;
    /**
     * Forwarded unchanged to each initializeAndLoad call.
     */
    public final boolean showAfterInit;

    public InitResultCallback(InterstitialAdsManager owner, boolean showAfterInit, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.showAfterInit = showAfterInit;
    }

    @Override
    public final void onReady(boolean initialized) {
        switch (kind) {
            case 0:
                if (initialized) {
                    Log.e("IAdsManager", "Adx Init Complete");
                    owner.adxInitialized = true;
                    // An AdX success starts loading whatever the state of Unity.
                    owner.initializeAndLoad(showAfterInit, true);
                    break;
                } else {
                    Log.e("IAdsManager", "Adx Init Failed");
                    // After an AdX failure, loading starts here if Unity is already initialized,
                    // or later in the Unity branch, which checks adxFailed. Either order of the
                    // two results therefore reaches initializeAndLoad.
                    owner.adxFailed = true;
                    if (owner.unityInitialized) {
                        owner.initializeAndLoad(showAfterInit, true);
                    }
                    break;
                }
            default:
                if (initialized) {
                    Log.e("IAdsManager", "Unity Init Complete");
                    owner.unityInitialized = true;
                    // A Unity success starts loading only after AdX has failed, and a Unity
                    // failure only logs.
                    if (owner.adxFailed) {
                        owner.initializeAndLoad(showAfterInit, true);
                        break;
                    }
                } else {
                    Log.e("IAdsManager", "Unity Init Failed");
                    break;
                }
        }
    }
}
