/*
 * Routes ValueAnimator updates to one of four targets chosen by kind: the card helper's
 * checked-icon fade, a DefaultTimeBar's scrubber scale, a DrawerLayout's scrim, or an
 * EndIconDelegate's end icon alpha. The target is cast to the type its kind expects, so a kind
 * paired with the wrong target fails with a ClassCastException on the first frame.
 */
package app.widget;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.animation.AnimationUtils;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.google.android.material.textfield.EndIconDelegate;

public final class ValueAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ValueAnimatorUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator v) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                MaterialCardViewHelper helper = (MaterialCardViewHelper) obj;
                float fraction = ((Float) v.getAnimatedValue()).floatValue();
                // checkedFraction stays in step with the alpha, so setCheckedAnimated can start a
                // reversal from the current point.
                helper.checkedIcon.setAlpha((int) (255.0f * fraction));
                helper.checkedFraction = fraction;
                return;
            case 1:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) obj;
                defaultTimeBar.scrubberScale = (Float) v.getAnimatedValue();
                // Only the seek bounds are invalidated, which redraws the scrubber area alone.
                defaultTimeBar.invalidate(defaultTimeBar.seekBounds);
                return;
            case 2:
                // The scrim alpha comes from AnimationUtils.lerp over the animated fraction,
                // DEFAULT_SCRIM_ALPHA and 0, and is applied to a fixed base color.
                int scrimColor = ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.lerp(v.getAnimatedFraction(), DrawerLayoutUtils.DEFAULT_SCRIM_ALPHA, 0));
                DrawerLayout drawerLayout = (DrawerLayout) obj;
                drawerLayout.setScrimColor(scrimColor);
                return;
            default:
                EndIconDelegate delegate = (EndIconDelegate) obj;
                // Every kind other than 0, 1 and 2 treats the animated value as the alpha of the
                // end icon view.
                float alpha = ((Float) v.getAnimatedValue()).floatValue();
                delegate.endIconView.setAlpha(alpha);
                return;
        }
    }
}
