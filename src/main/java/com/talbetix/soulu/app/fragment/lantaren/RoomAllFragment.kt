/*
 * Party-tab page with two room lists under a collapsing header. The tab titles and list fragments
 * are built in matching order and attached to the pager by the base class. An app bar offset
 * listener updates scrollOffset and the header. A tab refresh event from EventBus2 is handed to a
 * dispatcher bound to this fragment.
 */
package com.talbetix.soulu.app.fragment.lantaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.event5.MainTabRefreshEvent
import app.image.EventBus2
import app.ui.click2.LambdaDispatcher2
import app.ui.click2.ViewBindingLambda
import app.ui3.RoomAppBarOffsetListener
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.FragmentRoomAllBinding
import com.talbetix.soulu.common.fragment.TabViewPagerFragment

/**
 * The "all rooms" page of the party tab: a collapsing header over the room lists, one tab each.
 */
class RoomAllFragment : TabViewPagerFragment() {

    val binding: FragmentRoomAllBinding by lazy { ViewBindingLambda(this, 7).invoke() as FragmentRoomAllBinding }

    /** How far the header is collapsed, from 0 (open) to 1 (closed). */
    @JvmField
    var scrollOffset: Float = 0f

    /**
     * For example, 0.6 gives true, while exactly 0.5 gives false.
     */
    fun isOffsetPastHalf(): Boolean = scrollOffset > 0.5f

    override fun getTabTitles(): Array<String> =
        arrayOf(getString(R.string.room_theme_popular), getString(R.string.new_room))

    /**
     * The order matches getTabTitles: index 0 is "popular" and index 1 is "new".
     */
    override fun createTabFragments(): Array<Fragment> = arrayOf(
        RoomListFragment().apply { arguments = bundleOf("type" to "popular") },
        RoomListFragment().apply { arguments = bundleOf("type" to "new") },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tap on the shown party tab opens the header again.
        val onRefresh = LambdaDispatcher2(this, 8)
        // Subscribed in onCreate, so it spans view recreations; the empty error handler ends the
        // stream quietly on an error.
        addDisposable(
            EventBus2.Holder.instance.observe(MainTabRefreshEvent::class.java)
                .subscribe({ onRefresh.invoke(it) }, { })
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabViewPager2(binding.tabLayout, binding.pager)
        // This applies the stored offset to a newly created view before the first offset callback
        // arrives.
        binding.headerBackground.alpha = scrollOffset
        binding.appBar.addOnOffsetChangedListener(RoomAppBarOffsetListener(this))
    }

    companion object
}
