package s0;

/** Stand-in for a media3 common event value (a Player.Listener parameter type); nothing reads it. */
public final class V_2 {
}
