/*
 * Builds and maintains the drawables of a MaterialCardView. The background is a shape drawable,
 * and the foreground is either a plain content shape or a layered ripple, content and checked-icon
 * drawable; each is wrapped in an inset drawable. setShapeAppearance keeps every shape drawable on
 * one model. wrapWithInset and updateContentPadding derive insets from card elevation and corner
 * geometry when compat padding is on. The checked icon fades through checkedFraction, which is
 * either set directly or driven by a ValueAnimator whose updater writes back into this helper, and
 * the layer code in updateCheckedLayerInsets and setCheckedIcon acts only once
 * getClickableForeground has built the layered drawable.
 */
package app.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import com.google.android.material.animation.AnimationUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.R;
import androidx.cardview.widget.RoundRectDrawable;
import androidx.cardview.widget.RoundRectDrawableWithShadow;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import androidx.cardview.widget.CardViewDelegate;

public final class MaterialCardViewHelper {
    /**
     * (1 - COS_45) * r is how far the midpoint of a rounded corner's arc lies inside each edge;
     * for r = 16 that is about 4.69.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    /**
     * An empty placeholder drawable up to API 28 and null on later releases.
     */
    public static final ColorDrawable CHECKED_ICON_NONE;
    public final MaterialCardView card;
    /**
     * The running check fade, cancelled and replaced on each animated change.
     */
    public ValueAnimator checkAnimator;
    /**
     * Built lazily by getClickableForeground; layer index 2 holds the checked icon.
     */
    public LayerDrawable clickableForeground;
    public final TimeInterpolator checkInterpolator;
    public final int checkedDurationIn;
    public final int checkedDurationOut;
    /**
     * Visibility of the checked icon, from 0 to 1. It is written by setCheckedAnimated and by the
     * animator's updater, and it is the start value of the next animation.
     */
    public float checkedFraction;
    public RippleDrawable rippleDrawable;
    public ShapeAppearanceModel shapeAppearanceModel;
    public MaterialShapeDrawable rippleShape;
    public ColorStateList rippleColor;
    public final MaterialShapeDrawable backgroundShape;
    public final MaterialShapeDrawable contentShape;
    public ColorStateList checkedIconTint;
    public Drawable checkedIcon;
    public Drawable foregroundDrawable;
    public boolean checkable;
    /**
     * User content padding before corner insets; updateContentPadding adds one uniform inset to
     * each side of it.
     */
    public final Rect contentPaddingRect;
    public int checkedIconSize;
    public int checkedIconMargin;
    public int padding;
    /**
     * Only the END and BOTTOM bits are tested, so any other gravity places the icon at the top
     * start corner.
     */
    public int checkedIconGravity;
    public ColorStateList strokeColor;
    public boolean isBackgroundOverwritten;

    static {
        CHECKED_ICON_NONE = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new ColorDrawable() : null;
    }

    /**
     * Resolves the background shape from the style, then overrides all four corner sizes with
     * cardCornerRadius when that attribute is set. contentShape must exist before
     * setShapeAppearance runs, because that method pushes the model into it, while rippleShape is
     * still null at that point. The check fade durations fall back to 300 ms when the theme does
     * not define them.
     */
    public MaterialCardViewHelper(MaterialCardView materialCardView, AttributeSet attributeSet, int defStyleAttr) {
        int defStyleRes = MaterialCardView.DEF_STYLE_RES;
        this.contentPaddingRect = new Rect();
        this.isBackgroundOverwritten = false;
        this.checkedFraction = 0.0f;
        this.card = materialCardView;
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(materialCardView.getContext(), attributeSet, defStyleAttr, defStyleRes);
        this.backgroundShape = materialShapeDrawable;
        materialShapeDrawable.initializeElevationOverlay(materialCardView.getContext());
        materialShapeDrawable.refreshState();
        ShapeAppearanceModel.Builder builder = materialShapeDrawable.drawableState.shapeAppearanceModel.toBuilder();
        TypedArray cardViewAttributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, R.styleable.CardView, defStyleAttr, R.style.CardView);
        if (cardViewAttributes.hasValue(R.styleable.CardView_cardCornerRadius)) {
            builder.setAllCornerSizes(cardViewAttributes.getDimension(R.styleable.CardView_cardCornerRadius, 0.0f));
        }
        this.contentShape = new MaterialShapeDrawable();
        setShapeAppearance(builder.build());
        this.checkInterpolator = MotionUtils.resolveThemeInterpolator(materialCardView.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        this.checkedDurationIn = MotionUtils.resolveThemeDuration(materialCardView.getContext(), R.attr.motionDurationShort2, 300);
        this.checkedDurationOut = MotionUtils.resolveThemeDuration(materialCardView.getContext(), R.attr.motionDurationShort1, 300);
        cardViewAttributes.recycle();
    }

    /**
     * Rounded corners inset by (1 - cos 45°) * size, cut corners by half the size, and other
     * treatments by 0. For size 20, rounded gives about 5.86 and cut gives 10.
     */
    public static float edgeInset(CornerTreatment corner, float size) {
        return corner instanceof RoundedCornerTreatment ? (float)((1.0d - COS_45) * size) : corner instanceof CutCornerTreatment ? size / 2.0f : 0.0f;
    }

    /**
     * Takes the largest edgeInset of the four corners. Each corner uses its treatment from
     * shapeAppearanceModel and the size backgroundShape resolves against its current bounds, so
     * relative corner sizes change with the bounds.
     */
    public final float getMaxCornerInset() {
        CornerTreatment corner = shapeAppearanceModel.topLeftCorner;
        MaterialShapeDrawable shapeDrawable = backgroundShape;
        return Math.max(Math.max(edgeInset(corner, shapeDrawable.getTopLeftCornerResolvedSize()), edgeInset(shapeAppearanceModel.topRightCorner, shapeDrawable.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(shapeDrawable.getBoundsAsRectF()))), Math.max(edgeInset(shapeAppearanceModel.bottomRightCorner, shapeDrawable.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(shapeDrawable.getBoundsAsRectF())), edgeInset(shapeAppearanceModel.bottomLeftCorner, shapeDrawable.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(shapeDrawable.getBoundsAsRectF()))));
    }

    public final LayerDrawable getClickableForeground() {
        // With no content layer, rippleShape acts as the mask and confines the ripple to the card
        // shape.
        if (rippleDrawable == null) {
            rippleShape = new MaterialShapeDrawable(shapeAppearanceModel);
            rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
        }
        if (clickableForeground == null) {
            // The layers are ripple, content and checked icon, in that order. The id on layer 2
            // lets setCheckedIcon replace the icon by id.
            clickableForeground = new LayerDrawable(new Drawable[]{rippleDrawable, contentShape, checkedIcon});
            clickableForeground.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return clickableForeground;
    }

    /**
     * With compat padding, the vertical inset is 1.5 × the max elevation and the horizontal inset
     * 1 × the max elevation, each plus the max corner inset when shouldAddCornerPadding holds,
     * then rounded up. For example, elevation 4 with no corner padding gives 6 top and bottom and
     * 4 left and right. Without compat padding, the insets are zero.
     */
    public final CardInsetDrawable wrapWithInset(Drawable drawable) {
        int insetVertical;
        int insetHorizontal;
        CardView cardView = card;
        if (cardView.getUseCompatPadding()) {
            insetVertical = (int)Math.ceil(cardView.getMaxCardElevation() * 1.5f + (shouldAddCornerPadding() ? getMaxCornerInset() : 0.0f));
            insetHorizontal = (int)Math.ceil(cardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCornerInset() : 0.0f));
        }
        else {
            insetVertical = 0;
            insetHorizontal = 0;
        }
        return new CardInsetDrawable(drawable, insetHorizontal, insetVertical, insetHorizontal, insetVertical);
    }


    public final void updateCheckedLayerInsets(int width, int height) {
        LayerDrawable layerDrawable = clickableForeground;
        if (layerDrawable != null) {
            MaterialCardView materialCardView = card;
            int verticalPaddingAdjustment = 0;
            int horizontalPaddingAdjustment = 0;
            if (materialCardView.getUseCompatPadding()) {
                // These are twice the per-side insets that wrapWithInset applies, and they are
                // taken off the far-side insets below.
                verticalPaddingAdjustment = (int)Math.ceil((1.5f * materialCardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCornerInset() : 0.0f)) * 2.0f);
                horizontalPaddingAdjustment = (int)Math.ceil((materialCardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCornerInset() : 0.0f)) * 2.0f);
            }
            // The icon is pinned by making the far-side inset large. With width 200,
            // checkedIconMargin 16, checkedIconSize 24 and no compat padding, the far inset is 160 and the
            // near inset 16.
            int cardGravity = checkedIconGravity;
            // Place the checked icon by gravity; left and right swap for right-to-left layouts
            int startInset = (cardGravity & Gravity.END) == Gravity.END ? width - checkedIconMargin - checkedIconSize - horizontalPaddingAdjustment : checkedIconMargin;
            // Bottom gravity gives a small bottom inset and a large top inset, and any other
            // gravity gives the reverse.
            int bottom = (cardGravity & Gravity.BOTTOM) == Gravity.BOTTOM ? checkedIconMargin : height - checkedIconMargin - checkedIconSize - verticalPaddingAdjustment;
            int left = (cardGravity & Gravity.END) == Gravity.END ? checkedIconMargin : width - checkedIconMargin - checkedIconSize - horizontalPaddingAdjustment;
            int top = (cardGravity & Gravity.BOTTOM) == Gravity.BOTTOM ? height - checkedIconMargin - checkedIconSize - verticalPaddingAdjustment : checkedIconMargin;
            int right;
            // startInset goes on the right in a right-to-left layout and on the left otherwise.
            if (materialCardView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                right = startInset;
            }
            else {
                right = left;
                left = startInset;
            }
            // Index 2 is the checked-icon layer set up in getClickableForeground.
            layerDrawable.setLayerInset(2, left, top, right, bottom);
        }
    }

    /**
     * Does nothing when there is no checked icon. The animated path starts from the current
     * checkedFraction and scales the theme duration by the distance left, so reversing halfway
     * takes half the time: with checkedFraction 0.5 and checkedDurationIn 300, checking runs for
     * 150 ms. A running animator is cancelled first, so only one animator writes checkedFraction.
     */
    public final void setCheckedAnimated(boolean checked, boolean animate) {
        Drawable drawable = checkedIcon;
        if (drawable != null) {
            if (animate) {
                float target = checked ? 1.0f : 0.0f;
                float remaining = checked ? 1.0f - checkedFraction : checkedFraction;
                ValueAnimator valueAnimator = checkAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                    checkAnimator = null;
                }
                checkAnimator = ValueAnimator.ofFloat(new float[] { checkedFraction, target });
                // The kind 0 updater sets the icon alpha to 255 × the value and stores the value
                // back into checkedFraction.
                checkAnimator.addUpdateListener(new ValueAnimatorUpdater(this, 0));
                checkAnimator.setInterpolator(checkInterpolator);
                checkAnimator.setDuration((long) ((checked ? checkedDurationIn : checkedDurationOut) * remaining));
                checkAnimator.start();
            }
            else {
                // Without animation, the alpha and the fraction jump straight to their end state.
                drawable.setAlpha(checked ? 255 : 0);
                float checkedFraction = 0.0f;
                if (checked) {
                    checkedFraction = 1.0f;
                }
                this.checkedFraction = checkedFraction;
            }
        }
    }

    public final void setCheckedIcon(Drawable drawable) {
        Drawable mutated;
        if (drawable != null) {
            // mutate() gives the icon its own state, so the tint does not spread to other
            // drawables that share it. Its alpha is then synced to card.checked without animation.
            checkedIcon = mutated = drawable.mutate();
            DrawableCompat.setTintList(mutated, checkedIconTint);
            this.setCheckedAnimated(card.checked, false);
        }
        else {
            // A null icon becomes CHECKED_ICON_NONE, which is itself null above API 28.
            checkedIcon = MaterialCardViewHelper.CHECKED_ICON_NONE;
        }
        // If the layered foreground already exists, the icon layer is swapped in place. Otherwise
        // getClickableForeground reads checkedIcon when it builds the layers.
        LayerDrawable clickableForeground = this.clickableForeground;
        if (clickableForeground != null) {
            clickableForeground.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, checkedIcon);
        }
    }

    /**
     * Keeps the background, content and ripple drawables on one shape model. rippleShape stays
     * null until getClickableForeground builds it.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        MaterialShapeDrawable backgroundShape = this.backgroundShape;
        backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        // shadowBitmapDrawingEnable is set when the model isn't a round rect at the current bounds.
        backgroundShape.shadowBitmapDrawingEnable = !backgroundShape.drawableState.shapeAppearanceModel.isRoundRect(backgroundShape.getBoundsAsRectF());
        MaterialShapeDrawable content = this.contentShape;
        if (content != null) {
            content.setShapeAppearanceModel(shapeAppearanceModel);
        }
        MaterialShapeDrawable rippleShape = this.rippleShape;
        if (rippleShape != null) {
            rippleShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * wrapWithInset and updateCheckedLayerInsets add the max corner inset only when all three
     * conditions hold.
     */
    public final boolean shouldAddCornerPadding() {
        final MaterialCardView card = this.card;
        return card.getPreventCornerOverlap() && backgroundShape.drawableState.shapeAppearanceModel.isRoundRect(backgroundShape.getBoundsAsRectF()) && card.getUseCompatPadding();
    }

    /**
     * A card that is not clickable takes its clickability from an ancestor. The walk climbs while
     * each view duplicates its parent's state and stops at the first view that does not, or when
     * the parent is not a View; that view's isClickable decides.
     */
    public final boolean isClickableInHierarchy() {
        View parent = this.card;
        if (parent.isClickable()) {
            return true;
        }
        while (parent.isDuplicateParentStateEnabled() && parent.getParent() instanceof View) {
            parent = (View) parent.getParent();
        }
        return parent.isClickable();
    }

    /**
     * Clickable cards get the layered ripple foreground and the rest get contentShape. The
     * foreground changes only when the chosen drawable differs from the previous one. An existing
     * InsetDrawable is reused by swapping its inner drawable, which keeps its old insets, and any
     * other foreground is replaced with a new wrapWithInset wrapper.
     */
    public final void updateForeground() {
        Drawable previous = this.foregroundDrawable;
        Drawable drawable;
        if (this.isClickableInHierarchy()) {
            drawable = this.getClickableForeground();
        }
        else {
            drawable = this.contentShape;
        }
        this.foregroundDrawable = drawable;
        if (previous != drawable) {
            final MaterialCardView card = this.card;
            final Drawable foreground = card.getForeground();
            if (foreground instanceof InsetDrawable) {
                ((InsetDrawable)foreground).setDrawable(drawable);
            }
            else {
                card.setForeground(this.wrapWithInset(drawable));
            }
        }
    }
    
    /**
     * Adds one uniform inset to each side of the user padding and then sets the shadow padding of
     * the CardView delegate.
     */
    public final void updateContentPadding() {
        MaterialCardView card = this.card;
        boolean needsCornerPadding;
        if (card.getPreventCornerOverlap()) {
            final MaterialShapeDrawable shapeDrawable = backgroundShape;
            needsCornerPadding = !shapeDrawable.drawableState.shapeAppearanceModel.isRoundRect(shapeDrawable.getBoundsAsRectF());
        }
        else {
            needsCornerPadding = false;
        }
        float cornerInset = 0.0f;
        // The corner inset applies when overlap prevention is on with a shape that is not a round
        // rect, or when shouldAddCornerPadding holds.
        if (needsCornerPadding || this.shouldAddCornerPadding()) {
            cornerInset = this.getMaxCornerInset();
        }
        float overlapInset;
        if (card.getPreventCornerOverlap() && card.getUseCompatPadding()) {
            // This is subtracted from the corner inset. For a radius of 20 it is about 5.86, which
            // cancels a rounded 20 corner's inset exactly.
            overlapInset = (float)((1.0 - MaterialCardViewHelper.COS_45) * card.getCardViewRadius());
        }
        else {
            overlapInset = 0.0f;
        }
        // The cast truncates toward zero, so a corner inset of 5.86 with no overlap inset adds 5
        // to each side.
        int inset = (int)(cornerInset - overlapInset);
        int left = this.contentPaddingRect.left + inset;
        int top = this.contentPaddingRect.top + inset;
        int right = this.contentPaddingRect.right + inset;
        int bottom = this.contentPaddingRect.bottom + inset;
        Rect paddingRect = card.mContentPadding;
        paddingRect.set(left, top, right, bottom);
        final CardViewDelegate delegate = card.mCardViewDelegate;
        // Without compat padding the shadow padding is cleared. Otherwise it comes from the
        // padding and radius of the delegate's RoundRectDrawable through the CardView helpers,
        // rounded up.
        if (!delegate.cardView.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        final RoundRectDrawable background = (RoundRectDrawable)delegate.background;
        final float maxElevation = background.padding;
        final float radius = background.radius;
        final CardView cardView = delegate.cardView;
        final float horizontalPadding = RoundRectDrawableWithShadow.calculateHorizontalPadding(maxElevation, radius, cardView.getPreventCornerOverlap());
        final float verticalPadding = RoundRectDrawableWithShadow.calculateVerticalPadding(maxElevation, radius, cardView.getPreventCornerOverlap());
        final int horizontal = (int)Math.ceil(horizontalPadding);
        final int vertical = (int)Math.ceil(verticalPadding);
        delegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    /**
     * When isBackgroundOverwritten is set, the background is left alone. The foreground is always
     * rewrapped so its insets are recomputed.
     */
    public final void updateBackground() {
        if (!isBackgroundOverwritten) {
            this.card.setBackgroundInternal(this.wrapWithInset(backgroundShape));
        }
        this.card.setForeground(this.wrapWithInset(foregroundDrawable));
    }
}
