/*
 * Base fragment that attaches pre-built page fragments to a ViewPager2 and a TabLayout.
 * initTabViewPager2 stores the subclass titles and fragment instances in public properties. It
 * continues only when both are non-null and of equal length, and otherwise leaves the pager and
 * tabs untouched. The adapter returns the stored instances by position. Custom tab layouts set up
 * their own tabs, and others are bound through TabLayoutMediator using the title text.
 */
package com.talbetix.soulu.common.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.widget.CustomTabLayout
import com.talbetix.soulu.common.widget.HomeRelatedTabLayout
import com.talbetix.soulu.common.widget.HomeTabLayout

abstract class TabViewPagerFragment : MultiFragment() {

    /**
     * tab标题数组
     */
    @get:JvmName("tabTitlesValue") @set:JvmName("tabTitlesValue") var tabTitles: Array<String>? = null

    /**
     * 页面Fragment数组
     */
    var tabFragments: Array<Fragment>? = null

    /**
     * 子类实现此方法提供 Tab 标题数组
     */
    abstract fun getTabTitles(): Array<String>?

    /**
     * 子类实现此方法提供Fragment实例数组
     */
    abstract fun createTabFragments(): Array<Fragment>?

    /**
     * 初始化TabLayout和ViewPager2
     */
    fun initTabViewPager2(
        tabLayout: TabLayout,
        viewPager2: ViewPager2
    ) {
        tabTitles = getTabTitles()
        tabFragments = createTabFragments()

        // 确保标题与传入的Fragment数量对应
        val success = tabTitles != null && tabFragments != null && tabTitles!!.size == tabFragments!!.size

        // For example, three titles and two fragments skip all setup, so no adapter is set and the
        // pager stays empty.
        if (success) {
            // A limit equal to the page count keeps every page created once it has been loaded.
            viewPager2.offscreenPageLimit = tabFragments!!.size

            // 创建ViewPager2适配器
            viewPager2.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = tabFragments!!.size

                override fun createFragment(position: Int): Fragment {
                    // Gives back the stored instance rather than creating a new fragment.
                    return tabFragments!![position]
                }
            }

            when {
                // As in the other branches, titles are fetched again through getTabTitles instead
                // of reading tabTitles.
                tabLayout is CustomTabLayout -> tabLayout.setupTabs(viewPager2, getTabTitles()!!)
                tabLayout is HomeTabLayout -> tabLayout.setupTabs(viewPager2, getTabTitles()!!)
                tabLayout is HomeRelatedTabLayout -> tabLayout.setupTabs(viewPager2, getTabTitles()!!)
                else -> TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                    tab.text = tabTitles!![position]
                }.attach()
            }
        }
    }
}
