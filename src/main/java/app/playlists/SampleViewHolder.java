/*
 * Caches a sample row's card and its name and link labels, which ChannelAdapter assigns after
 * inflating the row.
 */
package app.playlists;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class SampleViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView name;
    public TextView link;

    public SampleViewHolder(View view) {
        super(view);
    }
}
