/*
 * Builds Channel objects from a JSON playlist array, and turns base64url ClearKey values into
 * lowercase hex text.
 */
package parsers;

import android.util.Base64;

import app.model.Channel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON form of a playlist, and the ClearKey key form shared with the M3U reader.
 */
public final class PlaylistParser {
	private PlaylistParser() {
	}

	/**
	 * Each object becomes a Channel; its keys are the Channel field names, and a missing or null
	 * key leaves the field null.
	 */
	public static ArrayList parseChannels(JSONArray array) throws JSONException {
		// The array's order is kept, and an empty array gives an empty list. An element that is
		// not an object makes getJSONObject throw, which abandons the whole parse.
		ArrayList<Channel> channels = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.getJSONObject(i);
			Channel channel = new Channel();
			channel.name = text(object, "name");
			channel.logo = text(object, "logo");
			channel.url = text(object, "url");
			channel.licenseKey = text(object, "licenseKey");
			channel.licenseType = text(object, "licenseType");
			channel.userAgent = text(object, "userAgent");
			channel.referer = text(object, "referer");
			channel.origin = text(object, "origin");
			channel.cookie = text(object, "cookie");
			channels.add(channel);
		}
		return channels;
	}

	private static String text(JSONObject object, String key) throws JSONException {
		// isNull is true both for an absent key and for a JSON null, so both give null; getString
		// also turns a number or boolean into its text.
		return object.isNull(key) ? null : object.getString(key);
	}

	/** A base64url key or key id (padding optional) as lowercase hex. */
	public static String convertKey(String key) {
		// URL_SAFE selects the alphabet that uses '-' and '_' in place of '+' and '/'.
		byte[] bytes = Base64.decode(key, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes) {
			// b & 0xff maps the signed byte to 0..255, so each byte prints as exactly two hex
			// digits; a 16-byte key therefore becomes 32 characters.
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}
}
