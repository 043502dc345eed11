/*
 * Feeds a fixed list of ready-made fragments to a ViewPager2, where the page count is the list
 * size and each position returns the fragment at that index.
 */
package com.talbetix.ui_component.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragments: List<Fragment>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
