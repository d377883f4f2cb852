/*
 * Mutable holder read and written through its public fields. No field is checked or given a
 * default, so readers must allow null in any of them.
 */
package app.model;

/**
 * One channel of a playlist, or one sample stream (name and url only). Fields the source does not
 * give stay null.
 */
public final class Channel {
	public String name;
	public String logo;
	public String url;
	/** A licence server URL, or ClearKey as "kidhex:keyhex". */
	public String licenseKey;
	/** The DRM scheme, e.g. "clearkey" or "com.widevine.alpha". */
	public String licenseType;
	public String userAgent;
	public String referer;
	public String origin;
	public String cookie;

	public Channel() {
	}

	public Channel(String name, String url) {
		this.name = name;
		this.url = url;
	}
}
