/*
 * Supplies the two gift wall pages to the activity's ViewPager2. Position 0 is the series gift
 * fragment and position 1 the normal gift fragment, each made fresh through its newInstance
 * factory when the pager asks for it. FragmentStateAdapter owns the fragments it creates and may
 * destroy and recreate them as pages leave and return.
 */
package com.talbetix.soulu.user.ui.me

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.trace.TraceLog

class GiftWallPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        TraceLog.beginTrace("getItemCount", "com/talbetix/soulu/user/ui/me/GiftWallPagerAdapter")

        // Fixed count. It must stay in step with the when branches in createFragment and with the
        // two tab titles set in GiftWallActivity.
        val result = 2
        TraceLog.endTrace("getItemCount", "com/talbetix/soulu/user/ui/me/GiftWallPagerAdapter")

        return result
    }

    override fun createFragment(position: Int): Fragment {
        TraceLog.beginTrace("createFragment", "com/talbetix/soulu/user/ui/me/GiftWallPagerAdapter")
        val result = when (position) {
            0 -> { TraceLog.beginTrace("newInstance", "com/talbetix/soulu/user/ui/me/GiftSeriesFragment${'$'}Companion")
                val fragment = GiftSeriesFragment.newInstance()
            TraceLog.endTrace("newInstance", "com/talbetix/soulu/user/ui/me/GiftSeriesFragment${'$'}Companion")
            fragment


            }

            1 -> { TraceLog.beginTrace("newInstance", "com/talbetix/soulu/user/ui/me/NormalGiftFragment${'$'}Companion")
                val fragment = NormalGiftFragment.newInstance()
            TraceLog.endTrace("newInstance", "com/talbetix/soulu/user/ui/me/NormalGiftFragment${'$'}Companion")
            fragment
            }

            else -> {
            val exception = IllegalArgumentException("Invalid position: $position")
                // Ends the createFragment trace before throwing, because the throw skips the
                // endTrace after the when. Without this line the begin/end pair would be left
                // open.
                TraceLog.endTrace("createFragment", "com/talbetix/soulu/user/ui/me/GiftWallPagerAdapter")
                throw exception
            }
        }
        TraceLog.endTrace("createFragment", "com/talbetix/soulu/user/ui/me/GiftWallPagerAdapter")
        return result
    }
}
