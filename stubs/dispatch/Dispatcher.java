package dispatch;

/** Stand-in for media3 MediaSourceEventListener.EventDispatcher (compile-only; only media3 internals use it). */
public final class Dispatcher {
	public int index;
	public Object periodId;
}
