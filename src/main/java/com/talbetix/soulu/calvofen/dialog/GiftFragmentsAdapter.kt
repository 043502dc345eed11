/*
 * Feeds a ViewPager2 one fragment per gift tab, built by that tab's factory. Ids come from the
 * tabs, so getItemId and containsItem agree when the pager keeps or drops fragments.
 */
package com.talbetix.soulu.calvofen.dialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.gift.GiftTabItem

class GiftFragmentsAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    /**
     * Must be set by the second constructor or submitPages before any count or item call, or
     * lateinit throws.
     */
    lateinit var pages: List<GiftTabItem>

    /** Shows [pages], the list the caller keeps filling; call submitPages after changing it. */
    constructor(fragment: Fragment, pages: List<GiftTabItem>) : this(fragment) {
        this.pages = pages
    }

    fun submitPages(newPages: List<GiftTabItem>) {
        pages = newPages
        // Rebinds every page, and the item ids decide which existing fragments are reused.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun getItemId(position: Int): Long {
        return pages[position].itemId
    }

    override fun containsItem(itemId: Long): Boolean {
        return pages.any { it.itemId == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return pages[position].factory()
    }
}
