/*
 * Holds the card, name label and circular logo view of one channel row; ChannelAdapter assigns
 * these fields right after inflating, so they are null before that.
 */
package app.playlists;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView card;
    public TextView name;
    public CircleImageView image;

    public ChannelViewHolder(View view) {
        super(view);
    }
}
