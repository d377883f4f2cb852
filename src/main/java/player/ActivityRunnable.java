/*
 * Does one of two jobs, picked by mode. Mode 0 reads the playlist as a local file and hands its
 * text or error to the channels screen through Utils.deliverResult. Any other mode shows a toast.
 */
package player;

import android.widget.Toast;

import com.daltaza.shvideoplayerallformat.ChannelsActivity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import util.Utils;

/**
 * Mode 0 (on a background thread): reads the playlist file at the screen's playlistUrl. Mode 2
 * (after a reload): tells the user the list was reloaded.
 */
public final class ActivityRunnable implements Runnable {
	public final ChannelsActivity activity;
	public final int mode;

	public ActivityRunnable(ChannelsActivity activity, int mode) {
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public void run() {
		if (mode == 0) {
			// A fresh callback only carries the activity. deliverResult posts its work to the main
			// thread, so this read may run on any thread.
			PlaylistCallback callback = new PlaylistCallback(activity);
			StringBuilder text = new StringBuilder();
			// playlistUrl is opened as a file path; a missing file or a read error lands in the
			// catch and is reported as a failure.
			try (BufferedReader reader = new BufferedReader(new FileReader(activity.playlistUrl))) {
				String line;
				while ((line = reader.readLine()) != null) {
					// Every line, the last one included, gets a '\n', so "\r\n" endings come out
					// as "\n".
					text.append(line).append('\n');
				}
				Utils.deliverResult(callback, true, text.toString());
			} catch (IOException e) {
				Utils.deliverResult(callback, false, e.getMessage());
			}
		} else {
			Toast.makeText(activity, "Playlist reloaded", Toast.LENGTH_SHORT).show();
		}
	}
}
