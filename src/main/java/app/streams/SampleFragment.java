/*
 * Shows a fixed list of four sample streams. onCreateView inflates the layout and binds its list
 * view, failing with the missing view's resource name if it is absent. onViewCreated then builds
 * the Channel list in code and gives it to a ChannelAdapter on that list. Nothing is read from
 * settings, so the list is the same every time the view is created.
 */
package app.streams;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.player.IdResources;
import app.player.LayoutResources;
import app.playlists.ChannelAdapter;
import databinding.FragmentSampleBinding;
import app.model.Channel;
import util.Utils;

public class SampleFragment extends Fragment {

  public FragmentSampleBinding binding;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(LayoutResources.fragment_sample, null, false);
    int id = IdResources.recycler_view;
    RecyclerView recyclerView = (RecyclerView) Utils.findChildViewById(view, id);
    // Without the list view the binding cannot be built, so the fragment stops here with an
    // exception naming the resource.
    if (recyclerView == null) {
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    LinearLayout rootView = (LinearLayout) view;
    binding = new FragmentSampleBinding(rootView, recyclerView);
    return rootView;
  }

  @Override
  public final void onViewCreated(View view) {
    Context context = getContext();
    // The first three entries point to DASH manifests (.mpd) and the last to an HLS playlist
    // (.m3u8).
    ArrayList<Channel> channels = new ArrayList<>();
    channels.add(new Channel("Tears of Steel",
            "https://ftp.itec.aau.at/datasets/DASHDataset2014/TearsOfSteel/15sec/TearsOfSteel_15s_onDemand_2014_05_09.mpd"));
    channels.add(new Channel("Big Buck Bunny",
            "https://ftp.itec.aau.at/datasets/DASHDataset2014/BigBuckBunny/15sec/BigBuckBunny_15s_onDemand_2014_05_09.mpd"));
    channels.add(new Channel("ELephants Dream",
            "https://ftp.itec.aau.at/datasets/DASHDataset2014/ElephantsDream/15sec/ElephantsDream_15s_onDemand_2014_05_09.mpd"));
    channels.add(new Channel("Tears of Steel M3u8",
            "https://demo.unified-streaming.com/k8s/features/stable/video/tears-of-steel/tears-of-steel.ism/.m3u8"));

    ChannelAdapter channelAdapter = new ChannelAdapter(context, channels);
    binding.recyclerView.setAdapter(channelAdapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
  }
}
