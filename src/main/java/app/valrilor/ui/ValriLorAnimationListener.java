/*
 * Finishes a spin on a ValriLorView once its animation ends: it commits the chosen index, redraws,
 * clears the spinning flag and then runs the result callback. The start and repeat events change
 * nothing.
 */
package app.valrilor.ui;

import android.animation.Animator;

import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorView;

import org.jetbrains.annotations.NotNull;

public final class ValriLorAnimationListener implements Animator.AnimatorListener {
    public final int index;
    public final ValriLorView view;
    public final SpinResultCallback callback;

    public ValriLorAnimationListener(ValriLorView view, int index, SpinResultCallback callback) {
        this.view = view;
        this.index = index;
        this.callback = callback;
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled spin still settles on this
     * index.
     */
    @Override
    public final void onAnimationCancel(@NotNull Animator animation) {
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animation) {
        ValriLorView valriLorView = view;
        valriLorView.selectedIndex = index;
        valriLorView.invalidate();
        // The flag is cleared before the callback runs, so the callback sees the view as no longer
        // spinning.
        valriLorView.isSpinning = false;
        callback.invoke();
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animation) {
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animation) {
    }
}
