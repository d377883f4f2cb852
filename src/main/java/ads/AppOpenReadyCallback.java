/*
 * Resumes an app open ad load that AppOpenAdManager put off until AdxManager finished
 * initializing; the manager passes it to AdxManager.initialize.
 */
package ads;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ReadyCallback;

public final class AppOpenReadyCallback implements ReadyCallback {
    public final AppOpenAdManager appOpenManager;
    public final AppCompatActivity activity;

    public AppOpenReadyCallback(AppOpenAdManager appOpenManager, AppCompatActivity activity) {
        this.appOpenManager = appOpenManager;
        this.activity = activity;
    }

    @Override
    public final void onReady(boolean success) {
        if (success) {
            // When called from InitCompleteListener, initialized is already true, so this load
            // goes past the initialization check instead of initializing again.
            appOpenManager.load(activity);
        } else {
            // On failure nothing loads; a later load or show call tries to initialize again.
            appOpenManager.getClass();
        }
    }
}
