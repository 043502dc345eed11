/*
 * Does the same cleanup as the fade listener when a barrage item's animation ends. It cancels the
 * animator, clears and detaches the view, recycles it through the container's view holder and
 * sends message 1001 to the container's handler.
 */
package app.ui.callback;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.talbetix.func.lantaren.widget.SweetBarrageView;

import org.jetbrains.annotations.NotNull;

public final class BarrageRemoveListener implements Animator.AnimatorListener {
    public final ObjectAnimator animator;
    public final View view;
    public final SweetBarrageView barrageView;

    public BarrageRemoveListener(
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
        // A cancelled Android animator still reports its end, so this cleanup also runs after a
        // cancel even though onAnimationCancel is empty.
        animator.cancel();
        view.clearAnimation();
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
