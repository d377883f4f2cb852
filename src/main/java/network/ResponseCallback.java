/*
 * OkHttp callback for a playlist fetch. A 2xx body becomes a success; transport failures, non-2xx
 * answers and body read errors become a failure carrying a message. Every outcome goes through
 * Utils.deliverResult.
 */
package network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import player.PlaylistCallback;
import util.Utils;

/**
 * Hands the answer to a playlist request to the channels screen: the body of a 2xx answer, else
 * the failure's message.
 */
public final class ResponseCallback implements Callback {
	public final PlaylistCallback callback;

	/** kind: the request's tag from the caller (16 = playlist); it does not change the handling. */
	public ResponseCallback(PlaylistCallback callback, int kind) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		Utils.deliverResult(callback, false, e.getMessage());
	}

	@Override
	public void onResponse(Call call, Response response) {
		// try-with-resources closes the response on every path, which releases its connection; a
		// 404 answer is reported as "HTTP 404".
		try (Response answer = response) {
			if (!answer.isSuccessful()) {
				Utils.deliverResult(callback, false, "HTTP " + answer.code());
				return;
			}
			// string() reads the whole body into memory, and an IOException during that read is
			// caught below.
			Utils.deliverResult(callback, true, answer.body().string());
		} catch (IOException e) {
			Utils.deliverResult(callback, false, e.getMessage());
		}
	}
}
