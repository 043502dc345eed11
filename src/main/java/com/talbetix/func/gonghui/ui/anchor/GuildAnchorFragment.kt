/*
 * Hosts a three-tab pager of guild anchor lists, each tab a GuildAnchorListFragment whose type
 * string is its index plus one. onCreate sets the title bar. onViewCreated wires the tab strip to
 * the pager, optionally jumps to the tab passed in arguments, and subscribes to HomeIndexItem
 * events on the bus. Any such event sets dataChanged, and onDestroy then posts one
 * GuildAnchorChangedEvent so other screens learn that the list changed.
 */
package com.talbetix.func.gonghui.ui.anchor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import appcontext.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.gonghui.databinding.FragmentGuildAnchorBinding
import com.talbetix.soulu.common.fragment.TabViewPagerFragment
import event.GuildAnchorChangedEvent
import event.HomeIndexItem
import io.reactivex.android.schedulers.AndroidSchedulers
import titlebar.showTitleBar
import bus.RxBus

@Route(path = "/gonghui/GuildAnchorFragment")
class GuildAnchorFragment : TabViewPagerFragment() {

    /**
     * Only the bus subscription sets this flag, and only onDestroy reads it, to decide whether to
     * post GuildAnchorChangedEvent.
     */
    var dataChanged = false

    /**
     * Titles must stay in the same order as createTabFragments: position 0 uses
     * Angency_master_data8 for type "1", position 1 uses Angency_master_data9 for type "2", and
     * any other position uses Angency_master_data10.
     */
    override fun getTabTitles(): Array<String> =
        Array(3) {
            when (it) {
                0 -> getString(com.talbetix.soulu.R.string.Angency_master_data8)
                1 -> getString(com.talbetix.soulu.R.string.Angency_master_data9)
                else -> getString(com.talbetix.soulu.R.string.Angency_master_data10)
            }
        }

    override fun createTabFragments(): Array<Fragment> {
        // Tab index 0..2 becomes type "1".."3"; for example, the third tab gets "3".
        return Array(3) { index ->
            GuildAnchorListFragment.newInstance((index + 1).toString())
        }
    }

    private val binding by lazy {
        FragmentGuildAnchorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBar(AppContextHolder.getContext().getString(com.talbetix.soulu.R.string.Angency_master_title4))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabViewPager2(binding.tabLayout, binding.viewPager)
        
        // A value outside 0..2 leaves the pager on its default first page, and false skips the
        // scroll animation.
        if (initialTab in 0..2) {
            binding.viewPager.setCurrentItem(initialTab, false)
        }
        
        // Remember that the anchor list changed so it can be announced when this page closes
        addDisposable(
            RxBus.instance.toFlowable(HomeIndexItem::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dataChanged = true }
        )

    }

    override fun getPageName(): String = "HostListPage"


    /**
     * Falls back to 0 when there are no arguments or the key is absent.
     */
    private val initialTab by lazy {
        arguments?.getInt("tab_index", 0) ?: 0
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dataChanged) {
            RxBus.instance.post(GuildAnchorChangedEvent())
        }
    }
}
