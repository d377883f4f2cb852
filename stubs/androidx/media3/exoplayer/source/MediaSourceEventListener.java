package androidx.media3.exoplayer.source;

/** Stand-in for media3 MediaSourceEventListener (compile-only; only media3 internals use it). */
public interface MediaSourceEventListener {
	/**
	 * Abstract here, while media3 declares its listener methods as default no-ops.
	 */
	void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int retryCount);

	/** Stand-in for media3 MediaSourceEventListener.EventDispatcher (compile-only). */
	final class EventDispatcher {
		public int windowIndex;
		public MediaSource.MediaPeriodId mediaPeriodId;
	}
}
