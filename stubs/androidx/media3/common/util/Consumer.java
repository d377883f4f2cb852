package androidx.media3.common.util;

/** Stand-in for media3 Consumer, used by the event dispatcher (compile-only). */
public interface Consumer<T> {
	void accept(T t);
}
