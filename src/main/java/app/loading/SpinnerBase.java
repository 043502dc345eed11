/*
 * Animates a looping spinner: a linear 0-to-1 animator repeats every 1333 ms, and each frame moves
 * the ring's trim angles, splits the gap between them into three arc sweeps, sets the rotation and
 * asks the callback to redraw. The first half of a cycle advances trimStart; the second half
 * brings trimEnd up after it.
 */
package app.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.internal.play_billing.u69f_2;

public abstract class SpinnerBase {
    public final float size2;
    public final float size;
    public final long duration;
    public final ValueAnimator animator;
    /**
     * Must be set before the animator's first frame, since every update dereferences it;
     * SpinnerDrawable's constructor sets it.
     */
    public SpinnerDrawableCallback callback;

    public final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            float animatedValue = (Float) animation.getAnimatedValue();
            SpinnerBase baseSpinner = SpinnerBase.this;
            // Because of this cast, the listener only works when the instance is a SpinnerRing;
            // any other subclass fails here.
            SpinnerRing ring = (SpinnerRing) baseSpinner;
            float[] factors = SpinnerRing.arcFactors;
            RingInterpolator rInterpolator = SpinnerRing.ringInterpolator;
            float trimStartDelta;
            float startingTrim;
            
            // first half: the arc head advances
            if (animatedValue <= 0.5f) {
                startingTrim = ring.previousTrimStart;
                float progress = animatedValue / 0.5f;
                ring.trimStart = (rInterpolator.getInterpolation(progress) * 288.0f) + startingTrim;
                trimStartDelta = ring.trimEnd - ring.trimStart;
                float absDelta = Math.abs(trimStartDelta) / 288.0f;
                float decelVal = SpinnerRing.decelerateInterpolator.getInterpolation(absDelta) - SpinnerRing.linearInterpolator.getInterpolation(absDelta);
                float accelVal = SpinnerRing.accelerateInterpolator.getInterpolation(absDelta) - SpinnerRing.linearInterpolator.getInterpolation(absDelta);
                // Example: trimEnd 0 and trimStart 144 give a delta of -144 and a half gap. With
                // the default interpolators decelVal is 0.25 and accelVal is -0.25, so the sweeps
                // are 180, 126 and 67.5.
                ring.arcSweeps[0] = (decelVal + 1.0f) * (factors[0] * (-trimStartDelta));
                ring.arcSweeps[1] = (-trimStartDelta) * factors[1] * 1.0f;
                ring.arcSweeps[2] = ((-trimStartDelta) * factors[2]) * (1.0f + accelVal);
            }
            
            // second half: the arc tail catches up
            if (animatedValue > 0.5f) {
                startingTrim = ring.previousTrimEnd;
                float progress2 = (animatedValue - 0.5f) / 0.5f;
                ring.trimEnd = (rInterpolator.getInterpolation(progress2) * 288.0f) + startingTrim;
                trimStartDelta = ring.trimEnd - ring.trimStart;
                float absDelta2 = Math.abs(trimStartDelta) / 288.0f;
                
                // Each arc is capped at its factor of 288 and drops to 0 as the tail closes in. A
                // gap of 216 (0.75) takes the middle branch, giving sweeps of 0, 216 and 180.
                if (absDelta2 > factors[1]) {
                    ring.arcSweeps[0] = -trimStartDelta;
                    ring.arcSweeps[1] = factors[1] * 288.0f;
                    ring.arcSweeps[2] = factors[2] * 288.0f;
                } else if (absDelta2 > factors[2]) {
                    ring.arcSweeps[0] = 0.0f;
                    ring.arcSweeps[1] = -trimStartDelta;
                    ring.arcSweeps[2] = factors[2] * 288.0f;
                } else {
                    ring.arcSweeps[0] = 0.0f;
                    ring.arcSweeps[1] = 0.0f;
                    ring.arcSweeps[2] = -trimStartDelta;
                }
            }
            
            // Each cycle adds 216 degrees, plus 216 per counted cycle, so rotation stays
            // continuous across repeats. After five cycles 1080 is three whole turns, so wrapping
            // cycleCount causes no jump.
            float rotatePerAnimation = 216.0f * animatedValue;
            float rotatePerCycle = (ring.cycleCount / 5.0f) * 1080.0f;
            ring.groupRotation = rotatePerAnimation + rotatePerCycle;
            baseSpinner.callback.invalidateDrawable(null);
        }
    };
    public final Rect bounds = new Rect();

    public SpinnerBase(Context context) {
        this.size2 = u69f_2.ד(context, 56.0f);
        this.size = this.size2;
        this.duration = 1333L;
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(1);
        this.animator.setDuration(1333L);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(this.animatorUpdateListener);
    }
}
