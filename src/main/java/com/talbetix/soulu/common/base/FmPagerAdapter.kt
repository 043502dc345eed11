package com.talbetix.soulu.common.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FmPagerAdapter(
    fragment:
    Fragment
) : FragmentStateAdapter(fragment) {
    private val fragments = ArrayList<Fragment>(4)

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount() = fragments.size

    /**
     * Replaces the whole list and refreshes every page; positions map directly to indexes in the
     * passed list.
     */
    fun setFmList(value: ArrayList<Fragment>) {
        fragments.clear()
        fragments.addAll(value)
        notifyDataSetChanged()
    }
}
