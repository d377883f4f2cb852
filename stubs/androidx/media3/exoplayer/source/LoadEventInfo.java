package androidx.media3.exoplayer.source;

/** Stand-in for a media3 media-source event value (compile-only). */
public final class LoadEventInfo {
}
