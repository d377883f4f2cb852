/*
 * Shows the channels of one playlist in a searchable grid. onCreate binds the views, reads
 * playlistUrl and title from the launching intent, and calls loadPlaylist. loadPlaylist reads a
 * path under /storage on a new thread, or fetches any other URL with an OkHttp GET.
 * setPlaylistData takes the playlist text, parses it as a JSON array or else as M3U lines, stores
 * the full result in channels and gives the adapter a copy. filterChannels later swaps only the
 * adapter's items, so channels stays the complete list while the adapter holds what is on screen.
 */
package com.daltaza.shvideoplayerallformat;

import app.playlists.ChannelAdapter;

import databinding.ChannelsBinding;

import listeners.ClickListener;

import app.model.Channel;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import network.ResponseCallback;

import parsers.PlaylistParser;

import helpers.ActivityHelper;

import util.Utils;

import player.ActivityRunnable;
import app.player.ColorResources;
import app.player.IdResources;
import app.player.LayoutResources;
import app.player.MenuResources;
import player.PlaylistCallback;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.appcompat.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelsActivity extends AppCompatActivity {

	public static final int DEFAULT_INDEX = 0;
	public ChannelAdapter adapter;
	public ChannelsBinding binding;
	/**
	 * Full parsed list of Channel objects, typed raw. It is null until setPlaylistData first runs,
	 * and filterChannels reads it but never changes it.
	 */
	public ArrayList channels;
	public String playlistUrl;

	/**
	 * Case-insensitive substring match on channel names: "News" matches "BBC news", and an empty
	 * filter matches every channel. It returns early while channels is null or empty.
	 * setPlaylistData creates the adapter whenever channels is non-empty, so adapter is never null
	 * past that check.
	 */
	public static void filterChannels(ChannelsActivity activity, String filter) {
		List<Channel> channelList = activity.channels;
		if (channelList == null || channelList.isEmpty()) {
			return;
		}

		ArrayList<Channel> filteredList = new ArrayList();
		String query = filter.toLowerCase();

		for (Channel channel : (ArrayList<Channel>) activity.channels) {
			if (channel.name.toLowerCase().contains(query)) {
				filteredList.add(channel);
			}
		}

		ChannelAdapter adapter = activity.adapter;
		// Only the adapter's list is replaced. channels keeps every entry, so a wider query can
		// bring hidden channels back.
		adapter.items = new ArrayList(filteredList);
		adapter.notifyDataSetChanged();
	}

	/**
	 * playlistUrl must be non-null here. A value starting with "/storage" is treated as a local
	 * path and handed to an ActivityRunnable on its own thread; anything else goes out as an
	 * asynchronous GET.
	 */
	public final void loadPlaylist() {
		if (playlistUrl.startsWith("/storage")) {
			new Thread(new ActivityRunnable(this, 0)).start();
			return;
		}

		String url = playlistUrl;
		PlaylistCallback callback = new PlaylistCallback(this);
		try {
			Request.Builder request = new Request.Builder();
			request.method("GET", null);
			request.url(url);
			OkHttpClient client = Utils.getHttpClient();
			Objects.requireNonNull(client);
			client.newCall(request.build()).enqueue(new ResponseCallback(callback, 16));
		} catch (IllegalArgumentException e) {
			Utils.deliverResult(callback, false, e.getMessage());
		}
	}

	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);

		// Landscape gets 6 columns and everything else gets 3. This must match the
		// rule in setPlaylistData.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 6 : 3);
		binding.recyclerView.setLayoutManager(gridLayoutManager);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		AppCompatDelegate.applyDefaults();
		super.onCreate(bundle);

		// Required views are looked up one by one. id always holds the last ID tried, so the
		// exception at the end names the first view that was missing.
		View view = getLayoutInflater().inflate(LayoutResources.activity_channels, null, false);
		int id = IdResources.main_toolbar_layout;
		if ((AppBarLayout) Utils.findChildViewById(view, id) != null) {
			id = IdResources.not_available;
			TextView notAvailableView = (TextView) Utils.findChildViewById(view, id);
			if (notAvailableView != null) {
				id = IdResources.recycler_view;
				RecyclerView recyclerView = (RecyclerView) Utils.findChildViewById(view, id);
				if (recyclerView != null) {
					id = IdResources.refresh_layout;
					SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) Utils.findChildViewById(view, id);
					if (refreshLayout != null) {
						id = IdResources.toolbar;
						Toolbar toolbar = (Toolbar) Utils.findChildViewById(view, id);
						if (toolbar != null) {
							id = IdResources.toolbar_title;
							TextView toolbarTitle = (TextView) Utils.findChildViewById(view, id);
							if (toolbarTitle != null) {
								id = IdResources.toolbar_title_layout;
								if ((LinearLayout) Utils.findChildViewById(view, id) != null) {
									LinearLayout root = (LinearLayout) view;
									binding = new ChannelsBinding(root, notAvailableView, recyclerView, refreshLayout, toolbar, toolbarTitle);
									setContentView(root);

									setSupportActionBar(binding.toolbar);
									ActionBar actionBar = getSupportActionBar();
									Objects.requireNonNull(actionBar);
									actionBar.setDisplayShowTitleEnabled(false);

									// The spinner shows from the start and is cleared by
									// setPlaylistData. Pull-to-refresh is handled by a
									// PlaylistCallback.
									binding.refreshLayout.setRefreshing(true);
									binding.refreshLayout.setOnRefreshListener(new PlaylistCallback(this));

									Intent intent = getIntent();
									// playlistUrl must be set before loadPlaylist runs below,
									// because loadPlaylist reads it right away.
									this.playlistUrl = intent.getStringExtra("playlistUrl");
									binding.toolbarTitle.setText(intent.getStringExtra("title"));

									ActionBar actionBar1 = getSupportActionBar();
									Objects.requireNonNull(actionBar1);
									actionBar1.setDisplayHomeAsUpEnabled(true);
									binding.toolbar.setNavigationOnClickListener(new ClickListener(this, 10));

									loadPlaylist();
									return;
								}
							}
						}
					}
				}
			}
		}
		// Reached only when one of the lookups above returned null.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuResources.menu, menu);
		// ActivityHelper receives the search box's query events. The hint and text colours are set
		// on the inner text field found by its AppCompat ID.
		SearchView searchView = (SearchView) menu.findItem(IdResources.search).getActionView();
		SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
		autoComplete.setHintTextColor(ContextCompat.getColor(this, ColorResources.light_white));
		autoComplete.setTextColor(ContextCompat.getColor(this, ColorResources.white));
		searchView.setQueryHint("Search..");
		searchView.setOnQueryTextListener(new ActivityHelper(this));
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// binding is null after this, so nothing may touch the views once the activity is
		// destroyed.
		binding = null;
	}

	/**
	 * Stops the refresh spinner, parses the text, replaces channels even when the result is empty,
	 * and then shows either the grid or the empty view.
	 */
	public final void setPlaylistData(String response) {
		binding.refreshLayout.setRefreshing(false);
		ArrayList parsedChannels = null;

		try {
			parsedChannels = PlaylistParser.parseChannels(new JSONArray(response));
		} catch (JSONException e) {
			// Not a JSON array: read the text as an M3U playlist
			parsedChannels = new ArrayList();
			Channel channel = null;

			for (String line : response.split("\n")) {
				if (channel == null) {
					channel = new Channel();
					parsedChannels.add(channel);
				}

				if (line.startsWith("#EXTINF")) {
					String[] parts = line.split(",");
					// The name is the text after the last comma, trimmed. "#EXTINF:-1,Foo, Bar"
					// gives "Bar".
					channel.name = parts[parts.length - 1].replaceAll("^\\s+|\\s+$", "");

					if (line.contains("tvg-logo=")) {
						Matcher tvgLogoMatcher = Pattern.compile("tvg-logo=\"([^\"]+)\"").matcher(line);
						if (tvgLogoMatcher.find()) {
							channel.logo = tvgLogoMatcher.group(1).replaceAll("^\\s+|\\s+$", "");
						}
					}
				} else if (line.startsWith("#KODIPROP:inputstream.adaptive.license_key=")) {
					String licenseKey = line.split("#KODIPROP:inputstream.adaptive.license_key=")[1];

					try {
						// JSON form {"keys":[{"kid":...,"k":...}]}. Only the first key is used,
						// stored as "kid:k" with both halves passed through convertKey.
						JSONObject license = new JSONObject(licenseKey);
						JSONObject firstKey = license.getJSONArray("keys").getJSONObject(0);
						channel.licenseKey = PlaylistParser.convertKey(firstKey.getString("kid")) + ":" + PlaylistParser.convertKey(firstKey.getString("k"));
					} catch (JSONException e1) {
						// Non-JSON text is kept as the license key only if, once trimmed, it
						// starts with "http" or contains a colon. Otherwise licenseKey keeps its
						// earlier value.
						String trimmedLicenseUrl = licenseKey.replaceAll("^\\s+|\\s+$", "");
						if (trimmedLicenseUrl.startsWith("http") || trimmedLicenseUrl.contains(":")) {
							channel.licenseKey = trimmedLicenseUrl;
						}
					}
				} else if (line.startsWith("#KODIPROP:inputstream.adaptive.license_type=")) {
					channel.licenseType = line.split("#KODIPROP:inputstream.adaptive.license_type=")[1];
				} else if (line.startsWith("#EXTVLCOPT:http-user-agent=")) {
					channel.userAgent = line.split("#EXTVLCOPT:http-user-agent=")[1];
				} else if (line.startsWith("#EXTVLCOPT:http-referer=")) {
					channel.referer = line.split("#EXTVLCOPT:http-referer=")[1];
				} else if (line.startsWith("#EXTVLCOPT:http-referrer=")) {
					channel.referer = line.split("#EXTVLCOPT:http-referrer=")[1];
				} else if (line.startsWith("#EXTVLCOPT:http-origin=")) {
					channel.origin = line.split("#EXTVLCOPT:http-origin=")[1];
				} else if (line.startsWith("#EXTHTTP:")) {
					String httpHeaders = line.split("#EXTHTTP:")[1];

					try {
						// Only the cookie header is taken, and "cookie" is preferred over
						// "Cookie". Text that is not JSON is stored whole as the cookie.
						JSONObject headers = new JSONObject(httpHeaders);
						if (headers.has("cookie")) {
							channel.cookie = headers.getString("cookie");
						} else if (headers.has("Cookie")) {
							channel.cookie = headers.getString("Cookie");
						}
					} catch (JSONException e1) {
						channel.cookie = httpHeaders;
					}
				} else if (line.startsWith("http")) {
					// A stream URL closes the current entry
					channel.url = line.replaceAll("^\\s+|\\s+$", "");
					channel = null;
				}
			}
		}

		this.channels = parsedChannels;

		if (parsedChannels.isEmpty()) {
			binding.recyclerView.setVisibility(View.GONE);
			binding.emptyView.setVisibility(View.VISIBLE);
		} else {
			ChannelAdapter channelAdapter = this.adapter;
			// The first non-empty load creates the adapter and a grid with 6 columns in landscape
			// or 3 otherwise. Later loads reuse both.
			if (channelAdapter == null) {
				ChannelAdapter adapter = new ChannelAdapter();
				adapter.context = this;
				adapter.items = new ArrayList(this.channels);
				this.adapter = adapter;
				binding.recyclerView.setAdapter(adapter);

				int spanCount = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 6 : 3;

				GridLayoutManager layoutManager = new GridLayoutManager(spanCount);
				binding.recyclerView.setLayoutManager(layoutManager);
			} else {
				// A reload resets any active search, since items become the full list again. An
				// ActivityRunnable is then posted to the main thread 500 ms later.
				channelAdapter.items = new ArrayList(this.channels);
				channelAdapter.notifyDataSetChanged();
				new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(this, 2), 500);
			}

			binding.recyclerView.setVisibility(View.VISIBLE);
			binding.emptyView.setVisibility(View.GONE);
		}
	}
}
