/*
 * Five-tab pager of MicManagerListFragment pages of types 1 through 5, all sharing the roomInfo
 * passed in the arguments. The filter icon is visible only while the first tab is selected, and
 * its click goes to ClickDispatcher kind 6. The first page is held in a lazy property, so
 * createTabFragments reuses that same instance.
 */
package com.talbetix.func.lantaren.ui.mic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentMicManagerBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.fragment.TabViewPagerFragment
import app.binding3.ClickDispatcher

@Route(path = "/LantaRen/MicManagerFragment")
class MicManagerFragment : TabViewPagerFragment() {
    val binding by lazy { FragmentMicManagerBinding.inflate(layoutInflater) }
    /**
     * Null when there are no arguments or no roomInfo entry; every page then receives null.
     */
    val roomInfo by lazy { arguments?.getParcelable<RoomInfo>("roomInfo") }
    val applicationsFragment: MicManagerListFragment by lazy { MicManagerListFragment.newInstance(1, roomInfo) }

    /**
     * Titles are listed in the same order as the pages in createTabFragments, one per page.
     */
    override fun getTabTitles(): Array<String>? = arrayOf(
            getString(R.string.Mic_management_applications),
            getString(R.string.Mic_management_admin),
            getString(R.string.Mic_management_Guest),
            getString(R.string.Mic_management_members),
            getString(R.string.Mic_management_Online)
        )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added before initTabViewPager2 so that a selection made while the tabs are wired also
        // updates the filter icon.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.ivFilter.isVisible = tab?.position == 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })


        // With five pages, a limit of 5 keeps every page alive instead of recreating it on swipe.
        binding.viewPager.offscreenPageLimit = 5
        initTabViewPager2(binding.tabLayout, binding.viewPager)
        // The filter menu (ClickDispatcher kind 6) switches applicationsFragment's type.
        binding.ivFilter.setOnClickListener(ClickDispatcher(this, 6))
    }


    override fun createTabFragments(): Array<Fragment>? {
        return arrayOf(applicationsFragment,
            MicManagerListFragment.newInstance(2,roomInfo),
            MicManagerListFragment.newInstance(3,roomInfo),
            MicManagerListFragment.newInstance(4,roomInfo),
            MicManagerListFragment.newInstance(5,roomInfo)
        )
    }

}
