/*
 * Serves a ViewPager2 from a list of ready-made fragments. Each fragment's hashCode is its item
 * id, and containsItem checks the same ids, so a replaced list is matched against the pages that
 * already exist.
 */
package com.talbetix.soulu.common.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FmPagerAdapter(
    fragment:
    Fragment
) : FragmentStateAdapter(fragment) {
    /** Setting it replaces the whole list and refreshes every page. */
    var fragments: List<Fragment> = ArrayList(4)
        /**
         * JvmName avoids a JVM signature clash with setFragments, which routes through this
         * setter.
         */
        @JvmName("assignFragments") set(value) {
            field = ArrayList(value)
            notifyDataSetChanged()
        }

    fun setFragments(value: List<Fragment>) {
        fragments = value
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount() = fragments.size

    override fun getItemId(position: Int) = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long) = fragments.any { it.hashCode().toLong() == itemId }

    fun setFmList(value: ArrayList<Fragment>) {
        fragments = value
    }
}
