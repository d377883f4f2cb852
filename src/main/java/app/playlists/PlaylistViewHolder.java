/*
 * Caches the views of one playlist row: the card, the name and URL labels, and the edit and delete
 * buttons that PlaylistAdapter wires to listeners on each bind.
 */
package app.playlists;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView name;
    public TextView url;
    public ImageButton editButton;
    public ImageButton deleteButton;

    public PlaylistViewHolder(View view) {
        super(view);
    }
}
