/*
 * Reacts to the end of a button view's refresh animation by hiding the svgaImage and showing the
 * textView through the view's binding. The start, repeat and cancel callbacks only record a trace
 * pair. The view is fixed at construction, so one listener serves one HomeUserItemButtonView.
 */
package app.homeuser.bind;

import android.animation.Animator;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.home.homeuser.HomeUserItemButtonView;

import org.jetbrains.annotations.NotNull;

public final class RefreshAnimatorListener implements Animator.AnimatorListener {
    public final HomeUserItemButtonView view;

    public RefreshAnimatorListener(HomeUserItemButtonView homeUserItemButtonView) {
        this.view = homeUserItemButtonView;
    }

    /**
     * No swap is needed here, because Android's Animator calls onAnimationEnd after
     * onAnimationCancel, and that callback does the swap.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(@NotNull Animator animator) {
        TraceLog.beginTrace("onAnimationCancel", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView$refreshAnimation$$inlined$doOnEnd$1");
        TraceLog.endTrace("onAnimationCancel", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView$refreshAnimation$$inlined$doOnEnd$1");
    }

    /**
     * Since Animator also calls this after a cancel, a cancelled animation still ends with the
     * text shown.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(@NotNull Animator animator) {
        TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView$refreshAnimation$$inlined$doOnEnd$1");
        HomeUserItemButtonView homeUserItemButtonView = this.view;
        // The "hi" animation is swapped for the text.
        homeUserItemButtonView.getBinding().svgaImage.setVisibility(View.GONE);
        // Both visibilities are set outright rather than toggled, so the same state results if the
        // end callback runs more than once.
        homeUserItemButtonView.getBinding().textView.setVisibility(View.VISIBLE);
        TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView$refreshAnimation$$inlined$doOnEnd$1");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(@NotNull Animator animator) {
        TraceLog.beginTrace("onAnimationRepeat", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView$refreshAnimation$$inlined$doOnEnd$1");
        TraceLog.endTrace("onAnimationRepeat", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView$refreshAnimation$$inlined$doOnEnd$1");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(@NotNull Animator animator) {
        TraceLog.beginTrace("onAnimationStart", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView$refreshAnimation$$inlined$doOnEnd$1");
        TraceLog.endTrace("onAnimationStart", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView$refreshAnimation$$inlined$doOnEnd$1");
    }
}
