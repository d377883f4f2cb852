package u0;

/** Stand-in for media3 CueGroup (a Player.Listener parameter type); nothing reads it. */
public final class c_2 {
}
