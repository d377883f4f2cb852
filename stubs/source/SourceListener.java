package source;

/** Stand-in for media3 MediaSourceEventListener (compile-only). */
public interface SourceListener {
	void onEvent(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaInfo mediaInfo, int value);
}
