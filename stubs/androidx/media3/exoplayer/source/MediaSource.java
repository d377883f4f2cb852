package androidx.media3.exoplayer.source;

/** Stand-in for media3 MediaSource: only its nested MediaPeriodId (compile-only). */
public interface MediaSource {

	/** Stand-in for a media3 media-source event value (compile-only). */
	final class MediaPeriodId {
	}
}
