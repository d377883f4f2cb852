/*
 * Turns touches on the player view into gesture states. On ACTION_DOWN it keeps a copy of the
 * event. On ACTION_MOVE it classifies the drag into a numbered state held in TouchGestureState,
 * but only while that state is still 1. On ACTION_UP it resets. All events, including multi-finger
 * ones, also go to a GestureDetectorCompat that reports to the same TouchGestureState. The public
 * mutable fields are state shared with ControlsHideTask and the helpers built with this instance.
 * scheduleControlsHide hands overlay cleanup and any pending seek to a delayed ControlsHideTask.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.GestureDetectorCompat;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerControlViewLayoutManager;
import androidx.media3.ui.PlayerView;

import com.daltaza.shvideoplayerallformat.PlayerActivity;

import java.util.Formatter;
import java.util.Locale;

public final class PlayerTouchController implements View.OnTouchListener {

    public final PlayerActivity activity;
    public final PlayerView playerView;
    public final CardView overlayCard;
    public final TextView timeText;
    public final ImageView seekThumbnail;
    public final ExoPlayer player;
    /**
     * Measured once in the constructor and final, so these keep the size from construction time.
     */
    public final int screenWidth;
    public final int screenHeight;
    /**
     * Set in its initializer, which runs before the constructor body, so it already exists when
     * the constructor passes it to GestureDetectorCompat.
     */
    public final TouchGestureState gestureHelper = new TouchGestureState(this);
    public final GestureDetectorCompat gestureDetector;
    public final StringBuilder formatBuilder;
    public final Formatter formatter;
    /**
     * -1 marks that no start point is recorded; ACTION_UP without a drag puts both back to -1.
     */
    public float touchStartX = -1f;
    public float touchStartY = -1f;
    /**
     * Compared by ControlsHideTask with the token it captured; that task resets this field to -1.
     */
    public int hideToken = -1;
    public long seekPosition = 0L;
    public boolean controllerVisible = false;
    public boolean seeking = false;
    public boolean gestureActive = false;
    public boolean dragging = false;

    public PlayerTouchController(PlayerActivity activity, PlayerView playerView, ExoPlayer player, CardView overlayCard, TextView timeText, ImageView seekThumbnail) {
        this.gestureDetector = new GestureDetectorCompat(activity, gestureHelper);
        // API 30 and up read the current window bounds; older versions fall back to the default
        // display's size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            this.screenWidth = bounds.width();
            this.screenHeight = bounds.height();
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            this.screenWidth = size.x;
            this.screenHeight = size.y;
        }
        this.activity = activity;
        this.playerView = playerView;
        this.player = player;
        this.overlayCard = overlayCard;
        this.timeText = timeText;
        this.seekThumbnail = seekThumbnail;
        this.formatBuilder = new StringBuilder();
        // Appends into formatBuilder using the default locale, so the builder accumulates whatever
        // is formatted.
        this.formatter = new Formatter(formatBuilder, Locale.getDefault());
        playerView.setControllerVisibilityListener(new ControllerVisibilityTracker(this));
    }

    /**
     * Reads hideToken without changing it, so two calls made with no change to the field in
     * between post two tasks with equal tokens. Both then act, each after its own one-second
     * delay.
     */
    public final void scheduleControlsHide(long seekPosition) {
        int token = hideToken;
        new Handler(Looper.getMainLooper()).postDelayed(new ControlsHideTask(this, token, seekPosition), 1000L);
    }

    /**
     * Rebuilt on every call from the view's current left, top, right and bottom in its parent; the
     * drag regions below use only right and bottom.
     */
    public final Rect getViewBounds() {
        return new Rect(
                this.playerView.getLeft(),
                this.playerView.getTop(),
                this.playerView.getRight(),
                this.playerView.getBottom()
        );
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event == null) {
            // Returning false leaves a null event unconsumed.
            return false;
        }
        TouchGestureState helper = gestureHelper;
        int pointerCount = event.getPointerCount();
        PlayerTouchController controller = helper.controller;
        if (pointerCount != 1) {
            // Multi-finger events skip the drag classification and leave state and downEvent as
            // they were.
            controller.gestureDetector.mDetector.onTouchEvent(event);
            return true;
        }
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                // State 1 means the drag is not yet classified. Once a later move sets another
                // state, classification stops until ACTION_UP resets it to 1.
                if (action == MotionEvent.ACTION_MOVE && helper.state == 1 && helper.downEvent != null) {
                    float startX = helper.downEvent.getX();
                    float startY = helper.downEvent.getY();
                    float currentX = event.getX();
                    float currentY = event.getY();
                    float dx = currentX - startX;
                    float dy = currentY - startY;
                    float distX = startX - currentX;
                    float distY = startY - currentY;
                    // Classify the drag by its direction and by the screen region where it started
                    int newState;
                    // A drag counts as horizontal only when |dx| is at least 50 px and strictly
                    // larger than |dy|. On a tie, the vertical test below is used.
                    if (Math.abs(dx) >= 50.0f && Math.abs(dx) > Math.abs(dy)) {
                        // Right-edge strip, 20% of the view's smaller side wide. Example: right
                        // 1920 and bottom 1080 give 1080 × 0.2 = 216, so x from 1704 to 1920. A
                        // leftward drag (distX > 0) starting there gives 5; any other horizontal
                        // drag gives 4.
                        Rect rightRegion = new Rect((int) (controller.getViewBounds().right - (Math.min(controller.getViewBounds().bottom, controller.getViewBounds().right) * 0.2d)), 0, controller.getViewBounds().right, controller.getViewBounds().bottom);
                        if (rightRegion.contains((int) startX, (int) startY) && distX > 0.0f) {
                            newState = 5;
                        } else {
                            newState = 4;
                        }
                    } else if (Math.abs(currentY - startY) >= 50.0f) {
                        // Bottom strip of the same 20% height. Example: with bottom 1080, it runs
                        // from y = 864. An upward drag (distY > 0) starting there gives 6.
                        if (new Rect(0, (int) (controller.getViewBounds().bottom - (Math.min(controller.getViewBounds().bottom, controller.getViewBounds().right) * 0.2d)), controller.getViewBounds().right, controller.getViewBounds().bottom).contains((int) startX, (int) startY) && distY > 0.0f) {
                            newState = 6;
                        } else if (new Rect(controller.getViewBounds().right / 2, 0, controller.getViewBounds().right, controller.getViewBounds().bottom).contains((int) startX, (int) startY)) {
                            newState = 3;
                        } else if (new Rect(0, 0, controller.getViewBounds().right / 2, controller.getViewBounds().bottom).contains((int) startX, (int) startY)) {
                            newState = 2;
                        } else {
                            // The two halves cover x from 0 to right and y from 0 to bottom, with
                            // right and bottom excluded, so only a start point outside that area
                            // lands here.
                            newState = 1;
                        }
                    } else {
                        // Movement under 50 px vertically (and not qualifying as horizontal)
                        // leaves the state at 1, so the next move is classified again.
                        newState = 1;
                    }
                    helper.state = newState;
                }
            } else {
                // With a drag in progress the overlay stays up. The scheduled ControlsHideTask
                // later clears dragging and hides it.
                if (!controller.dragging) {
                    controller.gestureActive = false;
                    controller.touchStartX = -1.0f;
                    controller.touchStartY = -1.0f;
                    controller.overlayCard.setVisibility(View.GONE);
                    controller.timeText.setText("00:00");
                    // The controller is re-shown only if it was visible when the touch began and
                    // no seek is in progress.
                    if (controller.controllerVisible && !controller.seeking) {
                        PlayerControlView controlView = controller.playerView.controller;
                        if (controlView != null) {
                            PlayerControlViewLayoutManager controlLayout = controlView.controlViewLayoutManager;
                            if (controlLayout != null) {
                                controlLayout.removeHideCallbacks();
                            }
                        }
                        controller.playerView.showController(controller.playerView.shouldShowControllerIndefinitely());
                    }
                }
                // Reset on every ACTION_UP, drag or not, so the next gesture starts unclassified
                // with no stored down event.
                helper.state = 1;
                helper.downEvent = null;
            }
        } else {
            // MotionEvent.obtain makes a copy because the framework reuses the event object it
            // dispatches, and the copy must last for the later moves.
            helper.downEvent = MotionEvent.obtain(event);
        }
        // Returning true for ACTION_DOWN keeps the rest of the gesture's events coming to this
        // listener.
        controller.gestureDetector.mDetector.onTouchEvent(event);
        return true;
    }
}
