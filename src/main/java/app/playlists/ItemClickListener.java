/*
 * Turns a tap on a list row into an Intent for the next screen and reads the context to start it
 * from the owning adapter. A channel tap builds a player link that carries optional request
 * headers, along with DRM extras. A playlist tap opens the channel list for that playlist's URL,
 * and a sample tap passes only the stream URL.
 */
package app.playlists;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.model.Channel;
import app.model.Playlist;

import com.daltaza.shvideoplayerallformat.ChannelsActivity;
import com.daltaza.shvideoplayerallformat.PlayerActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Opens the screen for a tapped row. Kind 0 expects a Channel from a ChannelAdapter, kind 1 a
 * Playlist from a PlaylistAdapter, and any other kind a Channel (a sample) from a ChannelAdapter. A
 * mismatched owner or item throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final Object item;
    public final int kind;

    public ItemClickListener(RecyclerView.Adapter owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ChannelAdapter channelAdapter = (ChannelAdapter) owner;
                Context chContext = (ChannelsActivity) channelAdapter.context;
                Intent chIntent = new Intent(chContext, PlayerActivity.class);

                Channel channel = (Channel) item;
                // Starts from the stream URL, and any header pairs are appended after it.
                StringBuilder link = new StringBuilder(channel.url);

                // request headers follow the link after '|' as name=value pairs joined by '&'
                String separator;
                // Insertion order fixes the header order as Referer, Origin, Cookie, then
                // User-Agent; null or empty values are left out.
                Map<String, String> headersByName = new LinkedHashMap<>();
                if (!TextUtils.isEmpty(channel.referer)) {
                    headersByName.put("Referer", channel.referer);
                }
                if (!TextUtils.isEmpty(channel.origin)) {
                    headersByName.put("Origin", channel.origin);
                }
                if (!TextUtils.isEmpty(channel.cookie)) {
                    headersByName.put("Cookie", channel.cookie);
                }
                if (!TextUtils.isEmpty(channel.userAgent)) {
                    headersByName.put("User-Agent", channel.userAgent);
                }
                // The first pair follows '|' and later pairs follow '&'. For url u with only
                // referer r and user agent a set, the link becomes u|Referer=r&User-Agent=a; with
                // no headers it stays u.
                separator = "|";
                for (Map.Entry<String, String> header : headersByName.entrySet()) {
                    link.append(separator);
                    link.append(header.getKey());
                    link.append("=");
                    link.append(header.getValue());
                    separator = "&";
                }
                chIntent.putExtra("link", link.toString());
                // The license key and scheme are passed as they are, null included, for the player
                // to read.
                chIntent.putExtra("drmLicense", channel.licenseKey);
                chIntent.putExtra("drmScheme", channel.licenseType);
                chContext.startActivity(chIntent);
                break;
            case 1:
                PlaylistAdapter pAdapter = (PlaylistAdapter) owner;
                // Starts ChannelsActivity from the adapter's context, with the playlist URL to
                // load and the playlist name as the title.
                Context pContext = pAdapter.context;
                Intent pIntent = new Intent(pContext, ChannelsActivity.class);
                Playlist playlist = (Playlist) item;
                pIntent.putExtra("playlistUrl", playlist.url);
                pIntent.putExtra("title", playlist.name);
                pContext.startActivity(pIntent);
                break;
            default:
                ChannelAdapter sAdapter = (ChannelAdapter) owner;
                Context sContext = sAdapter.context;
                Intent sIntent = new Intent(sContext, PlayerActivity.class);
                Channel sample = (Channel) item;
                // Samples carry no headers or DRM data, and the URL goes under streamUrl instead
                // of link.
                sIntent.putExtra("streamUrl", sample.url);
                sContext.startActivity(sIntent);
                break;
        }
    }
}
