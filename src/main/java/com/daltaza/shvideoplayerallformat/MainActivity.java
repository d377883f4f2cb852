/*
 * Hosts three fragments (playlist, stream, sample) in separate containers inside a drawer layout
 * with a bottom bar, and drives interstitial and app-open ads. onCreate binds the views and may
 * close the activity through ActivityCloser. Otherwise it runs checks on a bundled raw resource
 * and two flags that throw on failure, then sets up the toolbar and drawer toggle, shows the
 * fragments and attaches NavItemListener to both navigation views. Each show method adds its
 * fragment on first use and afterwards only switches which container is visible. paused is set in
 * onPause and cleared at the end of onResume, so onResume can tell when it follows a pause.
 */
package com.daltaza.shvideoplayerallformat;

import app.ads.InterstitialAdsManager;

import ads.AppOpenAdManager;

import app.streams.PlaylistFragment;
import app.streams.SampleFragment;
import app.streams.StreamFragment;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import databinding.ActivityMainBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import containers.FragmentContainers;

import holders.ContentHolder;

import helpers.ActivityCloser;
import helpers.ActivityHelper;

import integrity.IntegrityFlags;

import util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Objects;

import me.ibrahimsn.lib.SmoothBottomBar;

import org.json.JSONException;
import org.json.JSONObject;

import app.player.IdResources;
import app.player.LayoutResources;
import app.player.LiveResources;
import app.player.StringResources;
import player.NavItemListener;

public class MainActivity extends AppCompatActivity {

	public static final int DEFAULT_INDEX = 0;

	/**
	 * Shared singleton taken from InterstitialAdsManager.getInstance(). It stays null when
	 * onCreate closes the activity before setup finishes.
	 */
	public InterstitialAdsManager interstitialAdsManager;
	public FragmentContainers fragmentContainers;
	public ActivityMainBinding binding;
	public PlaylistFragment playlistFragment;
	public StreamFragment streamFragment;
	public SampleFragment sampleFragment;
	/**
	 * True from onPause until the end of the next onResume.
	 */
	public boolean paused;

	/**
	 * The fragment is created and committed only once. Later calls only toggle visibility,
	 * so the other fragments keep their state.
	 */
	public final void showPlaylistFragment() {
		// The add op is committed through commitInternal(false), which acts the same as a plain
		// commit().
		if (playlistFragment == null) {
			playlistFragment = new PlaylistFragment();

			FragmentManager fragmentManager = getSupportFragmentManager();
			BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
			backStackRecord.doAddOp(IdResources.playlist_fc, playlistFragment, null, 1);
			backStackRecord.commitInternal(false);
		}

		fragmentContainers.sampleContainer.setVisibility(View.GONE);
		fragmentContainers.streamContainer.setVisibility(View.GONE);
		fragmentContainers.playlistContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Like the other show methods, this needs fragmentContainers, so it only works after onCreate
	 * has finished setup.
	 */
	public final void showSampleFragment() {
		if (sampleFragment == null) {
			sampleFragment = new SampleFragment();

			FragmentManager fragmentManager = getSupportFragmentManager();
			BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
			backStackRecord.doAddOp(IdResources.sample_fc, sampleFragment, null, 1);
			backStackRecord.commitInternal(false);
		}

		fragmentContainers.sampleContainer.setVisibility(View.VISIBLE);
		fragmentContainers.streamContainer.setVisibility(View.GONE);
		fragmentContainers.playlistContainer.setVisibility(View.GONE);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		AppCompatDelegate.applyDefaults();
		super.onCreate(bundle);

		// Lookups are nested at three levels: the root view, the toolbar layout and the content
		// layout. id, innerId and containerId each hold the last ID tried at their level, and a
		// failure falls through to the throw for that level.
		View view = getLayoutInflater().inflate(LayoutResources.activity_main, null, false);
		int id = IdResources.bottom_navigation;
		SmoothBottomBar bottomBar = (SmoothBottomBar) Utils.findChildViewById(view, id);
		if (bottomBar != null) {
			DrawerLayout drawerLayout = (DrawerLayout) view;
			id = IdResources.navigationView;
			NavigationView navigationView = (NavigationView) Utils.findChildViewById(view, id);
			if (navigationView != null) {
				id = IdResources.toolbar;
				View toolbarLayout = Utils.findChildViewById(view, id);
				if (toolbarLayout != null) {
					int innerId = IdResources.content;
					View contentView = Utils.findChildViewById(toolbarLayout, innerId);
					contentCheck: {
						if (contentView != null) {
							LinearLayout contentLayout = (LinearLayout) contentView;
							int containerId = IdResources.playlist_fc;
							FragmentContainerView playlistContainer = (FragmentContainerView) Utils.findChildViewById(contentView, containerId);
							if (playlistContainer != null) {
								containerId = IdResources.sample_fc;
								FragmentContainerView sampleContainer = (FragmentContainerView) Utils.findChildViewById(contentView, containerId);
								if (sampleContainer != null) {
									containerId = IdResources.stream_fc;
									FragmentContainerView streamContainer = (FragmentContainerView) Utils.findChildViewById(contentView, containerId);
									if (streamContainer != null) {
										FragmentContainers containers = new FragmentContainers(playlistContainer, sampleContainer, streamContainer, 9);
										innerId = IdResources.main_toolbar_layout;
										if ((AppBarLayout) Utils.findChildViewById(toolbarLayout, innerId) != null) {
											innerId = IdResources.toolbar;
											Toolbar toolbar = (Toolbar) Utils.findChildViewById(toolbarLayout, innerId);
											if (toolbar != null) {
												innerId = IdResources.toolbar_title;
												if ((TextView) Utils.findChildViewById(toolbarLayout, innerId) != null) {
													innerId = IdResources.toolbar_title_layout;
													if ((LinearLayout) Utils.findChildViewById(toolbarLayout, innerId) != null) {
														LinearLayout toolbarRoot = (LinearLayout) toolbarLayout;
														ContentHolder contentHolder = new ContentHolder(10, containers, toolbar);
														binding = new ActivityMainBinding(drawerLayout, bottomBar, drawerLayout, navigationView, contentHolder);
														setContentView(drawerLayout);

														// When shouldClose() is true the rest of setup is
														// skipped. fragmentContainers and interstitialAdsManager
														// then stay null, which is why onResume checks for
														// null.
														if (new ActivityHelper(this).shouldClose()) {
															ActivityCloser.close(this);
															return;
														}

														// Integrity checks on the bundled resources
														boolean primary = IntegrityFlags.primaryCheck;
														// The raw resource is read line by line with line
														// breaks dropped. A read error is only printed, so
														// partial text still reaches the JSON check.
														InputStream stream = getResources().openRawResource(LiveResources.live);
														InputStreamReader streamReader = new InputStreamReader(stream);
														BufferedReader reader = new BufferedReader(streamReader);
														StringBuilder builder = new StringBuilder();
														try {
															String line;
															while ((line = reader.readLine()) != null) {
																builder.append(line);
															}
														} catch (IOException e) {
															e.printStackTrace();
														} finally {
															try {
																stream.close();
																reader.close();
															} catch (IOException e) {
																e.printStackTrace();
															}
														}

														String json = builder.toString();
														try {
															// The text must parse as a JSON object, or startup
															// fails with a RuntimeException.
															new JSONObject(json);
														} catch (JSONException e) {
															throw new RuntimeException("");
														}

														try {
															// LiveResources must declare exactly one field. The
															// resource ID two above that field's value must not
															// name any resource: getResourceName throws
															// NotFoundException when it doesn't, and that is the
															// passing case.
															Field[] declaredFields = LiveResources.class.getDeclaredFields();
															if (declaredFields.length != 1) {
																throw new RuntimeException("");
															}
															int resourceId = declaredFields[0].getInt(LiveResources.class) + 2;
															try {
																if (getResources().getResourceName(resourceId) != null) {
																	throw new RuntimeException("");
																}
															} catch (Resources.NotFoundException e) {
																// Expected: no resource may follow the raw one
															}
														} catch (IllegalAccessException e) {
															throw new RuntimeException("");
														}

														// The non-short-circuit & evaluates both flags, and
														// both must be true.
														if (!(IntegrityFlags.primaryCheck & IntegrityFlags.secondaryCheck)) {
															throw new RuntimeException("");
														}

														ContentHolder holder = binding.toolbarLayout;
														// fragmentContainers is assigned only here, after
														// every check has passed, and the show methods rely
														// on it.
														this.fragmentContainers = holder.containers;

														Toolbar supportToolbar = holder.toolbar;

														setSupportActionBar(supportToolbar);
														setSupportActionBar(supportToolbar);

														ActionBar actionBar = getSupportActionBar();
														Objects.requireNonNull(actionBar);
														actionBar.setDisplayShowTitleEnabled(false);

														// The toggle uses the toolbar as its navigation
														// button and the two string resources as its open
														// and close descriptions.
														ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, holder.toolbar, StringResources.open_drawer, StringResources.close_drawer);
														binding.drawerLayout.addDrawerListener(toggle);

														// Sync the toggle's arrow with the drawer state and tint it white
														DrawerLayout toggleDrawer = toggle.drawerLayout;
														// The toggle shows 1.0 while the start drawer is open
														// and 0.0 while it is closed, and the matching
														// description is chosen the same way.
														View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
														if (startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) {
															toggle.setPosition(1.0F);
														} else {
															toggle.setPosition(0.0F);
														}
														View currentStartDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
														int description = (currentStartDrawer != null ? DrawerLayout.isDrawerOpen(currentStartDrawer) : false)
																? toggle.closeDrawerContentDescRes : toggle.openDrawerContentDescRes;
														// The toolbar's navigation icon becomes the toggle's
														// arrow drawable, and its description matches the
														// drawer state chosen above.
														ActionBarDrawerToggle.ToolbarCompatDelegate delegate = toggle.toolbarDelegate;
														DrawerArrowDrawable arrowDrawable = toggle.drawerArrowDrawable;
														delegate.toolbar.setNavigationIcon(arrowDrawable);
														delegate.setActionBarDescription(description);
														DrawerArrowDrawable drawerMenuIcon = toggle.drawerArrowDrawable;
														Paint paint = drawerMenuIcon.paint;
														// The icon is recoloured and invalidated only when its
														// colour differs.
														if (Color.WHITE != paint.getColor()) {
															paint.setColor(Color.WHITE);
															drawerMenuIcon.invalidateSelf();
														}

														// The same NavItemListener type handles both the
														// drawer menu and the bottom bar.
														binding.navigationView.setNavigationItemSelectedListener(new NavItemListener(this));

														// All three fragments are created up front, unless a
														// recreated activity's fragment manager restored them.
														// The sample call runs last, so its container is the
														// one visible at start.
														playlistFragment = (PlaylistFragment) getFragmentManager().findFragmentById(IdResources.playlist_fc);
														streamFragment = (StreamFragment) getFragmentManager().findFragmentById(IdResources.stream_fc);
														sampleFragment = (SampleFragment) getFragmentManager().findFragmentById(IdResources.sample_fc);
														showPlaylistFragment();
														showStreamFragment();
														showSampleFragment();
														binding.bottomNavigation.setOnItemSelectedListener(new NavItemListener(this));

														// The manager keeps the activity only through a
														// WeakReference, so it does not keep the activity
														// from being garbage collected.
														this.interstitialAdsManager = InterstitialAdsManager.getInstance();

														interstitialAdsManager.activityRef = new WeakReference(this);
														interstitialAdsManager.loadInterstitial(false);

														// The app-open ad is loaded here and shown from
														// onResume.
														AppOpenAdManager.getInstance().load(this);
														return;
													}
												}
											}
										}
										// A missing view inside the toolbar layout leaves the
										// block and reaches the throw that names innerId.
										break contentCheck;
									}
								}
							}
							// Reached when one of the three fragment containers is missing.
							// containerId names it.
							String message = "Missing required view with ID: "
									.concat(contentView.getResources().getResourceName(containerId));
							throw new NullPointerException(message);
						}
					}
					// Reached when the content layout is missing, or through the break above.
					String message = "Missing required view with ID: "
							.concat(toolbarLayout.getResources().getResourceName(innerId));
					throw new NullPointerException(message);
				}
			}
		}
		// Reached when a view directly under the root is missing.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		binding = null;
	}

	@Override
	public final void onPause() {
		// The flag is set before the superclass runs, and onResume reads it.
		this.paused = true;
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();

		// The close check runs again on every resume, not only in onCreate.
		if (new ActivityHelper(this).shouldClose()) {
			ActivityCloser.close(this);
			return;
		}

		// A null manager means onCreate closed the activity early, so the ad logic is skipped.
		if (this.interstitialAdsManager != null) {
			// The current activity is read before the reference is replaced below, so it is the
			// activity seen at pause. The ad shows only when returning to MainActivity from a
			// pause with unityEnabled set.
			if ((this.interstitialAdsManager.getActivity() instanceof MainActivity) && this.paused && this.interstitialAdsManager.unityEnabled) {
				AppOpenAdManager.getInstance().show(this);
			}

			// Replaced only after the check above, so that check still saw the activity stored
			// earlier.
			this.interstitialAdsManager.activityRef = new WeakReference(this);

			if (this.interstitialAdsManager.canLoadInterstitial()) {
				this.interstitialAdsManager.loadInterstitial(false);
			}
		}

		// Cleared last so the ad check above could see that a pause came first.
		paused = false;
	}

	/**
	 * Adds the stream fragment on first call, then shows only the stream container and hides the
	 * other two.
	 */
	public final void showStreamFragment() {
		if (streamFragment == null) {
			streamFragment = new StreamFragment();

			FragmentManager fragmentManager = getSupportFragmentManager();
			BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
			backStackRecord.doAddOp(IdResources.stream_fc, streamFragment, null, 1);
			backStackRecord.commitInternal(false);
		}

		fragmentContainers.sampleContainer.setVisibility(View.GONE);
		fragmentContainers.streamContainer.setVisibility(View.VISIBLE);
		fragmentContainers.playlistContainer.setVisibility(View.GONE);
	}
}
