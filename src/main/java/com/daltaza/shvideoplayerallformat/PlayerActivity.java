/*
 * Hosts playback. onCreate inflates the views, wires the controller buttons, turns the intent into
 * a MediaItem and starts an ExoPlayer. It then registers this activity and a PlaybackStateHandler
 * with InterstitialAdsManager and asks it to load and show an ad. startPlayer is also the retry
 * path from the error button, and it releases any old player first. onDestroy removes the ad
 * registration only where nothing newer has replaced it, then releases the player.
 */
package com.daltaza.shvideoplayerallformat;

import androidx.media3.exoplayer.ExoPlayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import app.ads.InterstitialAdsManager;
import app.player.DeferredPlayerAction;
import app.player.DialogDismissListener;
import app.player.DrawableResources;
import app.player.PlaybackStateHandler;
import app.player.PlayerEventListener;
import app.player.PlayerTouchController;
import app.player.TrackSelectionDialog;

import databinding.ActivityPlayerBinding;
import databinding.PlayerControllerBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * Plays the stream an intent names: "link" (url, then '|' and name=value headers joined by '&', User-Agent
 * among them) or "streamUrl", with "drmScheme" and "drmLicense". Auto-plays, and asks the ads for an
 * interstitial, which pauses playback while it shows.
 */
public class PlayerActivity extends AppCompatActivity {

	public ActivityPlayerBinding binding;
	public PlayerControllerBinding controllerBinding;
	public ExoPlayer player;
	public boolean autoPlay = true;
	public boolean isFullscreen;
	/**
	 * Set by togglePlay; true once the user has paused.
	 */
	public boolean pausedByUser;
	/**
	 * Cleared on each startPlayer.
	 */
	public boolean hasError;
	public final ControlsCallback controlCallback = new ControlsCallback();
	private PlaybackStateHandler playbackHandler;
	private MediaItem item;

	/**
	 * Shows (true) or hides (false) the player's controls; an ad's close calls showControls(false), so playback
	 * resumes with them hidden.
	 */
	public final class ControlsCallback {
		public void showControls(boolean show) {
			if (show) {
				binding.playerView.showController(binding.playerView.shouldShowControllerIndefinitely());
			} else {
				binding.playerView.hideController();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = new ActivityPlayerBinding(getLayoutInflater());
		setContentView(binding.root);
		controllerBinding = new PlayerControllerBinding(getLayoutInflater(), binding.playerView.controller);
		controllerBinding.playButton.setOnClickListener(v -> togglePlay());
		// Retry builds a fresh player for the same item.
		controllerBinding.errorButton.setOnClickListener(v -> startPlayer());
		controllerBinding.fullscreen.setOnClickListener(v -> {
			isFullscreen = !isFullscreen;
			if (isFullscreen) {
				enterFullscreen();
			} else {
				exitFullscreen();
			}
		});
		// A new dialog each time, so it reads the player's current track settings.
		controllerBinding.settings.setOnClickListener(v -> TrackSelectionDialog.createForPlayer(player, new DialogDismissListener(this)).show(this));
		// Read once here; retries reuse this item.
		item = readItem(getIntent());
		startPlayer();

		InterstitialAdsManager ads = InterstitialAdsManager.getInstance();
		// Held weakly, so the ad manager does not keep a finished activity alive.
		ads.activityRef = new WeakReference<>(this);
		playbackHandler = new PlaybackStateHandler(this);
		// One handler serves both close and show events; onDestroy compares against it before
		// clearing either field.
		ads.playbackOnClose = playbackHandler;
		ads.playbackOnShow = playbackHandler;
		// false lets the ad manager set up both SDKs first if needed; true asks it to show the ad
		// once it is loaded.
		ads.initializeAndLoad(true, false);
	}

	/** Splits "link" (or "streamUrl") at the first '|', then on '&', then at the first '=' (cookies hold '='). */
	private static MediaItem readItem(Intent intent) {
		// link wins over streamUrl. With neither, uri stays null and no headers are read.
		String uri = intent.getStringExtra("link");
		if (uri == null) {
			uri = intent.getStringExtra("streamUrl");
		}
		Map<String, String> headers = new LinkedHashMap<>();
		int bar = uri == null ? -1 : uri.indexOf('|');
		if (bar >= 0) {
			for (String pair : uri.substring(bar + 1).split("&")) {
				int eq = pair.indexOf('=');
				// eq > 0 drops pairs with no '=' or with an empty name. Example: "Cookie=a=b" maps
				// Cookie to "a=b".
				if (eq > 0) {
					headers.put(pair.substring(0, eq), pair.substring(eq + 1));
				}
			}
			// Example: "u|Referer=r" leaves uri as "u".
			uri = uri.substring(0, bar);
		}
		return new MediaItem(uri, headers, intent.getStringExtra("drmScheme"), intent.getStringExtra("drmLicense"));
	}

	/**
	 * Builds a player for the item (again on retry), with the touch controller that holds it, and
	 * prepares it paused: auto-play clicks play.
	 */
	private void startPlayer() {
		if (player != null) {
			// Released before being replaced, because the view and the listeners move to the new
			// instance below.
			player.release();
		}
		hasError = false;
		controllerBinding.errorButton.setVisibility(View.GONE);
		controllerBinding.playButton.setVisibility(View.VISIBLE);
		controllerBinding.playButton.setImageResource(DrawableResources.exo_icon_play);
		player = new ExoPlayer();
		player.addListener(new PlayerEventListener(this));
		binding.playerView.setPlayer(player);
		// A new touch controller for each player, since the controller holds this player.
		binding.playerView.setOnTouchListener(new PlayerTouchController(this, binding.playerView, player,
				binding.swipeIndicatorCardView, binding.swipeTextView, binding.swipeImageView));
		player.setMediaItem(item);
		player.prepare();
		binding.playerView.showController(binding.playerView.shouldShowControllerIndefinitely());
		// Posted rather than run at once, so it executes after onCreate or the click handler has
		// returned.
		new Handler(Looper.getMainLooper()).post(new DeferredPlayerAction(this, 0));
	}

	private void togglePlay() {
		// Flips the intended state: when playing, this pauses and records pausedByUser.
		boolean play = !player.getPlayWhenReady();
		pausedByUser = !play;
		player.verifyApplicationThread();
		player.updatePlayWhenReady(Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST, play);
		controllerBinding.playButton.setImageResource(play ? DrawableResources.exo_icon_pause : DrawableResources.exo_icon_play);
		binding.playerView.showController(binding.playerView.shouldShowControllerIndefinitely());
	}

	public void enterFullscreen() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Immersive sticky lets a swipe bring the bars back briefly without leaving fullscreen.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	public void exitFullscreen() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
	}

	@Override
	protected void onDestroy() {
		InterstitialAdsManager ads = InterstitialAdsManager.getInstance();
		// Cleared only while the field still holds this activity's handler, so a newer
		// PlayerActivity that registered its own handler keeps receiving events.
		if (ads.playbackOnClose == playbackHandler) {
			ads.playbackOnClose = null;
		}
		if (ads.playbackOnShow == playbackHandler) {
			ads.playbackOnShow = null;
		}
		// The player is released before super.onDestroy runs.
		player.release();
		super.onDestroy();
	}
}
