package callback;

/** Stand-in for media3 Consumer, used by the event dispatcher (compile-only). */
public interface Receiver {
	void accept(Object listener);
}
