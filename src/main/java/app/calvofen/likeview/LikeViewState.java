/*
 * Keeps per-view animation state: a shared Random, an int-keyed cache of PointF evaluators and an
 * int id field. destroy() empties the cache and resets the id to zero.
 */
package app.calvofen.likeview;

import android.animation.TypeEvaluator;
import android.graphics.PointF;
import android.util.SparseArray;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class LikeViewState {
    @NotNull
    public final Random random = new Random();
    @NotNull
    public final SparseArray<TypeEvaluator<PointF>> evaluators = new SparseArray<>();

    public int evaluatorId;

    /** Drops the cached evaluators when the like view goes away. */
    public void destroy() {
        evaluators.clear();
        evaluatorId = 0;
    }

}
