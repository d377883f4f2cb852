package app.player;

import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.daltaza.shvideoplayerallformat.PlayerActivity;

import java.util.List;

import s0.B_2;
import s0.E_2;
import s0.F_2;
import s0.G_2;
import s0.H_2;
import s0.I_2;
import s0.J_2;
import s0.V_2;
import s0.X_2;
import s0.b0_2;
import s0.z_2;

/** Player listener that mirrors relevant playback events into the activity's UI and state. */
public final class PlayerEventListener implements I_2 {

    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Only G and r act on events; every other callback here is a no-op.
     */
    @Override public final void A(int value) {}

    @Override public final void B() {}

    @Override public final void C(boolean value) {}

    @Override public final void D(List list) {}

    @Override public final void E(H_2 value) {}

    @Override public final void F(int value, boolean flag) {}

    /**
     * On an error, hasError is set, the play button and progress spinner are hidden (GONE) and the
     * error button is shown (VISIBLE).
     */
    @Override
    public final void G(E_2 error) {
        activity.hasError = true;
        ((ImageButton) activity.controllerBinding.playButton).setVisibility(8);
        ((ImageButton) activity.controllerBinding.errorButton).setVisibility(0);
        ((ProgressBar) activity.binding.progressBar).setVisibility(8);
    }

    @Override public final void H(int value, J_2 previous, J_2 current) {}

    @Override public final void I(G_2 value) {}

    @Override public final void J(int first, int second) {}

    @Override public final void L(E_2 error) {}

    @Override public final void M(boolean value) {}

    @Override public final void b(int value) {}

    @Override public final void f(b0_2 value) {}

    @Override public final void g(X_2 value) {}

    @Override public final void h(boolean value) {}

    @Override public final void j(F_2 value) {}

    @Override public final void o(int value, boolean flag) {}

    @Override public final void p(float value) {}

    @Override public final void q(int value) {}

    @Override
    public final void r(int state) {
        // State 2 shows the spinner and returns early; any other state hides it.
        if (state == 2) {
            ((ProgressBar) activity.binding.progressBar).setVisibility(0);
            return;
        }
        ((ProgressBar) activity.binding.progressBar).setVisibility(8);
        // While pausedByUser is set, the same two calls PlaybackStateHandler.pause makes are
        // repeated after each state other than 2.
        if (activity.pausedByUser) {
            activity.player.verifyApplicationThread();
            activity.player.updatePlayWhenReady(1, false);
        }
    }

    @Override public final void s(V_2 value) {}

    @Override public final void u(z_2 value) {}

    @Override public final void v(boolean value) {}

    @Override public final void w(int value) {}

    @Override public final void x(s0.x_2 item, int value) {}

    @Override public final void y(B_2 value) {}

    @Override public final void z(u0.c_2 value) {}
}
