package androidx.media3.common.text;

/** Stand-in for media3 CueGroup (a Player.Listener parameter type); nothing reads it. */
public final class CueGroup {
}
