/*
 * Handles the stream form's buttons. The two dropdown modes just open their list. Any other mode
 * checks the URL, picks the user agent, appends the non-empty headers to the URL and starts
 * PlayerActivity with the link and DRM extras.
 */
package app.streams;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.daltaza.shvideoplayerallformat.PlayerActivity;

import databinding.FragmentStreamBinding;
import settings.AppSettings;

/**
 * Mode 0 (play button): opens the player with the form's URL, headers and DRM fields, in the
 * form a channel card sends. Modes 1 and 2 open the DRM and user agent dropdowns.
 */
public final class StreamClickListener implements View.OnClickListener {
  public final StreamFragment fragment;

  /**
   * 1 and 2 open dropdowns; every other value plays.
   */
  public final int mode;

  public StreamClickListener(StreamFragment fragment, int mode) {
    this.fragment = fragment;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    FragmentStreamBinding binding = fragment.binding;
    if (mode == 1) {
      binding.drmButton.showDropDown();
      return;
    }
    if (mode == 2) {
      binding.uaButton.showDropDown();
      return;
    }
    Context context = fragment.requireContext();
    String url = text(binding.url);
    if (url.isEmpty()) {
      Toast.makeText(context, "Enter a stream URL", Toast.LENGTH_SHORT).show();
      return;
    }
    int index = fragment.selectedUserAgentIndex;
    // The custom entry uses the user agent typed in the fragment. Any other index reads
    // AppSettings.USER_AGENTS, so it must lie within that array.
    String userAgent = index == fragment.customUserAgentIndex ? fragment.userAgent : AppSettings.USER_AGENTS[index];
    // Headers follow the URL after '|' as name=value pairs joined by '&'; empty ones are left out.
    String[] headers = {"Referer", text(binding.referer), "Origin", text(binding.origin),
        "Cookie", text(binding.cookie), "User-Agent", userAgent};
    StringBuilder link = new StringBuilder(url);
    String separator = "|";
    // Example: url "u", empty referer, origin "o", cookie "a=1" and agent "x" give
    // "u|Origin=o&Cookie=a=1&User-Agent=x". The separator becomes '&' only after the first header
    // is written.
    for (int i = 0; i < headers.length; i += 2) {
      if (!TextUtils.isEmpty(headers[i + 1])) {
        link.append(separator).append(headers[i]).append('=').append(headers[i + 1]);
        separator = "&";
      }
    }
    Intent intent = new Intent(context, PlayerActivity.class);
    intent.putExtra("link", link.toString());
    // Empty DRM fields become null, so the player sees them as absent rather than as empty text.
    intent.putExtra("drmScheme", emptyToNull(text(binding.drmButton)));
    intent.putExtra("drmLicense", emptyToNull(text(binding.drmLicense)));
    context.startActivity(intent);
  }

  /**
   * Every field passed in must be a TextView, or the cast fails.
   */
  private static String text(Object field) {
    return ((TextView) field).getText().toString().trim();
  }

  private static String emptyToNull(String text) {
    return text.isEmpty() ? null : text;
  }
}
