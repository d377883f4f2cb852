/*
 * Tests PlayerActivity's playback, error, fullscreen, track and gesture handling with a real
 * Media3 player fetching from a local HttpServer. The server records each request's headers and
 * waits on the hold latch before answering with status and no body. That lets a test look at the
 * loading state before releasing the answer. launch starts the activity with one intent extra and
 * drains the main looper, and awaitAnswer then polls until the player leaves buffering. Playback
 * states are compared as raw numbers: 2 is Player.STATE_BUFFERING and 3 is Player.STATE_READY.
 */
package com.daltaza.shvideoplayerallformat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.media3.ui.PlayerView;

import app.player.IdResources;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The player screen, with its stream served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

	private HttpServer server;
	/**
	 * Thread-safe because the server thread adds to it while the test thread reads it.
	 */
	private final List<Headers> requests = new CopyOnWriteArrayList<>();
	/**
	 * Volatile because the server thread reads it. Tests change it between attempts so that one
	 * fails and the next succeeds.
	 */
	private volatile int status = 200;
	/** The server answers once this is open. */
	private volatile CountDownLatch hold = new CountDownLatch(0);

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestHeaders());
			try {
				// The 5 s cap keeps a test that never counts down from holding the server thread
				// forever.
				hold.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			// Length -1 sends no body, so the status alone decides success.
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/live.m3u8";
	}

	private static PlayerActivity launch(String key, String value) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra(key, value);
		PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
		// Runs posted main-thread work so the player exists and has been prepared before the test
		// reads it.
		ShadowLooper.idleMainLooper();
		return activity;
	}

	/** Waits up to 5 s for the player's answer to reach the main thread. */
	private static void awaitAnswer(PlayerActivity activity) throws InterruptedException {
		// 250 rounds of 20 ms make the 5 s limit. On timeout the loop ends quietly and leaves the
		// caller's assertions to fail.
		for (int i = 0; i < 250 && activity.player.getPlaybackState() == 2; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
	}

	@Test
	public void linkPlaysWithItsHeadersAndSpinner() throws Exception {
		hold = new CountDownLatch(1);
		// The part after the pipe is parsed into request headers. Cookie=id=4=2 checks that only
		// the first = after a key splits it.
		PlayerActivity activity = launch("link", url() + "|Referer=http://ref.example/&Cookie=id=4=2&User-Agent=TestAgent/1.0");
		// The request is still held, so the spinner must be showing.
		assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
		hold.countDown();
		awaitAnswer(activity);

		assertEquals(3, activity.player.getPlaybackState());
		assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
		assertEquals(View.GONE, activity.controllerBinding.errorButton.getVisibility());
		Headers headers = requests.get(0);
		assertEquals("TestAgent/1.0", headers.getFirst("User-Agent"));
		assertEquals("http://ref.example/", headers.getFirst("Referer"));
		assertEquals("id=4=2", headers.getFirst("Cookie"));
	}

	@Test
	public void failedUrlShowsErrorButtonWhichRetries() throws Exception {
		status = 404;
		hold = new CountDownLatch(1);
		PlayerActivity activity = launch("streamUrl", url());
		// an ad's close hides the controller before the error arrives
		activity.controlCallback.showControls(false);
		hold.countDown();
		awaitAnswer(activity);
		// The error brings the controller back even though it had been hidden.
		assertEquals(View.VISIBLE, activity.binding.playerView.controller.getVisibility());
		assertEquals(View.VISIBLE, activity.controllerBinding.errorButton.getVisibility());
		assertEquals(View.GONE, activity.controllerBinding.playButton.getVisibility());
		assertEquals(View.GONE, activity.binding.progressBar.getVisibility());

		// Switched before the retry so that the second request succeeds.
		status = 200;
		activity.controllerBinding.errorButton.performClick();
		awaitAnswer(activity);
		assertEquals(3, activity.player.getPlaybackState());
		// The retry sends a fresh request instead of reusing the failed answer.
		assertEquals(2, requests.size());
		assertEquals(View.GONE, activity.controllerBinding.errorButton.getVisibility());
		assertEquals(View.VISIBLE, activity.controllerBinding.playButton.getVisibility());
	}

	@Test
	public void autoPlayStartsAndPlayButtonPausesAndResumes() {
		PlayerActivity activity = launch("streamUrl", url());
		// The player starts with playWhenReady set, and each press of the play button toggles it.
		assertTrue(activity.player.getPlayWhenReady());
		activity.controllerBinding.playButton.performClick();
		assertFalse(activity.player.getPlayWhenReady());
		activity.controllerBinding.playButton.performClick();
		assertTrue(activity.player.getPlayWhenReady());
	}

	private static boolean fullscreen(PlayerActivity activity) {
		// Fullscreen is read from the window's FLAG_FULLSCREEN bit.
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}

	@Test
	public void fullscreenEntersLeavesAndReturnsAfterTrackDialog() {
		PlayerActivity activity = launch("streamUrl", url());
		View button = activity.controllerBinding.fullscreen;
		button.performClick();
		assertTrue(fullscreen(activity));
		button.performClick();
		assertFalse(fullscreen(activity));

		button.performClick();
		// the bars come back while the dialog is up
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Opens the track dialog from settings while the window is in fullscreen.
		activity.controllerBinding.settings.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(IdResources.track_selection_dialog_cancel_button).performClick();
		assertFalse(dialog.isShowing());
		ShadowLooper.idleMainLooper();
		// Right after the dialog closes, fullscreen is not back yet, because posted work restores
		// it after a delay.
		assertFalse(fullscreen(activity));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		// 20 ms of clock is enough for that delayed restore to run.
		assertTrue(fullscreen(activity));
	}

	@Test
	public void trackDialogAppliesChosenTypes() {
		PlayerActivity activity = launch("streamUrl", url());
		activity.controllerBinding.settings.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// One CheckBox per track type, all of them checked at first.
		ViewGroup rows = dialog.findViewById(R.id.track_types);
		for (int i = 0; i < rows.getChildCount(); i++) {
			CheckBox row = (CheckBox) rows.getChildAt(i);
			assertTrue(row.isChecked());
			assertTrue(row.getCurrentTextColor() != Color.WHITE);
			if (row.getText().toString().equals("Audio")) {
				row.performClick();
			}
		}
		dialog.findViewById(IdResources.track_selection_dialog_ok_button).performClick();
		assertFalse(dialog.isShowing());
		// Unchecking Audio disables only C.TRACK_TYPE_AUDIO, whose value is 1.
		assertEquals(Collections.singleton(1), activity.player.getTrackSelectionParameters().disabledTrackTypes);
	}

	private static void drag(View view, float fromX, float fromY, float toX, float toY) {
		// All four events share the down time t as their gesture start and are sent 20 ms apart.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, toX, toY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void dragsSeekAndSetBrightnessAndVolume() {
		PlayerActivity activity = launch("streamUrl", url());
		// Pausing first keeps the position from moving except through the seek.
		activity.controllerBinding.playButton.performClick();
		PlayerView view = activity.binding.playerView;
		int width = view.getWidth();
		int height = view.getHeight();

		// half the width seeks half of the two-minute span, after the hide delay
		drag(view, width * 0.1f, height * 0.5f, width * 0.6f, height * 0.5f);
		// Dragging from 0.1 to 0.6 of the width covers half the width, shown as 01:00 while the
		// seek waits.
		assertEquals(View.VISIBLE, activity.binding.swipeIndicatorCardView.getVisibility());
		assertEquals("01:00", activity.binding.swipeTextView.getText().toString());
		// The seek is not applied during the drag itself.
		assertEquals(0L, activity.player.getCurrentPosition());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(60000L, activity.player.getCurrentPosition());
		assertEquals(View.GONE, activity.binding.swipeIndicatorCardView.getVisibility());

		drag(view, width * 0.25f, height * 0.6f, width * 0.25f, height * 0.3f);
		assertEquals(View.VISIBLE, activity.binding.swipeIndicatorCardView.getVisibility());
		// An upward drag over 0.3 of the height on the left side is expected to bring window
		// brightness to about 0.8.
		assertEquals(0.8f, activity.getWindow().getAttributes().screenBrightness, 0.02f);

		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
		// The same drag on the right side raises the music stream volume and leaves brightness as
		// it was.
		drag(view, width * 0.75f, height * 0.6f, width * 0.75f, height * 0.3f);
		assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume);
		assertEquals(0.8f, activity.getWindow().getAttributes().screenBrightness, 0.02f);
	}
}
