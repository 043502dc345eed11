/*
 * Hosts three tabs in a ViewPager2 for a room: popular, custom and mine themes. The room id from
 * the arguments is handed to each tab fragment and attached to analytics reports when the first
 * two pages are selected. An optional "tab" argument chooses the starting page. The title bar is
 * set in onCreate, before the view exists.
 */
package com.talbetix.func.lantaren.ui.cydelia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import app.BaseApplication
import util.ReportHelper
import app.statusbar.UiHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.databinding.FragmentCydeLiaMainBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.fragment.TabViewPagerFragment

@Route(path = "/LantaRen/CydeLiaMainFragment")
class CydeLiaMainFragment : TabViewPagerFragment() {

    /**
     * Never null: a missing argument becomes an empty string, which is then passed on to every tab
     * and report.
     */
    private val roomId: String by lazy {
        arguments?.getString("roomId").orEmpty()
    }

    /**
     * Bundle.getInt yields 0 for a missing key, and null arguments also fall back to 0, so the
     * first tab is the default.
     */
    private val initialTab: Int by lazy {
        arguments?.getInt("tab") ?: 0
    }

    private val binding: FragmentCydeLiaMainBinding by lazy {
        FragmentCydeLiaMainBinding.inflate(layoutInflater)
    }

    /**
     * The order of titles must match the order of fragments in createTabFragments, since tabs and
     * pages pair by index.
     */
    override fun getTabTitles(): Array<String> = arrayOf(getString(R.string.room_theme_popular), getString(R.string.room_theme_custom), getString(R.string.room_theme_mine))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiHelper.showTitleBar(this, BaseApplication.context.getString(R.string.theme))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabViewPager2(binding.tabLayout, binding.contentPager)
        // Values outside the three page indices, for example 5 or -1, are ignored and leave the
        // pager where initTabViewPager2 put it. The jump is made without animation.
        if (initialTab in 0..2) {
            binding.contentPager.setCurrentItem(initialTab, false)
        }

        binding.contentPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the popular (0) and custom (1) pages send reports; selecting the mine page
                // (2) sends nothing.
                when (position) {
                    0 -> {
                        ReportHelper.newReport("theme_popularshow")
                            .extra1(roomId)
                            .send()
                    }

                    1 -> {
                        ReportHelper.newReport("custom_click")
                            .extra1(roomId)
                            .send()
                    }
                }

            }
        })
    }

    /**
     * Each fragment gets its own Bundle carrying the same roomId, which the custom tab reads as
     * "roomId".
     */
    override fun createTabFragments(): Array<Fragment> {
        val popularFragment: Fragment = CydeLiaPopularFragment()
        popularFragment.arguments = Bundle().apply { putString("roomId", roomId) }
        val customFragment: Fragment = CydeLiaCustomFragment()
        customFragment.arguments = Bundle().apply { putString("roomId", roomId) }
        val mineFragment: Fragment = CydeLiaMineFragment()
        mineFragment.arguments = Bundle().apply { putString("roomId", roomId) }
        return arrayOf(
            popularFragment,
            customFragment,
            mineFragment,
        )
    }
}
