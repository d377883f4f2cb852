/*
 * Public constructor here; media3 builds items through MediaItem.Builder.
 */
package androidx.media3.common;

import java.util.Map;

/** Stand-in for media3 MediaItem: the URI with its request headers (User-Agent among them) and DRM data. */
public final class MediaItem {
	public final String uri;
	public final Map<String, String> headers;
	/** Kept with the item; the stand-in player does not enforce DRM. */
	public final String drmScheme;
	public final String drmLicense;

	public MediaItem(String uri, Map<String, String> headers, String drmScheme, String drmLicense) {
		this.uri = uri;
		this.headers = headers;
		this.drmScheme = drmScheme;
		this.drmLicense = drmLicense;
	}
}
