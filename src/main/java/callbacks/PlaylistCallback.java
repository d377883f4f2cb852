/*
 * One-method callback, so it can be given as a lambda.
 */
package callbacks;

/**
 * Told of a playlist the user added.
 */
public interface PlaylistCallback {
	void addEntry(String name, String url);
}
