/*
 * Feeds a ViewPager2 from a fragment list that is assigned after construction, and hands back the
 * same instances for each position. Item ids come from each fragment's hash code, and containsItem
 * applies the same mapping, so the two must change together.
 */
package com.talbetix.soulu.user.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.trace.TraceLog

class FmPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Must be assigned before the pager first asks for its count, because reading a lateinit
     * property earlier throws.
     */
    lateinit var fragments : ArrayList<Fragment>

    override fun getItemCount(): Int {
        TraceLog.beginTrace("getItemCount", "com/talbetix/soulu/user/adapter/FmPagerAdapter")
        val size = fragments.size
        TraceLog.endTrace("getItemCount", "com/talbetix/soulu/user/adapter/FmPagerAdapter")
    return size
    }

    override fun createFragment(position: Int): Fragment {
        TraceLog.beginTrace("createFragment", "com/talbetix/soulu/user/adapter/FmPagerAdapter")
        val fragment = fragments.get(position)
        TraceLog.endTrace("createFragment", "com/talbetix/soulu/user/adapter/FmPagerAdapter")
        return fragment
    }

    override fun getItemId(position: Int): Long {
        TraceLog.beginTrace("getItemId", "com/talbetix/soulu/user/adapter/FmPagerAdapter")
        // The id follows the fragment instance rather than its position, so replacing an entry
        // produces a new id.
        val itemId = fragments.get(position).hashCode().toLong()
        TraceLog.endTrace("getItemId", "com/talbetix/soulu/user/adapter/FmPagerAdapter")
        return itemId
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }
}
