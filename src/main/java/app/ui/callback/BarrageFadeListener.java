/*
 * Cleans up one barrage item once its animation ends. The end callback cancels the animator,
 * clears the view's animation, detaches the view from the barrage container, gives it to the
 * container's view holder for recycling, then sends message 1001 to the container's handler. The
 * start, cancel and repeat callbacks do nothing.
 */
package app.ui.callback;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.talbetix.func.lantaren.widget.SweetBarrageView;

import org.jetbrains.annotations.NotNull;

public final class BarrageFadeListener implements Animator.AnimatorListener {

    public final ObjectAnimator animator;
    public final View view;
    public final SweetBarrageView barrageView;

    public BarrageFadeListener(
            ObjectAnimator animator,
            View view,
            SweetBarrageView barrageView
    ) {
        this.animator = animator;
        this.view = view;
        this.barrageView = barrageView;
    }

    @Override
    public void onAnimationStart(@NotNull Animator animation) {
    }

    /**
     * 动画移除
     */
    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        animator.cancel();
        view.clearAnimation();
        // The view is taken out of the container before it is handed to the holder for reuse, and
        // the handler message is sent only after both steps.
        barrageView.removeView(view);
        barrageView.getViewHolder().recycleView(view);
        barrageView.handler.sendEmptyMessage(1001);
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animation) {

    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animation) {

    }
}
