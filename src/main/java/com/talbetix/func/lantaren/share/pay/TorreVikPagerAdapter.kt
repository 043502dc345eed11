/*
 * Serves a fixed array of pages to a ViewPager2. The page count is the array's length, and
 * position n returns the array's nth fragment instance.
 */
package com.talbetix.func.lantaren.share.pay

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talbetix.soulu.common.base.BaseFragment

class TorreVikPagerAdapter(
    fragment: TorreVikBottomSheetDialogFragment,
    private val fragments: Array<BaseFragment>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
