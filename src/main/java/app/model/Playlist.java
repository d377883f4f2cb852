/*
 * Immutable pair of a playlist's name and URL, both set once in the constructor.
 */
package app.model;

/**
 * A saved playlist. It is stored in the preference set "list" as "name*url".
 */
public final class Playlist {
	public final String name;
	public final String url;

	public Playlist(String name, String url) {
		this.name = name;
		this.url = url;
	}
}
