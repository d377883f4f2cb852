/*
 * Drives ChannelsActivity end to end under Robolectric, feeding it playlists from a local
 * HttpServer started for each test or from a file written to disk. Each test puts a body into
 * bodies under a path, then open launches the activity with that URL and waits on the main looper
 * until channels is filled or a toast reports a failure. card finds a channel's card by its
 * visible name. Tests click cards to check the PlayerActivity intent extras, and compare card
 * parents to check the grid layout. hits counts every request the server answers, which lets the
 * reload check prove that a second fetch happened.
 */
package com.daltaza.shvideoplayerallformat;

import static com.daltaza.shvideoplayerallformat.Screens.await;
import static com.daltaza.shvideoplayerallformat.Screens.idle;
import static com.daltaza.shvideoplayerallformat.Screens.shown;
import static com.daltaza.shvideoplayerallformat.Screens.up;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.model.Channel;
import app.player.IdResources;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 and 6: a playlist's channels fetched from a server on 127.0.0.1 or read from a file. */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
	/**
	 * Two-entry M3U template in which %s is filled with the server's base, so the logo points back
	 * at the server. The first entry carries every tag the parser is checked on: clear-key DRM,
	 * user agent, referrer, origin and a JSON cookie. The second entry has only a name and a URL.
	 */
	private static final String M3U = "#EXTM3U\n"
			+ "#EXTINF:-1 tvg-logo=\"%s/logo.png\",News One\n"
			+ "#KODIPROP:inputstream.adaptive.license_type=clearkey\n"
			+ "#KODIPROP:inputstream.adaptive.license_key={\"keys\":[{\"kid\":\"AAECAwQFBgcICQoLDA0ODw\",\"k\":\"-_-_AAECAwQFBgcICQoLDA\"}]}\n"
			+ "#EXTVLCOPT:http-user-agent=TestAgent/1.0\n"
			+ "#EXTVLCOPT:http-referrer=https://ref.test/\n"
			+ "#EXTVLCOPT:http-origin=https://org.test\n"
			+ "#EXTHTTP:{\"cookie\":\"sid=42\"}\n"
			+ "https://cdn.test/one.m3u8\n"
			+ "#EXTINF:-1,Sports Two\n"
			+ "https://cdn.test/two.m3u8\n";

	private HttpServer server;
	private String base;
	/**
	 * Maps a path to its response body. It is a ConcurrentHashMap because the handler reads it on
	 * server threads while the test thread writes it.
	 */
	private final Map<String, String> bodies = new ConcurrentHashMap<>();
	/**
	 * Counts every request, including 404s, so that a reload shows up as a second hit.
	 */
	private final AtomicInteger hits = new AtomicInteger();
	/**
	 * Kept so that a test can push a configuration change to the activity it opened last.
	 */
	private ActivityController<ChannelsActivity> controller;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port. The real port is read back into base once the
		// server has started.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			hits.incrementAndGet();
			String body = bodies.get(exchange.getRequestURI().getPath());
			byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
			// Unknown paths answer 404 with length -1, which sends no body. Known paths send the
			// exact byte count of the UTF-8 body.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		// A delay of 0 closes the server at once instead of waiting for open exchanges to finish.
		server.stop(0);
	}

	private ChannelsActivity open(String url) throws InterruptedException {
		// These extras match the ones the main screen's playlist card sends.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelsActivity.class)
				.putExtra("playlistUrl", url).putExtra("title", "My list");
		controller = Robolectric.buildActivity(ChannelsActivity.class, intent).setup();
		ChannelsActivity activity = controller.get();
		// Spins the main looper until either a result (channels set) or a failure toast shows. Any
		// toast left from earlier would end this wait early.
		await(() -> activity.channels != null || ShadowToast.getTextOfLatestToast() != null);
		return activity;
	}

	private static View card(ChannelsActivity activity, String name) {
		// Walks from the visible name label up to the enclosing channel card, which is the
		// clickable item.
		return up(shown(activity.getWindow().getDecorView(), name), IdResources.channel_card);
	}

	@Test
	public void m3uPlaylistBecomesTheGridAndACardOpensThePlayer() throws Exception {
		bodies.put("/list.m3u", String.format(M3U, base));
		ChannelsActivity activity = open(base + "/list.m3u");
		assertEquals("My list", ((TextView) activity.findViewById(IdResources.toolbar_title)).getText().toString());
		assertNotNull(card(activity, "Sports Two"));
		// The logo came from the tvg-logo attribute, with %s already replaced by base.
		assertEquals(base + "/logo.png", ((Channel) activity.channels.get(0)).logo);

		card(activity, "News One").performClick();
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
		// Headers are appended after a pipe as Key=value pairs joined by &, in Referer, Origin,
		// Cookie, User-Agent order whatever their order in the file. The http-referrer tag becomes
		// Referer, and the cookie comes from the EXTHTTP JSON.
		assertEquals("https://cdn.test/one.m3u8|Referer=https://ref.test/&Origin=https://org.test&Cookie=sid=42&User-Agent=TestAgent/1.0",
				play.getStringExtra("link"));
		assertEquals("clearkey", play.getStringExtra("drmScheme"));
		// The kid and k of the license_key JSON are expected back as a single hex kid:key pair.
		assertEquals("000102030405060708090a0b0c0d0e0f:fbffbf000102030405060708090a0b0c", play.getStringExtra("drmLicense"));
	}

	@Test
	public void jsonPlaylistIsSearchedReloadedRotatedAndClosed() throws Exception {
		// An array of objects whose name, url, licenseType and licenseKey fill the same fields as
		// the M3U tags. Only the first entry has DRM.
		bodies.put("/list.json", "[{\"name\":\"Json One\",\"url\":\"https://cdn.test/j.mpd\",\"licenseType\":\"com.widevine.alpha\","
				+ "\"licenseKey\":\"https://lic.test/wv\"},{\"name\":\"Two\",\"url\":\"u2\"},{\"name\":\"Three\",\"url\":\"u3\"},"
				+ "{\"name\":\"Four\",\"url\":\"u4\"}]");
		ChannelsActivity activity = open(base + "/list.json");
		card(activity, "Json One").performClick();
		Intent play = shadowOf(activity).getNextStartedActivity();
		// No header fields are set, so the link is the bare URL with no pipe suffix.
		assertEquals("https://cdn.test/j.mpd", play.getStringExtra("link"));
		assertEquals("com.widevine.alpha", play.getStringExtra("drmScheme"));
		assertEquals("https://lic.test/wv", play.getStringExtra("drmLicense"));

		// Search: the toolbar's search item opens the field; typing narrows the grid by name.
		ViewGroup toolbar = activity.findViewById(IdResources.main_toolbar_layout);
		shown(toolbar, "Search").performClick();
		idle();
		((TextView) activity.findViewById(androidx.appcompat.R.id.search_src_text)).setText("TW");
		assertNotNull(card(activity, "Two"));
		assertNull(shown(activity.getWindow().getDecorView(), "Four"));

		// Pull-to-refresh fetches again and shows the whole list.
		View refresh = activity.findViewById(IdResources.refresh_layout);
		long now = SystemClock.uptimeMillis();
		// A touch down near the top, a long drag to y=800 and a release: enough travel for the
		// swipe-refresh gesture.
		refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
		refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 800, 0));
		refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 100, 800, 0));
		// Each round also advances the clock by 100 ms, so the refresh's timed work keeps running
		// until the reload toast appears.
		await(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return "Playlist reloaded".equals(ShadowToast.getTextOfLatestToast());
		});
		// One hit for the first load and one for the reload.
		assertEquals(2, hits.get());
		assertNotNull(card(activity, "Four"));

		// Three columns upright, six in landscape.
		assertNotSame(card(activity, "Json One").getParent(), card(activity, "Four").getParent());
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Delivers the new orientation to the running activity. The idle that follows lets the
		// grid lay out again before the parents are compared.
		controller.configurationChange(landscape);
		idle();
		assertSame(card(activity, "Json One").getParent(), card(activity, "Four").getParent());

		// The first back arrow closes the search field, the toolbar's own one then closes the screen.
		Screens.navButton(activity.findViewById(IdResources.toolbar)).performClick();
		Screens.navButton(activity.findViewById(IdResources.toolbar)).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void playlistFileUnderStorageIsRead() throws Exception {
		// Robolectric runs on the host JVM, so these are real host paths. Noting whether /storage
		// existed lets the cleanup remove it only if this test created it.
		boolean hadStorage = new File("/storage").exists();
		File dir = new File("/storage/channels-test-" + System.nanoTime());
		assertTrue(dir.mkdirs());
		File file = new File(dir, "list.m3u");
		try (FileWriter writer = new FileWriter(file)) {
			writer.write(String.format(M3U, base));
		}
		try {
			// The activity gets a bare file path instead of an HTTP URL.
			ChannelsActivity activity = open(file.getPath());
			assertNotNull(card(activity, "News One"));
			assertNotNull(card(activity, "Sports Two"));
		} finally {
			file.delete();
			dir.delete();
			if (!hadStorage) {
				new File("/storage").delete();
			}
		}
	}

	@Test
	public void emptyListAndFailedFetchesAreShown() throws Exception {
		bodies.put("/empty.json", "[]");
		ChannelsActivity activity = open(base + "/empty.json");
		// An empty list is not a failure: the placeholder shows and no toast is raised.
		assertEquals(View.VISIBLE, activity.findViewById(IdResources.not_available).getVisibility());
		assertNull(ShadowToast.getTextOfLatestToast());

		activity = open(base + "/missing.m3u");
		assertEquals("Failed to load playlist: HTTP 404", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, activity.findViewById(IdResources.not_available).getVisibility());

		// open stops waiting as soon as any toast exists, so without this reset the old 404 toast
		// would end the wait before the bad input is even tried.
		ShadowToast.reset();
		activity = open("not a url");
		// Only the prefix is checked, because the rest of the text depends on the error raised.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to load playlist: "));
	}

	@Test
	public void m3uTagVariantsFillTheirFields() throws Exception {
		bodies.put("/empty.json", "[]");
		// Opening an empty list gives a running activity, whose data the test then sets directly
		// without the network.
		ChannelsActivity activity = open(base + "/empty.json");
		activity.setPlaylistData("#EXTINF:-1 tvg-logo=plain.png,Plain Key\n"
				+ "#KODIPROP:inputstream.adaptive.license_key=0011:2233\n"
				+ "#EXTVLCOPT:http-referer=https://r.test/\n"
				+ "#EXTHTTP:{\"Cookie\":\"C=1\"}\n"
				+ "https://cdn.test/a\n"
				+ "#EXTINF:-1,Bad Key\n"
				+ "#KODIPROP:inputstream.adaptive.license_key=notakey\n"
				+ "#EXTHTTP:raw=2\n"
				+ "https://cdn.test/b\n");
		Channel plain = (Channel) activity.channels.get(0);
		Channel bad = (Channel) activity.channels.get(1);
		assertEquals(2, activity.channels.size());
		// An unquoted tvg-logo value is not taken as a logo.
		assertNull(plain.logo);
		// A key already in kid:key form is kept unchanged.
		assertEquals("0011:2233", plain.licenseKey);
		assertEquals("https://r.test/", plain.referer);
		assertEquals("C=1", plain.cookie);
		// A license key that is neither JSON nor kid:key is dropped.
		assertNull(bad.licenseKey);
		// A non-JSON EXTHTTP line is taken whole as the cookie, and a JSON key spelled Cookie
		// works as well as cookie.
		assertEquals("raw=2", bad.cookie);
		// Loading two channels hides the placeholder that the empty list had shown.
		assertEquals(View.GONE, activity.findViewById(IdResources.not_available).getVisibility());
	}
}
