/*
 * Builds the form for playing a stream: URL, cookie, referer, origin, DRM type and license, user
 * agent and a play button. onCreateView looks up every form view and fills a
 * FragmentStreamBinding. onViewCreated needs that binding: it fills the DRM and user-agent
 * drop-downs and attaches StreamClickListener instances to them and to the play button. The
 * user-agent choice is shared state, since UserAgentSelectListener writes the picked position into
 * this fragment's fields and, through its dialog, the custom text as well.
 */
package app.streams;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import app.player.IdResources;
import app.player.LayoutResources;
import databinding.FragmentStreamBinding;
import settings.AppSettings;
import util.Utils;

public class StreamFragment extends Fragment {
  public FragmentStreamBinding binding;

  /**
   * Position last picked in the user-agent drop-down. UserAgentSelectListener writes it on every
   * pick, including the custom entry even if its dialog is then cancelled.
   */
  public int selectedUserAgentIndex;

  /**
   * Custom user-agent text. It stays null until the custom dialog is confirmed with Ok, and it is
   * pre-filled into that dialog when the dialog opens again.
   */
  public String userAgent;

  public int customUserAgentIndex;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(LayoutResources.fragment_stream, null, false);
    // Views are checked one at a time and id always holds the one being checked, so if any is
    // missing the exception after the nested checks names it.
    int id = IdResources.cookie;
    TextInputEditText cookie = (TextInputEditText) Utils.findChildViewById(view, id);
    if (cookie != null) {
      id = IdResources.drm_button;
      AutoCompleteTextView drmButton = (AutoCompleteTextView) Utils.findChildViewById(view, id);
      if (drmButton != null) {
        id = IdResources.drm_license;
        TextInputEditText drmLicense = (TextInputEditText) Utils.findChildViewById(view, id);
        if (drmLicense != null) {
          id = IdResources.origin;
          TextInputEditText origin = (TextInputEditText) Utils.findChildViewById(view, id);
          if (origin != null) {
            id = IdResources.play;
            FloatingActionButton play = (FloatingActionButton) Utils.findChildViewById(view, id);
            if (play != null) {
              id = IdResources.referer;
              TextInputEditText referer = (TextInputEditText) Utils.findChildViewById(view, id);
              if (referer != null) {
                id = IdResources.ua_button;
                AutoCompleteTextView uaButton = (AutoCompleteTextView) Utils.findChildViewById(view, id);
                if (uaButton != null) {
                  id = IdResources.url;
                  TextInputEditText url = (TextInputEditText) Utils.findChildViewById(view, id);
                  if (url != null) {
                    FrameLayout rootView = (FrameLayout) view;
                    binding = new FragmentStreamBinding(0);
                    binding.root = rootView;
                    binding.cookie = cookie;
                    binding.drmButton = drmButton;
                    binding.drmLicense = drmLicense;
                    binding.origin = origin;
                    binding.play = play;
                    binding.referer = referer;
                    binding.uaButton = uaButton;
                    binding.url = url;
                    return rootView;
                  }
                }
              }
            }
          }
        }
      }
    }
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final void onViewCreated(View view) {
    String[] drm = new String[]{"ClearKey", "PlayReady", "Widevine"};
    ArrayAdapter<String> drmAdapter = new ArrayAdapter<>(requireContext(), LayoutResources.dropdown_item, drm);
    binding.drmButton.setAdapter(drmAdapter);
    binding.drmButton.setOnClickListener(new StreamClickListener(this, 1));
    // Position of the custom entry in the user agent list
    customUserAgentIndex = 9;
    ArrayAdapter<String> userAgentAdapter = new ArrayAdapter<>(requireContext(), LayoutResources.dropdown_item, AppSettings.USER_AGENTS);
    binding.uaButton.setAdapter(userAgentAdapter);
    UserAgentSelectListener itemClickListener = new UserAgentSelectListener(this);
    binding.uaButton.setOnItemClickListener(itemClickListener);
    binding.uaButton.setOnClickListener(new StreamClickListener(this, 2));
    binding.play.setOnClickListener(new StreamClickListener(this, 0));
  }
}
