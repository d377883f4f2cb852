/*
 * Gives one access point to the app's private preferences file and to the user-agent strings the
 * stream form offers. The form picks agents by position, so the order of the array matters, and
 * index 9 holds a label rather than a real agent string.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences file and the user agents the stream form offers.
 */
public final class AppSettings {
	/** Offered by the stream form; the last entry (index 9) opens a dialog for a typed one. */
	public static final String[] USER_AGENTS = {
			"Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36",
			"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36",
			"Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:125.0) Gecko/20100101 Firefox/125.0",
			"Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.4 Safari/605.1.15",
			"Mozilla/5.0 (iPhone; CPU iPhone OS 17_4 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.4 Mobile/15E148 Safari/604.1",
			"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36 Edg/124.0.0.0",
			"Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36",
			"VLC/3.0.20 LibVLC/3.0.20",
			"okhttp/4.12.0",
			"Custom"
	};

	private AppSettings() {
	}

	/**
	 * Every call names the same file, so all callers read and write one shared store; MODE_PRIVATE
	 * limits that store to this app.
	 */
	public static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE);
	}
}
