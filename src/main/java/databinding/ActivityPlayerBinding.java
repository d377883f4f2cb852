/*
 * Inflates activity_player and looks up the player view, loading spinner and swipe indicator views
 * in it, so the player screen gets all of them ready in one constructor call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import app.player.IdResources;
import app.player.LayoutResources;

/** Views of activity_player. */
public final class ActivityPlayerBinding {
	public final View root;
	public final PlayerView playerView;
	public final ProgressBar progressBar;
	public final CardView swipeIndicatorCardView;
	public final ImageView swipeImageView;
	public final TextView swipeTextView;

	public ActivityPlayerBinding(LayoutInflater inflater) {
		// With no parent and attachToRoot false, the inflated tree stands alone and root is its
		// top view, which the caller can then set as the screen's content.
		root = inflater.inflate(LayoutResources.activity_player, null, false);
		// findViewById searches root and all its descendants; an id missing from the layout leaves
		// the field null rather than throwing.
		playerView = root.findViewById(IdResources.player_view);
		progressBar = root.findViewById(IdResources.progress);
		swipeIndicatorCardView = root.findViewById(IdResources.swipeIndicatorCardView);
		swipeImageView = root.findViewById(IdResources.swipeImageView);
		swipeTextView = root.findViewById(IdResources.swipeTextView);
	}
}
