/*
 * Holds the geometry, paint and animation state of a three-arc ring spinner. The constructor
 * builds a round-capped stroke paint, fixes the arc inset from the size, and hooks the animator so
 * each repeat rebases the trims and counts cycles. The base class's update listener writes trims,
 * sweeps and rotation here, and SpinnerDrawable reads them back to draw.
 */
package app.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.internal.play_billing.u69f_2;

public final class SpinnerRing extends SpinnerBase {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final RingInterpolator ringInterpolator = new RingInterpolator();
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * In the first half of a cycle, arc i's sweep is this factor times the trim gap. In the second
     * half, the same values are the thresholds that drop arcs as the gap closes.
     */
    public static final float[] arcFactors = {1.0f, 0.875f, 0.625f};
    public static final int[] colors = {
            Color.parseColor("#55ffffff"),
            Color.parseColor("#b1ffffff"),
            Color.parseColor("#ffffffff")
    };

    public final Paint paint = new Paint();
    public final RectF arcBounds = new RectF();
    public final float strokeWidth;
    public final float edgeInset;
    public final float[] arcSweeps;
    /**
     * Refers to the shared static array, not a copy, so changing an element affects every ring.
     */
    public final int[] activeColors;
    public final float arcRadius;
    public float trimEnd;
    public float trimStart;
    public float previousTrimEnd;
    public float previousTrimStart;
    public float groupRotation;
    public float cycleCount;

    public SpinnerRing(Context context) {
        super(context);
        strokeWidth = u69f_2.ד(context, 2.5f);
        edgeInset = u69f_2.ד(context, 12.5f);
        arcSweeps = new float[3];
        activeColors = colors;

        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        
        // Example: a min side of 20 and an inset of 12.5 give a radius of -2.5, which is raised to
        // ceil(strokeWidth / 2).
        float minRadius = Math.min((int) this.size, (int) this.size2) / 2.0f;
        float radius = minRadius - this.edgeInset;
        float roundedRadius = (float) Math.ceil(this.strokeWidth / 2.0f);
        
        if (radius < roundedRadius) {
            radius = roundedRadius;
        }
        this.arcRadius = radius;
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animator) {
                super.onAnimationRepeat(animator);
                // Both previous trims and trimStart take the current trimEnd, so the next cycle
                // starts with a zero gap from where the tail stopped.
                previousTrimEnd = trimEnd;
                previousTrimStart = previousTrimEnd;
                trimStart = trimEnd;
                cycleCount = (cycleCount + 1.0f) % 5.0f;
            }

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                cycleCount = 0.0f;
            }
        });
    }
}
