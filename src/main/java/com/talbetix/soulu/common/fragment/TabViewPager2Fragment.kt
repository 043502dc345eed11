/*
 * Base fragment that links a ViewPager2 to a TabLayout, using titles and optional icons supplied
 * by subclasses. initTabViewPager2 first calls init to cache both arrays and stops early if no
 * titles are given. It then sets an adapter whose page count equals the title count and which
 * builds each page on demand through createTabFragment. Known custom tab layouts set up their own
 * tabs, and any other TabLayout is bound through TabLayoutMediator.
 */
package com.talbetix.soulu.common.fragment

import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.widget.CustomTabLayout
import com.talbetix.soulu.common.widget.HomeRelatedTabLayout
import com.talbetix.soulu.common.widget.HomeTabLayout

abstract class TabViewPager2Fragment : MultiFragment() {

    /**
     * Filled by init and read by the adapter and mediator, so init must run before either of them
     * is used.
     */
    private var tabTitles: Array<String>? = null
    private var tabIcons: IntArray? = null

    /**
     * 子类实现此方法提供 Tab 标题数组
     */
    abstract fun getTabTitles(): Array<String>?
    fun getTabIcons(): IntArray? = null
    /**
     * 子类实现此方法提供每个 Tab 对应的 Fragment
     */
    abstract fun createTabFragment(position: Int): Fragment?

    fun init(): Boolean {
        tabTitles = getTabTitles()
        tabIcons = getTabIcons()
        // Null icons are allowed, but null titles mean there is nothing to show.
        return tabTitles != null
    }

    fun initTabViewPager2(tabLayout: TabLayout, viewPager2: ViewPager2) {
        if (!init()) return

        // 设置 ViewPager2 适配器
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            // One page for each title, for example three titles give three pages.
            override fun getItemCount(): Int = tabTitles!!.size
            override fun createFragment(position: Int): Fragment =
                createTabFragment(position) ?: Fragment()
        }

        if (tabLayout is CustomTabLayout) {
            // Custom layouts get a fresh result from getTabTitles rather than the cached array.
            tabLayout.setupTabs(viewPager2, getTabTitles()!!)
        } else if (tabLayout is HomeTabLayout) {
            tabLayout.setupTabs(viewPager2, getTabTitles()!!)
        } else if (tabLayout is HomeRelatedTabLayout) {
            tabLayout.setupTabs(viewPager2, getTabTitles()!!)
        } else {
            // 将 TabLayout 和 ViewPager2 关联
            TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                tab.text = tabTitles!![position]
                // Icons may be fewer than titles. With three titles and two icons, tab 2 shows
                // only text.
                if (tabIcons != null && position < tabIcons!!.size) {
                    tab.setIcon(tabIcons!![position])
                }
                // Clears the tooltip the tab would otherwise show on long-press.
                TooltipCompat.setTooltipText(tab.view, null)
            }.attach()
        }
    }
}
