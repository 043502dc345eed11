/*
 * Keeps the dots in step with one ViewPager2 at a time. A page callback moves the mark when a page
 * is selected, and an adapter observer redraws when the page count changes. setViewPager moves
 * both listeners from the old pager and adapter to the new ones.
 */
package com.talbetix.ui_component.circleindicator

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Dots under a [ViewPager2], one per page, the current one marked. */
open class CircleIndicator3(context: Context, attrs: AttributeSet?) : BaseCircleIndicator(context, attrs) {

    private var pager: ViewPager2? = null

    /**
     * Kept so the next setViewPager can unregister the observer from this adapter.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val count = pager?.adapter?.itemCount ?: 0
            if (position != currentPosition && count > 0) updateIndicators(count, position)
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            val p = pager ?: return
            val count = p.adapter?.itemCount ?: 0
            // Only a count that differs from the number of dots redraws. The current page stays
            // marked unless the old mark lies past the new count; for example, mark 4 with 3 pages
            // passes -1 instead.
            if (count != childCount) updateIndicators(count, if (currentPosition < count) p.currentItem else -1)
        }
    }

    /** Follows [viewPager]: its page count and current page. */
    fun setViewPager(viewPager: ViewPager2?) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        pager = viewPager
        currentPosition = -1
        val adapter = viewPager?.adapter
        updateIndicators(adapter?.itemCount ?: 0, viewPager?.currentItem ?: -1)
        // Unregistering first means a second call with the same pager does not add the callback
        // twice.
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager?.registerOnPageChangeCallback(pageCallback)
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        adapter?.registerAdapterDataObserver(dataObserver)
        observedAdapter = adapter
    }
}
