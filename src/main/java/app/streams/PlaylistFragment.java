/*
 * Shows the saved playlists in a list with an add button. onCreateView inflates the layout and
 * binds the button and list. onViewCreated relies on that binding: it reads stored "name*url"
 * strings from settings, turns them into Playlist objects and hands them to the adapter along with
 * a PlaylistAddListener. The fragment keeps playlistItems and adapter as public fields so the
 * listener can append entries and notify the list.
 */
package app.streams;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import actions.ClickAction;
import app.player.IdResources;
import app.player.LayoutResources;
import app.playlists.PlaylistAdapter;
import databinding.FragmentPlaylistBinding;
import app.model.Playlist;
import settings.AppSettings;
import util.Utils;

public class PlaylistFragment extends Fragment {

  public FragmentPlaylistBinding binding;

  public PlaylistAdapter adapter;

  public ArrayList playlistItems;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(LayoutResources.fragment_playlist, null, false);
    // id is reassigned before each lookup so the exception below names the first view that was not
    // found.
    int id = IdResources.add_playlist;
    FloatingActionButton addPlaylist = (FloatingActionButton) Utils.findChildViewById(view, id);
    if (addPlaylist != null) {
      id = IdResources.recycler_view;
      RecyclerView recyclerView = (RecyclerView) Utils.findChildViewById(view, id);
      if (recyclerView != null) {
        FrameLayout rootView = (FrameLayout) view;
        binding = new FragmentPlaylistBinding(rootView, addPlaylist, recyclerView, 10);
        return rootView;
      }
    }
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final void onViewCreated(View view) {
    Context context = getContext();
    ArrayList<Playlist> playlistItems = new ArrayList<>();
    Set<String> keys = AppSettings.getPreferences(context).getStringSet("list", new HashSet<>());
    // Each stored entry has the form "name*url"
    for (String key : keys) {
      // Splitting "a*b" gives name "a" and url "b". Text after a second '*' is dropped, and an
      // entry with no '*' throws because index 1 does not exist.
      String name = key.split("\\*")[0];
      String url = key.split("\\*")[1];
      playlistItems.add(new Playlist(name, url));
    }
    this.playlistItems = playlistItems;

    PlaylistAdapter adapter = new PlaylistAdapter(getContext(), playlistItems, new PlaylistAddListener(this));
    this.adapter = adapter;
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));

    FloatingActionButton add = binding.addPlaylist;
    add.setOnClickListener(new ClickAction(this, 5));
  }
}
