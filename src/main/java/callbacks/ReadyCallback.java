/*
 * One-method callback; AdxManager.initialize queues each one it receives.
 */
package callbacks;

/**
 * Told once whether the ad SDK setup it waited for succeeded.
 */
public interface ReadyCallback {
    void onReady(boolean success);
}
