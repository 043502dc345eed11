/*
 * Hides an impression progress view when its animator finishes. The other three callbacks do
 * nothing.
 */
package app.match.impression;

import android.animation.Animator;
import android.view.View;

import com.talbetix.func.match.view.ImpressionProgressView;

import org.jetbrains.annotations.NotNull;

public final class ImpressionAnimatorListener implements Animator.AnimatorListener {
    public final ImpressionProgressView view;

    public ImpressionAnimatorListener(ImpressionProgressView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation hides the
        // view as well.
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animator) {
    }
}
