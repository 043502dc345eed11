/*
 * Snaps a horizontal RecyclerView page by page. A page is 12 items, and each child view's tag
 * holds its Int position. findSnapView and findTargetSnapPosition look for the visible child whose
 * tag ends a page, and a fling moves the target one page, clamped to the item range.
 * calculateDistanceToFinalSnap aligns the target's start or end edge, and createSnapScroller
 * applies that distance with a capped scroll time. The OrientationHelper is created lazily on
 * first use and shared by these methods; vertical layouts get no snap view and no target.
 */
package com.talbetix.ui_component.util

import android.util.DisplayMetrics
import android.view.View

import androidx.core.math.MathUtils
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.recyclerview.widget.SnapHelper

class MyPagerSnapHelper : SnapHelper() {
    /**
     * Stored on attach so the snap scroller can get a Context and the current layout manager, so
     * createSnapScroller relies on attach having run first.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * 辅助类，后续又许多地方要用
     */
    private var orientationHelper: OrientationHelper? = null

    /**
     * Items per page; every tag check below works modulo this value.
     */
    private val pageSize: Int = 12

    @Throws(IllegalStateException::class)
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager, targetView: View
    ): IntArray? {
        val out = IntArray(2)
        // Only x is set; out[1] stays 0 because vertical scrolling is never snapped.
        if (layoutManager.canScrollHorizontally()) {
            if (orientationHelper == null) {
                orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            // The edge distance is reduced by one pixel, for example a raw distance of 240 becomes
            // 239.
            out[0] = calculateDistanceToPeriphery(
                orientationHelper!!, isReverseLayout(layoutManager), targetView, layoutManager
            ).minus(1)
        } else {
            out[0] = 0
        }

        return out
    }

    override fun createSnapScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return null
        }
        return object : LinearSmoothScroller(recyclerView!!.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // 100 ms per inch of travel; at 480 dpi that is about 0.21 ms per pixel.
                return 100f / displayMetrics.densityDpi
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                // Caps every scroll at 100 ms, so long distances move faster instead of taking
                // longer.
                return MAX_SCROLL_TIME.coerceAtMost(super.calculateTimeForScrolling(dx))
            }

            override fun onTargetFound(
                targetView: View,
                state: RecyclerView.State,
                action: Action
            ) {
                // Measures the snap distance again once the target is laid out, then decelerates
                // over the larger of the two offsets.
                val snapDistances = calculateDistanceToFinalSnap(
                    recyclerView!!.layoutManager!!, targetView
                )
                val dx = snapDistances!![0]
                val dy = snapDistances[1]
                val time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)))
                // calculateTimeForDeceleration gives 0 for zero distance, and then the action is
                // left unchanged.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }
            }
        }
    }

    /**
     * Asks for the scroll direction toward the last item; a negative x or y means the layout runs
     * backward.
     */
    private fun isReverseLayout(layoutManager: RecyclerView.LayoutManager): Boolean {
        val itemCount = layoutManager.itemCount
        if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            val vectorForEnd = layoutManager.computeScrollVectorForPosition(itemCount - 1)
            return vectorForEnd != null && (vectorForEnd.x < 0 || vectorForEnd.y < 0)
        }
        return false
    }

    /**
     * The snap view is the first visible child whose tag ends a page, or null if the layout cannot
     * scroll horizontally.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager.canScrollHorizontally()) {
            if (orientationHelper == null) {
                orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            findCenterView(layoutManager, orientationHelper!!)
        } else null
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val itemCount = layoutManager.itemCount
        // With no items there is nothing to target.
        if (itemCount == 0) return NO_POSITION

        val orientationHelper: OrientationHelper? =
            when {
                layoutManager.canScrollHorizontally() -> {
                    if (orientationHelper == null) {
                        orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
                    }
                    orientationHelper
                }
                else -> null
            }

        // Direction comes from the fling velocity on the scroll axis, and zero velocity counts as
        // backward.
        val forwardDirection = when {
            layoutManager.canScrollHorizontally() -> velocityX > 0
            else -> velocityY > 0
        }

        orientationHelper?.let {

            val closestChild =
                findCenterView(layoutManager, it)
            if (closestChild != null) {
                // Move a whole page forward or backward from the current page's snap view
                var centerPosition = if (forwardDirection) {
                    val child = closestChild.tag
                    val step = if (isReverseLayout(layoutManager)) -pageSize else pageSize
                    MathUtils.clamp((child as Int) + step, 0, itemCount - 1)
                } else {
                    val child = closestChild.tag
                    val step = if (isReverseLayout(layoutManager)) -pageSize else pageSize
                    MathUtils.clamp((child as Int) - step, 0, itemCount - 1)
                }
                // Clamping already keeps the result in range, so this check passes whenever there
                // is at least one item.
                if (centerPosition in 0 until itemCount) return centerPosition
            }
        }
        return NO_POSITION
    }

    /**
     * 根据类型计算距离(理论是顶部或者左部贴近边际的时候)
     */
    private fun calculateDistanceToPeriphery(
        helper: OrientationHelper,
        is_reverse_layout: Boolean,
        targetView: View,
        layoutManager: RecyclerView.LayoutManager
    ): Int {
        // In a normal layout, an item whose tag starts a page aligns its start edge and any other
        // item aligns its end edge; a reverse layout swaps the two edges. An edge past the middle
        // of the visible space is shifted back by totalSpace. For example, with totalSpace 1000
        // and no padding, an edge at 1100 gives 100, while an edge at 400 stays 400.
        return if (is_reverse_layout) {
            // The cast binds tighter than the modulo, so the remainder is taken on the Int tag.
            if (targetView.tag as Int % pageSize == 0) {
                val end = helper.getDecoratedEnd(targetView)
                when {
                    end > helper.startAfterPadding + helper.totalSpace / 2 -> end - helper.totalSpace
                    else -> end
                }
            } else {
                val endAfterPadding = helper.getDecoratedStart(targetView)
                when {
                    endAfterPadding > helper.startAfterPadding + helper.totalSpace / 2 -> endAfterPadding - helper.totalSpace
                    else -> endAfterPadding
                }
            }
        } else {
            if (targetView.tag as Int % pageSize == 0) {
                val end = helper.getDecoratedStart(targetView)
                when {
                    end > helper.startAfterPadding + helper.totalSpace / 2 -> end - helper.totalSpace
                    else -> end
                }
            } else {
                val endAfterPadding = helper.getDecoratedEnd(targetView)
                when {
                    endAfterPadding > helper.startAfterPadding + helper.totalSpace / 2 -> endAfterPadding - helper.totalSpace
                    else -> endAfterPadding
                }
            }
        }
    }

    // Returns the child whose position tag is the last item of a page
    private fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        // Scans the children in layout order and returns the first match, such as tag 11 or 23;
        // the helper argument is not consulted. Every child must carry an Int tag or the cast
        // throws, and if no visible child ends a page, no snap happens.
        val childCount = layoutManager.childCount
        if (childCount == 0) return null

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val position = child?.tag
            if ((position as Int + 1) % pageSize == 0) {
                return child
            }
        }
        return null
    }

    companion object {
        /**
         * Upper bound, in milliseconds, for any single snap scroll.
         */
        private const val MAX_SCROLL_TIME = 100
    }
}
