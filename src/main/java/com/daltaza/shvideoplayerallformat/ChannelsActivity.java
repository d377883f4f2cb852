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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import g.f_2;

import h.i;
import h.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the channels of one playlist in a grid. The playlist is a local file or a URL, and its
 * body is either a JSON array or M3U text. The search box narrows the list by name.
 */
public class ChannelsActivity extends i {

	public static final int DEFAULT_INDEX = 0;
	public ChannelAdapter adapter;
	public ChannelsBinding binding;
	public ArrayList channels;
	public String playlistUrl;

	/**
	 * Matches channel names case-insensitively by substring. Does nothing until a playlist has
	 * loaded at least one channel. The adapter gets a copy, so `channels` keeps the full list and
	 * each new filter searches all of it.
	 */
	public static void filterChannels(ChannelsActivity cActivity, String filter) {
		List<Channel> channelList = cActivity.channels;
		if (channelList == null || channelList.isEmpty()) {
			return;
		}

		ArrayList<Channel> filteredList = new ArrayList();
		String iterator = filter.toLowerCase();

		for (Channel channel : (ArrayList<Channel>) cActivity.channels) {
			if (channel.name.toLowerCase().contains(iterator)) {
				filteredList.add(channel);
			}
		}

		ChannelAdapter adapter = cActivity.adapter;
		adapter.items = new ArrayList(filteredList);
		adapter.notifyDataSetChanged();
	}

	public final void loadPlaylist() {
		// Paths under "/storage" are read on a background thread through ActivityRunnable mode 0.
		// Any other value is fetched with an HTTP GET.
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

		// Landscape (orientation 2) gets 6 columns and everything else gets 3. This must match the
		// rule in setPlaylistData.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(configuration.orientation == 2 ? 6 : 3);
		((RecyclerView) binding.recyclerView).setLayoutManager(gridLayoutManager);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		n_2.l();
		super.onCreate(bundle);

		// Each required view is checked in turn. `id` always holds the last ID tried, so the
		// exception below names the first view that is missing.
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

									m((Toolbar) binding.toolbar);
									d4.a_2 actionBar = e();
									Objects.requireNonNull(actionBar);
									actionBar.B();

									((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(true);
									((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new PlaylistCallback(this));

									Intent intent = getIntent();
									// The "playlistUrl" extra is required, because loadPlaylist
									// reads it straight away.
									this.playlistUrl = intent.getStringExtra("playlistUrl");
									((TextView) binding.toolbarTitle).setText(intent.getStringExtra("title"));

									d4.a_2 actionBar1 = e();
									Objects.requireNonNull(actionBar1);
									actionBar1.A(true);
									((Toolbar) binding.toolbar).setNavigationOnClickListener(new ClickListener(this, 10));

									loadPlaylist();
									return;
								}
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuResources.menu, menu);
		SearchView searchView = (SearchView) menu.findItem(IdResources.search).getActionView();
		SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(f_2.search_src_text);
		autoComplete.setHintTextColor(H.b_2.a(this, ColorResources.light_white));
		autoComplete.setTextColor(H.b_2.a(this, ColorResources.white));
		searchView.setQueryHint("Search..");
		searchView.setOnQueryTextListener(new ActivityHelper(this));
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		binding = null;
	}

	/**
	 * Stops the refresh spinner, then parses the body. A JSON array is tried first; anything else
	 * is read as M3U lines.
	 */
	public final void setPlaylistData(String response) {
		((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
		ArrayList arrayList = null;

		try {
			arrayList = PlaylistParser.parseChannels(new JSONArray(response));
		} catch (JSONException e) {
			// Not a JSON array: read the text as an M3U playlist
			arrayList = new ArrayList();
			Channel channel = null;

			// A Channel is opened on the first line after the previous one was closed, and that
			// includes a header line. Tag lines fill the open entry, and the next "http" line sets
			// its URL and closes it. Lines after the last URL still leave an entry with no URL in
			// the list.
			for (String str : response.split("\n")) {
				if (channel == null) {
					channel = new Channel();
					arrayList.add(channel);
				}

				if (str.startsWith("#EXTINF")) {
					// The name is the text after the last comma. For example, `#EXTINF:-1
					// tvg-logo="a.png",News One` gives "News One".
					String[] splitArr = str.split(",");
					int i = splitArr.length - 1;
					channel.name = splitArr[i].replaceAll("^\\s+|\\s+$", "");

					if (str.contains("tvg-logo=")) {
						// Only a double-quoted tvg-logo value is picked up.
						Matcher tvgLogoMatcher = Pattern.compile("tvg-logo=\"([^\"]+)\"").matcher(str);
						if (tvgLogoMatcher.find()) {
							channel.logo = tvgLogoMatcher.group(1).replaceAll("^\\s+|\\s+$", "");
						}
					}
				} else if (str.startsWith("#KODIPROP:inputstream.adaptive.license_key=")) {
					String trimmedLicenseKey = str.split("#KODIPROP:inputstream.adaptive.license_key=")[1];

					try {
						// The JSON form {"keys":[{"kid":…,"k":…}]} uses only the first key and
						// stores it as "kid:k" after convertKey. A non-JSON value is kept only if
						// it starts with "http" or contains ':'.
						JSONObject jsonObject = new JSONObject(trimmedLicenseKey);
						JSONObject jsonObjectFirstItem = jsonObject.getJSONArray("keys").getJSONObject(0);
						channel.licenseKey = PlaylistParser.convertKey(jsonObjectFirstItem.getString("kid")) + ":" + PlaylistParser.convertKey(jsonObjectFirstItem.getString("k"));
					} catch (JSONException e1) {
						String trimmedLicenseUrl = trimmedLicenseKey.replaceAll("^\\s+|\\s+$", "");
						if (trimmedLicenseUrl.startsWith("http") || trimmedLicenseUrl.contains(":")) {
							channel.licenseKey = trimmedLicenseUrl;
						}
					}
				} else if (str.startsWith("#KODIPROP:inputstream.adaptive.license_type=")) {
					channel.licenseType = str.split("#KODIPROP:inputstream.adaptive.license_type=")[1];
				} else if (str.startsWith("#EXTVLCOPT:http-user-agent=")) {
					channel.userAgent = str.split("#EXTVLCOPT:http-user-agent=")[1];
				} else if (str.startsWith("#EXTVLCOPT:http-referer=")) {
					channel.referer = str.split("#EXTVLCOPT:http-referer=")[1];
				} else if (str.startsWith("#EXTVLCOPT:http-referrer=")) {
					// Both the "referer" and "referrer" spellings set the same field.
					channel.referer = str.split("#EXTVLCOPT:http-referrer=")[1];
				} else if (str.startsWith("#EXTVLCOPT:http-origin=")) {
					channel.origin = str.split("#EXTVLCOPT:http-origin=")[1];
				} else if (str.startsWith("#EXTHTTP:")) {
					String httpHeaders = str.split("#EXTHTTP:")[1];

					try {
						// Only a "cookie" or "Cookie" entry is used. A value that is not JSON is
						// stored whole as the cookie.
						JSONObject jsonObject1 = new JSONObject(httpHeaders);
						if (jsonObject1.has("cookie")) {
							channel.cookie = jsonObject1.getString("cookie");
						} else if (jsonObject1.has("Cookie")) {
							channel.cookie = jsonObject1.getString("Cookie");
						}
					} catch (JSONException e1) {
						channel.cookie = httpHeaders;
					}
				} else if (str.startsWith("http")) {
					// A stream URL closes the current entry
					channel.url = str.replaceAll("^\\s+|\\s+$", "");
					channel = null;
				}
			}
		}

		// Replaced even when empty. A reload drops any filter the adapter was showing.
		this.channels = arrayList;

		if (arrayList.isEmpty()) {
			((RecyclerView) binding.recyclerView).setVisibility(8);
			((TextView) binding.emptyView).setVisibility(0);
		} else {
			ChannelAdapter channelAdapter = this.adapter;
			// On the first load the adapter and grid are created. On a reload the items are
			// swapped and ActivityRunnable mode 2 is posted to the main looper after 500 ms.
			if (channelAdapter == null) {
				ArrayList arrayList1 = this.channels;
				ChannelAdapter adapter = new ChannelAdapter();
				adapter.context = this;
				adapter.items = new ArrayList(arrayList1);
				this.adapter = adapter;
				((RecyclerView) binding.recyclerView).setAdapter(adapter);

				int spanCount = getResources().getConfiguration().orientation == 2 ? 6 : 3;

				GridLayoutManager layoutManager = new GridLayoutManager(spanCount);
				((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
			} else {
				channelAdapter.items = new ArrayList(this.channels);
				channelAdapter.notifyDataSetChanged();
				new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(this, 2), 500);
			}

			((RecyclerView) binding.recyclerView).setVisibility(0);
			((TextView) binding.emptyView).setVisibility(8);
		}
	}
}
