/*
 * Shows saved playlists as rows with a name, a URL, and edit and delete buttons. The adapter keeps
 * its own copy of the list. The edit and delete handlers change that copy, then hand a fresh copy
 * to the listener's fragment as playlistItems, so both lists stay in step.
 */
package app.playlists;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.model.Playlist;
import app.player.IdResources;
import app.player.LayoutResources;
import app.streams.PlaylistAddListener;

public final class PlaylistAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final PlaylistAddListener listener;

    public PlaylistAdapter(Context context, ArrayList items, PlaylistAddListener listener) {
        this.context = context;
        // Copied so that changes made through this adapter do not alter the caller's list.
        this.items = new ArrayList(items);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only rebound at its old
        // position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group.getContext()).inflate(LayoutResources.item_playlist, group, false);
        PlaylistViewHolder holder = new PlaylistViewHolder(view);
        holder.card = view.findViewById(IdResources.playlist_card);
        holder.name = view.findViewById(IdResources.playlist_name);
        holder.url = view.findViewById(IdResources.playlist_url);
        holder.editButton = view.findViewById(IdResources.edit_playlist);
        holder.deleteButton = view.findViewById(IdResources.delete_playlist);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlaylistViewHolder holder = (PlaylistViewHolder) viewHolder;
        Playlist playlist = (Playlist) items.get(position);
        holder.name.setText(playlist.name);
        holder.url.setText(playlist.url);
        // A card tap opens the channels of this playlist (kind 1).
        ItemClickListener action = new ItemClickListener(this, playlist, 1);
        holder.card.setOnClickListener(action);
        // The edit (kind 0) and delete (kind 1) listeners take the bind-time position but look the
        // playlist up again when clicked.
        PlaylistActionListener edit = new PlaylistActionListener(this, playlist, position, 0);
        holder.editButton.setOnClickListener(edit);
        PlaylistActionListener delete = new PlaylistActionListener(this, playlist, position, 1);
        holder.deleteButton.setOnClickListener(delete);
    }
}
