/*
 * Easing curve for animations that rises linearly to 1, then dips slightly twice before settling.
 * Every call is wrapped in a matching trace begin/end pair on each return path.
 */
package app.calvofen.animation;

import android.view.animation.Interpolator;

import app.trace.TraceLog;

public final class CustomBounceInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        TraceLog.beginTrace("getInterpolation", "com/talbetix/soulu/calvofen/interpolator/CustomBounceInterpolator");
        // First segment, input 0 to 0.31, maps linearly onto 0..1; for example 0.155 gives 0.5.
        if (input < 0.31f) {
            float progress = input / 0.31f;
            TraceLog.endTrace("getInterpolation", "com/talbetix/soulu/calvofen/interpolator/CustomBounceInterpolator");
            return progress;
        }
        // Second segment, 0.31 to 0.79, dips by up to 0.04: at 0.55 the phase is 0.5, sin(pi/2) is
        // 1, so the output is 0.96.
        if (input < 0.79f) {
            float phase = (input - 0.31f) / 0.48f;
            float value = 1.0f - ((float) (Math.sin(phase * 3.141592653589793d) * 0.04f));
            TraceLog.endTrace("getInterpolation", "com/talbetix/soulu/calvofen/interpolator/CustomBounceInterpolator");
            return value;
        }
        // Last segment dips by up to 0.02, giving 0.98 at input 0.895 (phase 0.5), and returns to
        // 1 at input 1 because sin(pi) is 0.
        float phase = (input - 0.79f) / 0.21f;
        float value = 1.0f - ((float) (Math.sin(phase * 3.141592653589793d) * 0.02f));
        TraceLog.endTrace("getInterpolation", "com/talbetix/soulu/calvofen/interpolator/CustomBounceInterpolator");
        return value;
    }
}
