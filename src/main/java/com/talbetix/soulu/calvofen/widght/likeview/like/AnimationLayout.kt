/*
 * Base FrameLayout for floating-item animations that keeps its measured width and height in
 * mViewWidth and mViewHeight, along with a pool of finished child views, a random source and the
 * list of running AnimatorSets. CurveUpdateListener moves a TextView along the PointF values of a
 * ValueAnimator and fades it near the end. AnimationEndListener adds its AnimatorSet to
 * mAnimatorSets on construction; when that set ends, it moves the child into pool and drops the
 * set. Detaching from the window calls destroy, which removes every child and cancels every
 * registered set. Each accessor and callback is wrapped in paired TraceLog begin and end calls.
 */
package com.talbetix.soulu.calvofen.widght.likeview.like

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.calvofen.likeview.LikeViewState
import app.trace.TraceLog
import java.util.LinkedList
import java.util.Random
import kotlin.math.min

abstract class AnimationLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Updated by onMeasure and onSizeChanged from the measured width; stays 0 until the first
     * measure pass.
     */
    var mViewWidth = 0
        set(value) {
            TraceLog.beginTrace("setMViewWidth", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            field = value
            TraceLog.endTrace("setMViewWidth", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
        }
        get() {
            TraceLog.beginTrace("getMViewWidth", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            val ret = field
            TraceLog.endTrace("getMViewWidth", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            return ret
        }
    /**
     * Filled the same way as mViewWidth, from the measured height.
     */
    var mViewHeight = 0
        set(value) {
            TraceLog.beginTrace("setMViewHeight", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            field = value
            TraceLog.endTrace("setMViewHeight", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
        }
        get() {
            TraceLog.beginTrace("getMViewHeight", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            val ret = field
            TraceLog.endTrace("getMViewHeight", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            return ret
        }

    /**
     * Holds views whose animation has ended; AnimationEndListener appends each such child after
     * removing it from the layout.
     */
    val pool = LinkedList<View>()
        get() {
            TraceLog.beginTrace("getPool", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            TraceLog.endTrace("getPool", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            return field
        }
    val mRandom = Random()
        get() {
            TraceLog.beginTrace("getMRandom", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            TraceLog.endTrace("getMRandom", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            return field
        }
    /**
     * Every AnimatorSet passed to an AnimationEndListener is added here on construction and
     * removed when it ends, so destroy can cancel the ones still running.
     */
    val mAnimatorSets: MutableList<AnimatorSet> = ArrayList()
        get() {
            TraceLog.beginTrace("getMAnimatorSets", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            TraceLog.endTrace("getMAnimatorSets", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            return field
        }
    val mEvaluatorRecord = LikeViewState()
        get() {
            TraceLog.beginTrace("getMEvaluatorRecord", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            TraceLog.endTrace("getMEvaluatorRecord", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
            return field
        }

    /**
     * Detaching tears down all children and animations through destroy, so no set keeps running or
     * calling back into a view that has left the window.
     */
    final override fun onDetachedFromWindow() {
        TraceLog.beginTrace("onDetachedFromWindow", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
        super.onDetachedFromWindow()
        destroy()
        TraceLog.endTrace("onDetachedFromWindow", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
    }

    /**
     * Marked final so subclasses cannot skip copying the measured size into mViewWidth and
     * mViewHeight after the normal FrameLayout measure.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        TraceLog.beginTrace("onMeasure", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mViewWidth = measuredWidth
        mViewHeight = measuredHeight
        TraceLog.endTrace("onMeasure", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
    }

    /**
     * Refreshes mViewWidth and mViewHeight from measuredWidth and measuredHeight rather than from
     * the w and h arguments.
     */
    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        TraceLog.beginTrace("onSizeChanged", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = measuredWidth
        mViewHeight = measuredHeight
        TraceLog.endTrace("onSizeChanged", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
    }

    /**
     * Removes all views, cancels the running animations and resets the evaluator record
     */
    fun destroy() {
        TraceLog.beginTrace("destroy", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
        removeAllViews()
        // Listeners are cleared before cancel because cancelling an AnimatorSet fires
        // onAnimationEnd; AnimationEndListener would then remove the set from mAnimatorSets during
        // this loop and break the iteration, and would also try to pool children already removed
        // above.
        for (animatorSet in mAnimatorSets) {
            animatorSet.listeners.clear()
            animatorSet.cancel()
        }
        mAnimatorSets.clear()
        mEvaluatorRecord.destroy()
        TraceLog.endTrace("destroy", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout")
    }

    /**
     * 贝塞尔曲线的动画监听
     */
    class CurveUpdateListener(private val child: TextView) : AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            TraceLog.beginTrace("onAnimationUpdate", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout\$CurveUpdateLister")
            // A value that is not a PointF, including null, leaves the child untouched for this
            // frame.
            val p = animation.animatedValue as? PointF
            if (p == null) {
                TraceLog.endTrace("onAnimationUpdate", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout\$CurveUpdateLister")
                return
            }
            child.let {
                // Subtracting half the measured size centres the child on the curve point, e.g. a
                // 40×20 view at point (100, 200) gets x = 80 and y = 190.
                it.x = p.x - it.measuredWidth / 2f
                it.y = p.y - it.measuredHeight / 2f
                val fraction = animation.animatedFraction
                // Opacity stays 1 for the first three quarters and then falls linearly to 0:
                // fraction 0.5 gives min(1, 2) = 1, 0.9 gives 0.4, and 1.0 gives 0.
                it.alpha = min(1f, (1 - fraction) * 4)
            }
            TraceLog.endTrace("onAnimationUpdate", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout\$CurveUpdateLister")
        }
    }

    /**
     * Animation end.
     * 1. Put the view into the cache pool
     * 2. Remove the reference to the AnimatorSet
     */
    inner class AnimationEndListener(
        private val parentView: KsgLikeView,
        private val child: TextView?,
        private val animatorSet: AnimatorSet
    ) : AnimatorListenerAdapter() {
        /**
         * Runs only when the set completes while this listener is still attached, since destroy
         * clears listeners before cancelling.
         */
        override fun onAnimationEnd(animation: Animator) {
            TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout\$AnimationEndListener")
            super.onAnimationEnd(animation)
            // A null child only drops the set reference; otherwise the child goes into pool before
            // it leaves the layout.
            parentView.also { view ->
                child?.let { child ->
                    view.pool.add(child)
                    view.removeView(child)
                }
                view.mAnimatorSets.remove(animatorSet)
            }
            TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/calvofen/widght/likeview/like/AnimationLayout\$AnimationEndListener")
        }

        /**
         * Add a reference to the AnimatorSet
         */
        init {
            // Registration happens at construction, before the set starts, so destroy can cancel a
            // set even if it never reaches its end.
            parentView.mAnimatorSets.add(animatorSet)
        }
    }
}
