/*
 * Shows a row or column of small dots, one plain View per page, and gives the dot at the current
 * position a different background. The constructor reads size, spacing, animators, backgrounds,
 * orientation and gravity from styled attributes into an AnimationResConfig, falling back to 5dp
 * and built-in resources, then inflates four animators from it. updateIndicators adds or removes
 * children to match a count, sets each child's background, and snaps it to the end state of the
 * selected or unselected animator.
 */
package com.talbetix.ui_component.circleindicator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.calvofen.anim.AnimationResConfig;
import app.ui.attrs.StyleableAttrs;

import com.talbetix.soulu.R;

public class BaseCircleIndicator extends LinearLayout {
    /**
     * Built by createAnimator like unselectedAnimator, but keeps its inflated duration.
     */
    public Animator animatorIn;
    /**
     * Forward animator from animatorResId, keeping its inflated duration.
     */
    public Animator baseAnimator;
    /**
     * Stays -1 until the first updateIndicators call stores a position.
     */
    public int currentPosition;
    public int itemHeight;
    public int itemWidth;
    public Animator selectedAnimator;
    /**
     * Drawable resource ids; the unselected one falls back to the selected background id.
     */
    public int selectedDrawable;
    /**
     * Pixels added on both sides of each dot along the orientation, so neighbouring dots sit twice
     * this apart.
     */
    public int spacing;
    public Animator unselectedAnimator;
    public int unselectedDrawable;

    public interface OnIndicatorCreatedListener {
    }

    // Plays an animation backwards.
    public static final class ReverseInterpolator implements Interpolator {
        @Override
        public final float getInterpolation(float input) {
            // Maps 0 to 1 and 1 to 0, e.g. 0.25 gives 0.75; abs keeps the result non-negative if
            // input exceeds 1.
            return Math.abs(1.0f - input);
        }
    }

    public BaseCircleIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.spacing = -1;
        this.itemWidth = -1;
        this.itemHeight = -1;
        this.currentPosition = -1;
        AnimationResConfig config = new AnimationResConfig();
        config.width = -1;
        config.height = -1;
        config.margin = -1;
        config.animatorResId = R.animator.scale_with_alpha;
        // 0 means no dedicated reverse animator, so createAnimator reverses the main one.
        config.animatorReverseResId = 0;
        config.backgroundResId = R.drawable.white_radius;
        config.orientation = HORIZONTAL;
        config.gravity = Gravity.CENTER;
        if (attributeSet != null) {
            // The numbers below are positions in StyleableAttrs.attrIdsA; each read supplies a
            // default for a missing attribute, -1 for sizes so the 5dp fallback applies.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.attrIdsA);
            config.width = obtainStyledAttributes.getDimensionPixelSize(8, -1);
            config.height = obtainStyledAttributes.getDimensionPixelSize(5, -1);
            config.margin = obtainStyledAttributes.getDimensionPixelSize(6, -1);
            config.animatorResId = obtainStyledAttributes.getResourceId(0, R.animator.scale_with_alpha);
            config.animatorReverseResId = obtainStyledAttributes.getResourceId(1, 0);
            config.backgroundResId = obtainStyledAttributes.getResourceId(2, R.drawable.white_radius);
            // Defaults to the selected background, so both states look alike unless this is set.
            config.unselectedBackgroundResId = obtainStyledAttributes.getResourceId(3, config.backgroundResId);
            // A missing attribute gives -1, which ends up HORIZONTAL below since only VERTICAL is
            // kept.
            config.orientation = obtainStyledAttributes.getInt(7, -1);
            config.gravity = obtainStyledAttributes.getInt(4, -1);
            obtainStyledAttributes.recycle();
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Default size: 5dp rounded to pixels
        int defaultSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, displayMetrics) + 0.5f);
        // Each negative size falls back to 5dp; e.g. at density 2.0 that is 10.0 + 0.5, truncated
        // to 10 px.
        if (config.width < 0) {
            this.itemWidth = defaultSize;
        } else {
            this.itemWidth = config.width;
        }
        if (config.height < 0) {
            this.itemHeight = defaultSize;
        } else {
            this.itemHeight = config.height;
        }
        if (config.margin < 0) {
            this.spacing = defaultSize;
        } else {
            this.spacing = config.margin;
        }
        // Each loadAnimator call yields a separate instance, so changing duration or target on one
        // leaves the others alone.
        this.baseAnimator = AnimatorInflater.loadAnimator(getContext(), config.animatorResId);
        this.selectedAnimator = AnimatorInflater.loadAnimator(getContext(), config.animatorResId);
        // Zero duration makes the start-then-end calls in updateIndicators apply the final values
        // at once.
        this.selectedAnimator.setDuration(0L);
        this.animatorIn = createAnimator(config);
        this.unselectedAnimator = createAnimator(config);
        this.unselectedAnimator.setDuration(0L);
        int backgroundResId = config.backgroundResId;
        // A 0 background id becomes white_radius; the unselected fallback below uses the id as
        // read, before this substitution.
        this.selectedDrawable = backgroundResId == 0 ? R.drawable.white_radius : backgroundResId;
        int unselectedBackgroundResId = config.unselectedBackgroundResId;
        this.unselectedDrawable = unselectedBackgroundResId != 0 ? unselectedBackgroundResId : backgroundResId;
        setOrientation(config.orientation == VERTICAL ? VERTICAL : HORIZONTAL);
        // A negative gravity, including the -1 read for a missing attribute, is replaced with CENTER.
        setGravity(config.gravity < 0 ? Gravity.CENTER : config.gravity);
        if (isInEditMode()) {
            updateIndicators(3, 1);
        }
    }

    // Without a dedicated reverse animator, the main animator is played backwards.
    public final Animator createAnimator(AnimationResConfig config) {
        // Both branches inflate a new Animator, so every call returns an independent instance.
        if (config.animatorReverseResId == 0) {
            Animator loadAnimator = AnimatorInflater.loadAnimator(getContext(), config.animatorResId);
            loadAnimator.setInterpolator(new ReverseInterpolator());
            return loadAnimator;
        }
        return AnimatorInflater.loadAnimator(getContext(), config.animatorReverseResId);
    }

    public void setIndicatorCreatedListener(@Nullable OnIndicatorCreatedListener onIndicatorCreatedListener) {
    }

    /**
     * A position outside 0..count-1 matches no index, so every dot gets the unselected look, yet
     * that position is still stored.
     */
    public void updateIndicators(int count, int position) {
        // A running animator is ended first so its final values land on the old target before it
        // is retargeted below.
        if (this.selectedAnimator.isRunning()) {
            this.selectedAnimator.end();
            this.selectedAnimator.cancel();
        }
        if (this.unselectedAnimator.isRunning()) {
            this.unselectedAnimator.end();
            this.unselectedAnimator.cancel();
        }
        int childCount = getChildCount();
        // Existing children are reused: going from 5 to 3 removes the last two, from 3 to 5
        // appends two new views.
        if (count < childCount) {
            removeViews(count, childCount - count);
        } else if (count > childCount) {
            int orientation = getOrientation();
            for (int i = 0; i < count - childCount; i++) {
                View view = new View(getContext());
                LinearLayout.LayoutParams generateDefaultLayoutParams = generateDefaultLayoutParams();
                // Only new dots receive size and margins here; existing children keep their
                // earlier layout params.
                generateDefaultLayoutParams.width = this.itemWidth;
                generateDefaultLayoutParams.height = this.itemHeight;
                if (orientation == HORIZONTAL) {
                    int margin = this.spacing;
                    generateDefaultLayoutParams.leftMargin = margin;
                    generateDefaultLayoutParams.rightMargin = margin;
                } else {
                    int margin = this.spacing;
                    generateDefaultLayoutParams.topMargin = margin;
                    generateDefaultLayoutParams.bottomMargin = margin;
                }
                addView(view, generateDefaultLayoutParams);
            }
        }
        // Every dot is restyled on each call, not only the old and new positions.
        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            if (position == i) {
                childAt.setBackgroundResource(this.selectedDrawable);
                // Start then end on a zero-duration animator applies its final values to this
                // child immediately; the same instance is then retargeted to the next selected
                // child.
                this.selectedAnimator.setTarget(childAt);
                this.selectedAnimator.start();
                this.selectedAnimator.end();
            } else {
                // When the unselected animator uses ReverseInterpolator, its ended state equals
                // the main animator's starting values.
                childAt.setBackgroundResource(this.unselectedDrawable);
                this.unselectedAnimator.setTarget(childAt);
                this.unselectedAnimator.start();
                this.unselectedAnimator.end();
            }
        }
        this.currentPosition = position;
    }
}
