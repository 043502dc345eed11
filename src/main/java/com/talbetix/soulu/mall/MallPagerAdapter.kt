package com.talbetix.soulu.mall

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talbetix.soulu.mall.fragment.MallSubFragment

class MallPagerAdapter(private val activity: MallActivity) : FragmentStateAdapter(activity) {
    /**
     * Zero pages until tabsData has a value.
     */
    override fun getItemCount(): Int =
        activity.viewModel.tabsLiveData.value?.size ?: 0

    /**
     * Positions without a tab or id get an empty placeholder Fragment instead of failing.
     */
    override fun createFragment(position: Int): Fragment {
        // 创建对应的Fragment
        return activity.viewModel.tabsLiveData.value?.getOrNull(position)?.id?.let { MallSubFragment.newInstance(it) }
            ?: Fragment()
    }

}
