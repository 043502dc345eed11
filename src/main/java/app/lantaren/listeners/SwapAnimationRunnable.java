/*
 * Animates two views into place from opposite sides of the container and shows both labels when
 * done. Each view first slides from an edge offset back to translation 0, then pulses its scale
 * down to 0.7 and back. Both sequences run at the same time. Positions are read when the runnable
 * runs, so the views should already be laid out.
 */
package app.lantaren.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

public final class SwapAnimationRunnable implements Runnable {
    private final View container;
    private final View first;
    private final View second;
    private final TextView firstLabel;
    private final TextView secondLabel;

    public SwapAnimationRunnable(View container, View first, View second, TextView firstLabel, TextView secondLabel) {
        this.container = container;
        this.first = first;
        this.second = second;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public void run() {
        float distance;
        ObjectAnimator move1;
        int direction1 = container.getLayoutDirection();
        if (direction1 == View.LAYOUT_DIRECTION_RTL) {
            // In RTL the first view starts with its right edge at the container's left edge. In
            // LTR it starts with its left edge at the container's right edge, so a width of 1000
            // and a left of 600 give an offset of 400.
            distance = -(float) first.getRight();
            move1 = ObjectAnimator.ofFloat(first, "translationX", distance, 0.0f);
        } else {
            distance = (float) (container.getWidth() - first.getLeft());
            move1 = ObjectAnimator.ofFloat(first, "translationX", distance, 0.0f);
        }

        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(first, "scaleX", 1.0f, 0.7f, 1.0f);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(first, "scaleY", 1.0f, 0.7f, 1.0f);
        AnimatorSet set1 = new AnimatorSet();
        set1.play(scaleX1).with(scaleY1).after(move1);
        // setDuration on a set applies to each child, so the slide takes 200 ms and the scale
        // takes another 200 ms after it.
        set1.setDuration(200L);
        set1.setInterpolator(new LinearInterpolator());

        float distance2;
        ObjectAnimator move2;
        if (container.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // The second view mirrors the first, entering from the opposite side.
            distance2 = (float) (container.getWidth() - second.getLeft());
            move2 = ObjectAnimator.ofFloat(second, "translationX", distance2, 0.0f);
        } else {
            distance2 = -(float) second.getRight();
            move2 = ObjectAnimator.ofFloat(second, "translationX", distance2, 0.0f);
        }

        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(second, "scaleX", 1.0f, 0.7f, 1.0f);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(second, "scaleY", 1.0f, 0.7f, 1.0f);
        AnimatorSet set2 = new AnimatorSet();
        set2.play(scaleX2).with(scaleY2).after(move2);
        set2.setDuration(200L);
        set2.setInterpolator(new LinearInterpolator());

        AnimatorSet finalSet = new AnimatorSet();
        finalSet.playTogether(set2, set1);
        finalSet.addListener(new VisibilityAnimatorListener(firstLabel, secondLabel));
        finalSet.start();
    }
}
