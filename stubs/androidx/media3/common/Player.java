package androidx.media3.common;

import java.util.List;

import androidx.media3.common.text.CueGroup;

/** Stand-in for media3 Player: only the constants and nested types that the app uses. */
public interface Player {

	int STATE_IDLE = 1;
	int STATE_BUFFERING = 2;
	int STATE_READY = 3;
	int STATE_ENDED = 4;
	int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;

	/** Stand-in for Player.PositionInfo (an onPositionDiscontinuity parameter); nothing reads it. */
	final class PositionInfo {
	}

	/**
	 * Stand-ins for the other media3 common values (Tracks, MediaMetadata, Commands, PlaybackParameters,
	 * VideoSize, ...) that a Listener callback gets; which one each is, is not known, and nothing reads them.
	 */
	final class Value1 {
	}

	final class Value2 {
	}

	final class Value3 {
	}

	final class Value4 {
	}

	final class Value5 {
	}

	final class Value6 {
	}

	final class Value7 {
	}

	final class Value8 {
	}

	/**
	 * Stand-in for media3 Player.Listener: every callback is a no-op by default. The app acts on
	 * onPlaybackStateChanged (a STATE_ value) and onPlayerError. The numbered
	 * callbacks are Listener callbacks whose parameter types alone do not tell which: the int ones such as
	 * onPlaybackSuppressionReasonChanged, onRepeatModeChanged, onPositionDiscontinuity(int) and
	 * onAudioSessionIdChanged; the boolean ones such as onIsLoadingChanged, onIsPlayingChanged,
	 * onShuffleModeEnabledChanged and onSkipSilenceEnabledChanged; the int-and-boolean ones such as
	 * onPlayWhenReadyChanged, onPlayerStateChanged and onDeviceVolumeChanged.
	 */
	interface Listener {
		default void onIntChanged1(int value) {}
		default void onRenderedFirstFrame() {}
		default void onFlagChanged1(boolean value) {}
		default void onCues(List list) {}
		default void onValueChanged(Value1 value) {}
		default void onIntAndFlagChanged1(int value, boolean flag) {}
		default void onPlayerError(PlaybackException error) {}
		default void onPositionDiscontinuity(int reason, PositionInfo previous, PositionInfo current) {}
		default void onValueChanged(Value2 value) {}
		default void onSurfaceSizeChanged(int width, int height) {}
		default void onPlayerErrorChanged(PlaybackException error) {}
		default void onFlagChanged2(boolean value) {}
		default void onIntChanged2(int value) {}
		default void onValueChanged(Value3 value) {}
		default void onValueChanged(Value4 value) {}
		default void onFlagChanged3(boolean value) {}
		default void onValueChanged(Value5 value) {}
		default void onIntAndFlagChanged2(int value, boolean flag) {}
		default void onVolumeChanged(float volume) {}
		default void onIntChanged3(int value) {}
		default void onPlaybackStateChanged(int state) {}
		default void onValueChanged(Value6 value) {}
		default void onValueChanged(Value7 value) {}
		default void onFlagChanged4(boolean value) {}
		default void onIntChanged4(int value) {}
		default void onMediaItemTransition(MediaItem item, int reason) {}
		default void onValueChanged(Value8 value) {}
		default void onCues(CueGroup value) {}
	}
}
