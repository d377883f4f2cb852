/*
 * Sets AdxManager.initialized from the SDK initialization result, then tells each queued callback
 * and empties the queue.
 */
package ads;

import callbacks.ReadyCallback;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;

/**
 * Relays the SDK's initialization result to every ReadyCallback queued on the AdxManager.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final AdxManager manager;

    public InitCompleteListener(AdxManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        manager.getClass();
        Map statusMap = initializationStatus.getAdapterStatusMap();
        // Only the MobileAds entry decides readiness; the states of other adapters in the map are
        // ignored.
        boolean isReady = ((AdapterStatus) statusMap.get("com.google.android.gms.ads.MobileAds"))
                .getInitializationState() == AdapterStatus.State.READY;
        // Set before the callbacks run, so a callback that calls back into load sees the final
        // state and does not start initialization again.
        manager.initialized = isReady;
        Iterator it = manager.pendingCallbacks.iterator();
        while (it.hasNext()) {
            ((ReadyCallback) it.next()).onReady(isReady);
        }
        // Clearing after the loop means each queued callback hears the result once. Both the ready
        // and the not-ready outcome empty the queue.
        manager.pendingCallbacks.clear();
    }
}
