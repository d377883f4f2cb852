package app.playlists;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.dialog.PlaylistDialog;
import settings.AppSettings;
import app.model.Playlist;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Kind 0 opens the edit dialog for the playlist and any other kind deletes it. The position is
 * looked up at the click, since rows below a removed one keep the position of their last bind.
 */
public final class PlaylistActionListener implements View.OnClickListener {
    public final PlaylistAdapter owner;
    public final Playlist item;
    public final int position;
    public final int kind;

    public PlaylistActionListener(PlaylistAdapter owner, Playlist item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int position = owner.items.indexOf(item);
        switch (kind) {
            case 0:
                PlaylistEditCallback editCallback = new PlaylistEditCallback(owner, item.name, item.url, position);
                PlaylistDialog.show(owner.context, "Edit Playlist", "Update", item.name, item.url, editCallback);
                break;
            default:
                // stored entries have the form name*url
                String key = item.name + "*" + item.url;
                Set<String> playlistsRaw = AppSettings.getPreferences(owner.context).getStringSet("list", new HashSet<>());
                // The set returned by getStringSet must not be modified, so kept entries are
                // copied into a new set. The entry equal to key is dropped.
                Set<String> playlists = new HashSet<>();
                for (String rawItem : playlistsRaw) {
                    if (!rawItem.equals(key)) {
                        playlists.add(rawItem);
                    }
                }
                SharedPreferences.Editor editor = owner.context.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE).edit();
                editor.putStringSet("list", playlists).apply();

                owner.items.remove(position);
                // The host receives a copy, so later changes to the adapter's list do not show in
                // it.
                ArrayList newData = new ArrayList(owner.items);
                owner.listener.fragment.playlistItems = newData;
                owner.notifyItemRemoved(position);
        }
    }
}
