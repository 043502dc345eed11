/*
 * Computes points on a cubic Bezier curve for value animators. The animator's start and end values
 * are the endpoints, and the two PointF control points fixed at construction shape the curve
 * between them.
 */
package app.calvofen.likeview;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

import app.trace.TraceLog;

public final class ThreeCurveEvaluator implements TypeEvaluator {
    public final PointF control1;
    public final PointF control2;

    /**
     * The control points are stored as given and not copied, so changing those PointF objects
     * later moves the curve for every later evaluation.
     */
    public ThreeCurveEvaluator(PointF firstControl, PointF secondControl) {
        this.control1 = firstControl;
        this.control2 = secondControl;
    }

    // Cubic Bezier point between start and end with the two control points.
    @Override
    public final Object evaluate(float fraction, Object start, Object end) {
        TraceLog.beginTrace("evaluate", "com/talbetix/soulu/calvofen/widght/likeview/like/evaluator/ThreeCurveEvaluator");
        // start and end must be PointF; any other type throws ClassCastException here.
        PointF startPoint = (PointF) start;
        PointF endPoint = (PointF) end;
        TraceLog.beginTrace("evaluate", "com/talbetix/soulu/calvofen/widght/likeview/like/evaluator/ThreeCurveEvaluator");
        PointF result = new PointF();
        float inverse = 1 - fraction;
        // Each coordinate is (1-t)^3·P0 + 3(1-t)^2·t·C1 + 3(1-t)·t^2·C2 + t^3·P3. At t = 0.5 the
        // four weights are 0.125, 0.375, 0.375 and 0.125; t = 0 gives the start point and t = 1
        // the end point.
        result.x = ((((float) Math.pow(inverse, 3.0d)) * startPoint.x) + ((((float) Math.pow(inverse, 2.0d)) * 3.0f) * fraction * this.control1.x)) + (((3.0f * inverse) * (fraction * fraction)) * this.control2.x) + (((float) Math.pow(fraction, 3.0d)) * endPoint.x);
        result.y = ((((float) Math.pow(inverse, 3.0d)) * startPoint.y) + ((((float) Math.pow(inverse, 2.0d)) * 3.0f) * fraction * this.control1.y)) + (((3.0f * inverse) * fraction * fraction) * this.control2.y) + (((float) Math.pow(fraction, 3.0d)) * endPoint.y);
        // These two endTrace calls close the two beginTrace calls above, so the pairs must stay
        // matched.
        TraceLog.endTrace("evaluate", "com/talbetix/soulu/calvofen/widght/likeview/like/evaluator/ThreeCurveEvaluator");
        TraceLog.endTrace("evaluate", "com/talbetix/soulu/calvofen/widght/likeview/like/evaluator/ThreeCurveEvaluator");
        return result;
    }
}
