/*
 * Linear layout manager whose smooth scroll to a position uses its own scroller at a fixed speed
 * per pixel in place of the default one.
 */
package com.talbetix.func.lantaren.ui.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

//让列表平滑滚动到指定位置
class AutoScrollLayoutManager : LinearLayoutManager {

    constructor(context: Context?):super(context){

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int):super(context,attrs,defStyleAttr,defStyleRes)

    val scrollSpeed = 1f
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ){
        // Negative positions return before any scroller is built.
        if (position<0){
            return
        }
         val linearSmoothScroller: RecyclerView.SmoothScroller =
                    object : LinearSmoothScroller(recyclerView.context) {
                        // Milliseconds per pixel: with density 2 it returns 0.5, so a 600 px
                        // scroll takes about 300 ms, and denser screens move each pixel faster.
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            return scrollSpeed / displayMetrics.density
                        }
                        // Delegates the direction lookup to this layout manager so the scroller
                        // knows which way the target lies.
                        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                            return this@AutoScrollLayoutManager.computeScrollVectorForPosition(targetPosition)
                        }
                    }
                linearSmoothScroller.setTargetPosition(position)
                // Any exception from starting the scroll is caught and dropped, so the call
                // returns without scrolling.
                try {
                if(position > -1)
                            startSmoothScroll(linearSmoothScroller)
                } catch (e: Exception) {
                }
    }

}
