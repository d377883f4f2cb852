/*
 * A class with a public constructor here; media3's ExoPlayer is an interface built through
 * ExoPlayer.Builder.
 */
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.media3.common.TrackSelectionParameters;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;

/**
 * Stand-in for media3 ExoPlayer; renders nothing. prepare() reports buffering (onPlaybackStateChanged(2)),
 * then opens the item's URI over HTTP (OkHttp, on its own threads) with the item's headers and, on the main
 * looper, reports ready (3) on a 2xx answer, else onPlayerError, onPlayerErrorChanged and
 * onPlaybackStateChanged(1). It keeps playWhenReady, the position (advancing with the clock while playing
 * when ready) and the track-selection parameters.
 */
public final class ExoPlayer {
	private static final OkHttpClient CLIENT = new OkHttpClient();
	private final Handler main = new Handler(Looper.getMainLooper());
	private final List<Player.Listener> listeners = new ArrayList<>();
	private MediaItem item;
	private Call call;
	private int state = Player.STATE_IDLE;
	private boolean playWhenReady;
	private long position;
	private long since;
	private TrackSelectionParameters parameters = new TrackSelectionParameters(Collections.emptySet());

	public void addListener(Player.Listener listener) {
		listeners.add(listener);
	}

	public void setMediaItem(MediaItem item) {
		this.item = item;
	}

	public void prepare() {
		setState(Player.STATE_BUFFERING);
		try {
			Request.Builder request = new Request.Builder().url(item.uri);
			for (Map.Entry<String, String> header : item.headers.entrySet()) {
				request.header(header.getKey(), header.getValue());
			}
			call = CLIENT.newCall(request.build());
		} catch (RuntimeException e) {
			// no URI, or not an http(s) one
			main.post(() -> fail(e));
			return;
		}
		call.enqueue(new Callback() {
			@Override
			public void onResponse(Call c, Response response) {
				int code = response.code();
				response.close();
				main.post(() -> {
					// Only the status code counts; no media is loaded or decoded.
					if (code / 100 == 2) {
						setState(Player.STATE_READY);
					} else {
						fail(new IOException("HTTP " + code));
					}
				});
			}

			@Override
			public void onFailure(Call c, IOException e) {
				main.post(() -> fail(e));
			}
		});
	}

	public void release() {
		listeners.clear();
		if (call != null) {
			call.cancel();
		}
	}

	private void fail(Exception cause) {
		PlaybackException error = new PlaybackException(String.valueOf(cause.getMessage()), cause);
		for (Player.Listener listener : listeners) {
			listener.onPlayerError(error);
		}
		for (Player.Listener listener : listeners) {
			listener.onPlayerErrorChanged(error);
		}
		setState(Player.STATE_IDLE);
	}

	private void setState(int state) {
		position = getCurrentPosition();
		since = SystemClock.elapsedRealtime();
		this.state = state;
		for (Player.Listener listener : listeners) {
			listener.onPlaybackStateChanged(state);
		}
	}

	public int getPlaybackState() {
		return state;
	}

	public boolean getPlayWhenReady() {
		return playWhenReady;
	}

	/**
	 * Grows without end while ready and playing, as this player never reaches STATE_ENDED, which
	 * media3 enters at the end of the media.
	 */
	public long getCurrentPosition() {
		return playWhenReady && state == Player.STATE_READY ? position + SystemClock.elapsedRealtime() - since : position;
	}

	/** Index of the current item; there is one. */
	public int getCurrentMediaItemIndex() {
		return 0;
	}

	/** Seeks to positionMs in the item at mediaItemIndex. */
	public void seekTo(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
		position = Math.max(0L, positionMs);
		since = SystemClock.elapsedRealtime();
	}

	/** Checks for the application thread in the library; nothing to check here. */
	public void verifyApplicationThread() {
	}

	/** Sets playWhenReady; reports no state change (PlayerEventListener.onPlaybackStateChanged calls this). */
	public void updatePlayWhenReady(int playWhenReadyChangeReason, boolean playWhenReady) {
		position = getCurrentPosition();
		since = SystemClock.elapsedRealtime();
		this.playWhenReady = playWhenReady;
	}

	public TrackSelectionParameters getTrackSelectionParameters() {
		return parameters;
	}

	public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
		this.parameters = parameters;
	}
}
