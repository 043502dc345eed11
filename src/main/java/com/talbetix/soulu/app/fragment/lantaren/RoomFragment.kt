package com.talbetix.soulu.app.fragment.lantaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import app.dispatch3.DispatchLambda
import com.google.android.material.tabs.TabLayout
import com.talbetix.framework.viewModel.SingletonViewModelStore
import com.talbetix.func.lantaren.viewmodel.MyRoomViewModel
import com.talbetix.game.GameLazyProvider
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.FragmentRoomBinding
import com.talbetix.soulu.common.fragment.TabViewPagerFragment

/**
 * The party tab of the main screen: all rooms and the rooms related to the user, one pager page each.
 */
class RoomFragment : TabViewPagerFragment() {

    val binding: FragmentRoomBinding by lazy { FragmentRoomBinding.inflate(layoutInflater) }

    /** The user's own room, shared with MyRoomFragment through the singleton store. */
    val myRoomViewModel by ViewModelLazy(
        MyRoomViewModel::class,
        { SingletonViewModelStore.getInstance() },
        { defaultViewModelProviderFactory }
    )

    /** What the room clicks of this page read: the user's own room. */
    class RoomViewModel(@JvmField val myRoomLiveData: LiveData<MyRoomViewModel.RoomInfoHolder?>)

    val roomViewModel by lazy { RoomViewModel(myRoomViewModel.roomInfo) }

    /** The shown page's name in reports. */
    @JvmField
    var refer: String = PAGE_ALL

    fun getReportLabel(): String = refer

    override fun getTabTitles(): Array<String> =
        arrayOf(getString(R.string.all), getString(R.string.room_theme_mine))

    override fun createTabFragments(): Array<Fragment> =
        arrayOf(GameLazyProvider(2).invoke() as Fragment, RoomRelatedFragment())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabViewPager2(binding.tabLayout, binding.pager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                DispatchLambda(this@RoomFragment, 3).invoke(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        updateTabPosition(binding.tabLayout.selectedTabPosition)
        myRoomViewModel.refresh()
    }

    /** Keeps the report label on the page at [position]. */
    fun updateTabPosition(position: Int) {
        refer = if (position == 1) PAGE_RELATED else PAGE_ALL
        if (position >= 0 && binding.pager.currentItem != position) {
            binding.pager.currentItem = position
        }
    }

    companion object {
        const val PAGE_ALL = "all"
        const val PAGE_RELATED = "related"
    }
}
