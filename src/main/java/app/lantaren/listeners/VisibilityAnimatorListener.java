/*
 * Animator listener that makes two text views visible when the animation ends; the other hooks do
 * nothing.
 */
package app.lantaren.listeners;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    private final TextView secondView;
    private final TextView firstView;

    public VisibilityAnimatorListener(TextView firstView, TextView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {

    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        // An animator also calls onAnimationEnd after a cancel, so the labels become visible even
        // when the animation is cancelled.
        this.firstView.setVisibility(View.VISIBLE);
        this.secondView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animator) {

    }

    @Override
    public void onAnimationStart(@NotNull Animator animator) {

    }

}
