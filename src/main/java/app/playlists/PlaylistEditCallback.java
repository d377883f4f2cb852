/*
 * Applies an edited playlist. onEdited swaps the stored name*url entry for the new one and writes
 * the set back. It then replaces the adapter row at the given position, gives the fragment a fresh
 * copy of the list and redraws that row. accept forwards a load-started event to a
 * MediaSourceEventListener using the dispatcher's window index and period id.
 */
package app.playlists;

import androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import android.content.Context;
import android.content.SharedPreferences;

import settings.AppSettings;
import app.dialog.PlaylistDialogListener;
import app.model.Playlist;

import androidx.media3.common.util.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * This class serves two roles with the same fields. As a dialog listener, owner is a
 * PlaylistAdapter and oldName and oldUrl are Strings. As a Consumer, owner is an EventDispatcher and
 * they are a LoadEventInfo and a MediaLoadData.
 */
public final class PlaylistEditCallback implements PlaylistDialogListener, Consumer {
    public final Object oldName;
    public final Object oldUrl;
    public final int position;

    public final Object owner;

    /**
     * For onEdited, position is the list index; for onLoadStarted, it is passed as the final int
     * argument.
     */
    public PlaylistEditCallback(Object owner, Object oldName, Object oldUrl, int position) {
        this.owner = owner;
        this.oldName = oldName;
        this.oldUrl = oldUrl;
        this.position = position;
    }

    @Override
    public void onEdited(String name, String url) {
        PlaylistAdapter owner = (PlaylistAdapter) this.owner;
        String oldPlaylist = (String) oldName + "*" + (String) oldUrl;
        // SharedPreferences requires that the returned set not be changed in place, so a new set
        // is built. If the edited entry equals another stored entry, the set keeps only one copy.
        Set<String> playlistsRaw = AppSettings.getPreferences(owner.context).getStringSet("list", new HashSet<>());
        Set<String> playlists = new HashSet<>();
        for (String item : playlistsRaw) {
            if (item.equals(oldPlaylist)) {
                item = name + "*" + url;
            }
            playlists.add(item);
        }
        SharedPreferences.Editor editor = owner.context.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE).edit();
        editor.putStringSet("list", playlists).apply();

        // Overwrites the row in the adapter's list; the fragment then receives a copy, so later
        // changes here do not reach it.
        owner.items.set(position, new Playlist(name, url));
        ArrayList newPlaylists = new ArrayList(owner.items);
        owner.listener.fragment.playlistItems = newPlaylists;
        owner.notifyItemChanged(position);
    }

    @Override
    public void accept(Object consumer) {
        EventDispatcher owner = (EventDispatcher) this.owner;
        ((MediaSourceEventListener) consumer).onLoadStarted(owner.windowIndex, (MediaPeriodId) owner.mediaPeriodId, (LoadEventInfo) oldName, (MediaLoadData) oldUrl, position);
    }
}
