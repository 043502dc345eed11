/*
 * Supplies a ViewPager2 from a fixed array of fragments that were built beforehand: one page per
 * entry, in array order, with the entry at each position returned as that page.
 */
package com.talbetix.func.lantaren.ui.popwidget

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talbetix.soulu.common.base.BaseFragment

class ShareTabsAdapter(
    fragment: ShareV2BottomSheetDialogFragment,
    private val fragments: Array<BaseFragment>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
