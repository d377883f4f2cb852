/*
 * Robolectric tests of the ad flow that MainActivity starts. The app-open ad shows only when the
 * app returns from a pause, and is then replaced. The held interstitial shows over a newly created
 * PlayerActivity, and a new one loads 5 s after it closes. When a Google load fails, the flow
 * falls back to Unity's interstitial.
 */
package com.daltaza.shvideoplayerallformat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.AppOpenAdManager;
import ads.ConsentHelper;
import ads.AdxManager;
import app.ads.InterstitialAdsManager;

/** The app-open ad around MainActivity, the interstitial PlayerActivity asks for. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Before
	public void resetAdSingletons() {
		// The ad managers are process-wide singletons; each test starts the app afresh.
		InterstitialAdsManager.instance = null;
		AdxManager.instance = null;
		AppOpenAdManager.instance = null;
		ConsentHelper.instance = null;
		// Clears the load-failure switch that the fallback test turns on, so it does not carry
		// over into other tests.
		InterstitialAd.failLoads = false;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** App-open ad: start loads through consent and init; a return from a pause shows the ad, then reloads. */
	@Test
	public void appOpenAdShowsOnReturnFromPauseOnly() {
		// setup runs create, start and resume, which bring consent, SDK init and the first ad
		// loads.
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(AdxManager.getInstance().initialized);
		assertNotNull(InterstitialAdsManager.getInstance().interstitialAd);
		AppOpenAdManager appOpen = AppOpenAdManager.getInstance();
		AppOpenAd first = appOpen.appOpenAd;
		assertNotNull(first);

		// A pause followed by a resume is the return the ad waits for, and its show begins at
		// once.
		main.pause().resume();
		assertTrue(appOpen.showing);
		// Idling runs the queued close, after which a newly loaded app-open ad replaces the shown
		// one.
		idle();
		assertFalse(appOpen.showing);
		AppOpenAd next = appOpen.appOpenAd;
		assertNotNull(next);
		assertNotSame(first, next);

		// A resume with no pause before it shows nothing and keeps the loaded ad.
		main.resume();
		assertFalse(appOpen.showing);
		idle();
		assertSame(next, appOpen.appOpenAd);
	}

	/** Interstitial: the held Adx interstitial shows over a paused player, and 5 s after its close the next loads. */
	@Test
	public void playerShowsHeldInterstitialAndLoadsNextAfterFiveSeconds() {
		Robolectric.buildActivity(MainActivity.class).setup();
		InterstitialAdsManager ads = InterstitialAdsManager.getInstance();
		InterstitialAd held = ads.interstitialAd;
		assertNotNull(held);

		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).create().get();
		// The player stays paused while the interstitial is on screen; idling closes the ad and
		// resumes playback, leaving the controller hidden.
		assertTrue(player.pausedByUser);
		idle();
		assertFalse(player.pausedByUser);
		assertEquals(View.GONE, player.binding.playerView.controller.getVisibility());
		// The shown ad has been handed off, so the manager holds none until the delayed reload.
		assertNull(ads.interstitialAd);

		// Five seconds of looper time reach the delayed reload.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNotNull(ads.interstitialAd);
		assertNotSame(held, ads.interstitialAd);
	}

	/** Interstitial fallback: when the Google load fails, Unity's ad is loaded and shown instead. */
	@Test
	public void unityInterstitialShowsWhenGoogleLoadFails() {
		InterstitialAd.failLoads = true;
		Robolectric.buildActivity(MainActivity.class).setup();
		InterstitialAdsManager ads = InterstitialAdsManager.getInstance();
		assertNull(ads.interstitialAd);
		// With Google loads failing, the Unity listener has a loaded ad waiting.
		assertTrue(ads.unityManager.loaded);

		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).create().get();
		// Creating the player starts the Unity show, and its start event clears loaded.
		assertFalse(ads.unityManager.loaded);
		assertTrue(player.pausedByUser);
		idle();
		assertFalse(player.pausedByUser);
		assertEquals(View.GONE, player.binding.playerView.controller.getVisibility());
	}
}
