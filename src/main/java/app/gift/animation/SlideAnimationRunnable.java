/*
 * Slides the fragment's bubble RecyclerView in from an offset while fading it from transparent to
 * opaque. Both run together in one AnimatorSet with a CustomBounceInterpolator. The duration falls
 * as SuperMatchConfig.speed rises, and a SlideAnimationListener bound to the fragment is attached
 * to the set.
 */
package app.gift.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.talbetix.soulu.calvofen.supermatch.SuperMatchConfig;
import app.trace.TraceLog;

import app.calvofen.animation.CustomBounceInterpolator;

import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment;

public final class SlideAnimationRunnable implements Runnable {
    public final SuperMatchDialogFragment fragment;
    public final float offsetY;

    public SlideAnimationRunnable(SuperMatchDialogFragment fragment, float offsetY) {
        this.fragment = fragment;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {
        TraceLog.beginTrace("startRecyclerViewSlideAnimation$lambda$7", "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment");
        // translationY runs from offsetY to 0; positive Y points down on Android, so a positive
        // offset starts the list lower and moves it up into place.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.fragment.getBinding().bubbleRecyclerView, "translationY", this.offsetY, 0.0f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.fragment.getBinding().bubbleRecyclerView, "alpha", 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        // playTogether starts the slide and the fade at the same moment, so they finish together.
        animatorSet.playTogether(ofFloat, ofFloat2);
        TraceLog.beginTrace("getRECYCLER_VIEW_SLIDE_DURATION", "com/talbetix/soulu/calvofen/supermatch/SuperMatchConfig");
        // Base slide duration scaled by the configured speed.
        long duration = (long) (1450.0f / SuperMatchConfig.speed);
        TraceLog.endTrace("getRECYCLER_VIEW_SLIDE_DURATION", "com/talbetix/soulu/calvofen/supermatch/SuperMatchConfig");
        // A duration set on the AnimatorSet overrides each child animator's own duration.
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new CustomBounceInterpolator());
        animatorSet.start();
        animatorSet.addListener(new SlideAnimationListener(this.fragment));
        TraceLog.endTrace("startRecyclerViewSlideAnimation$lambda$7", "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment");
    }
}
