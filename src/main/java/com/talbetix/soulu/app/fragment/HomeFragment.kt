/*
 * Home tab fragment that assembles its screen from several bindings. onCreateView returns the root
 * of one lazily inflated layout, and onViewCreated adds the toolbar, top, absorb and drag bindings
 * into its containers, then subscribes. The view model's channel list rebuilds the pager and its
 * tabs, and banner, game dialog, recharge and game-entry LiveData are handed to helper objects.
 * Tab refresh and match round events from EventBus2 are handled on the main thread, and
 * refreshData reloads the top data and the new-anchor tasks.
 */
package com.talbetix.soulu.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.room.UiRunnable
import app.binding.DelegateLambda
import app.dispatch.ClickDispatcher5
import app.dispatch.SwitchClickListener
import app.event5.MainTabRefreshEvent
import app.event5.MatchRoundEvent
import app.image.EventBus2
import app.ui.click.CallbackDispatcher
import app.ui.click.CallbackDispatcher2
import app.ui.click.DispatchCallback
import app.ui.click.LazyBindingProvider
import app.ui.click.LazyInvoker
import app.util.LambdaDispatcher2
import com.talbetix.soulu.app.databinding.FragmentHomeBinding
import com.talbetix.soulu.app.databinding.HomeDragLayoutBinding
import com.talbetix.soulu.app.databinding.SoulAppHomeAbsorbViewBinding
import com.talbetix.soulu.app.databinding.SoulAppHomeToolbarBinding
import com.talbetix.soulu.app.databinding.SoulAppHomeTopViewBinding
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.task.GameEnterConfig
import com.talbetix.soulu.home.homeuser.HomeUserFragment
import com.talbetix.soulu.home.homeuser.HomeViewModel
import com.talbetix.soulu.user.adapter.FmPagerAdapter
import config.RechargeTimeManager
import galdavex.NewGaldaVexManager
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.Channel
import app.ui.click.LambdaDispatcher as TopBannerDispatcher
import app.util.LambdaDispatcher as MatchRoundDispatcher

/**
 * The home tab: a collapsing app bar (toolbar, top banners, channel tabs) over a pager with one
 * user list per channel, and a layer of draggable entries (game, recharge time, register ad,
 * new-anchor guide, bottom task guide).
 */
class HomeFragment : MultiFragment() {

    val binding: FragmentHomeBinding by lazy { FragmentHomeBinding.inflate(layoutInflater) }

    /**
     * Built through a helper and cast; a result of another type throws ClassCastException on first
     * access.
     */
    val toolbarBinding: SoulAppHomeToolbarBinding by lazy { LazyBindingProvider(this, 0).invoke() as SoulAppHomeToolbarBinding }

    /**
     * contentLayout only supplies layout params here; the view is attached in onViewCreated.
     */
    val topBinding: SoulAppHomeTopViewBinding by lazy { SoulAppHomeTopViewBinding.inflate(layoutInflater, binding.contentLayout, false) }

    val absorbBinding: SoulAppHomeAbsorbViewBinding by lazy { LazyInvoker(this, 0).invoke() as SoulAppHomeAbsorbViewBinding }

    /**
     * The Lazy is kept as a field so two accessors can share one instance.
     */
    private val dragLayoutLazy = lazy { DelegateLambda(this, 1).invoke() as HomeDragLayoutBinding }

    val dragLayoutBinding: HomeDragLayoutBinding
        /**
         * Without this JvmName, the property getter and getDragLayoutBinding below would have the
         * same JVM signature; Java callers use dragLayout() for the property.
         */
        @JvmName("dragLayout") get() = dragLayoutLazy.value

    /**
     * Scoped to this fragment.
     */
    val viewModel: HomeViewModel by viewModels()

    fun getDragLayoutBinding(): HomeDragLayoutBinding = dragLayoutLazy.value

    /** The app bar that holds the toolbar and the top banners. */
    fun getTopBannerBinding(): FragmentHomeBinding = binding

    override fun getPageName(): String = "HomePage"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.addView(toolbarBinding.root)
        // contentLayout is a LinearLayout, so adding the top view first puts the banners above the
        // absorbing tab strip.
        binding.contentLayout.addView(topBinding.root)
        binding.contentLayout.addView(absorbBinding.root)
        binding.dragContainer.addView(dragLayoutBinding.root)

        // A null list is treated as empty, which leaves the pager with no pages.
        viewModel.channelListLiveData.observe(viewLifecycleOwner) { setupChannels(it.orEmpty()) }

        // The three banner slots are passed in this fixed order with each update.
        val banners = arrayListOf<View>(topBinding.topBanner1, topBinding.topBanner2, topBinding.topBanner3)
        viewModel.liveData.observe(viewLifecycleOwner) { TopBannerDispatcher(0, banners, this).invoke(it.orEmpty()) }
        viewModel.gameDialogShow.observe(viewLifecycleOwner, Observer { CallbackDispatcher2(this, 0).invoke(it) })
        RechargeTimeManager.getShowRechargeView().observe(viewLifecycleOwner, Observer { DispatchCallback(this, 0).invoke(it) })
        GameEnterConfig.getShowGameEnter().observe(viewLifecycleOwner, Observer { CallbackDispatcher(this, 0).invoke(it) })

        // observeOn moves delivery to the main thread, since the handlers touch views.
        addDisposable(
            EventBus2.Holder.instance.observe(MainTabRefreshEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { LambdaDispatcher2(this, 1).invoke(it) }
        )
        addDisposable(
            EventBus2.Holder.instance.observe(MatchRoundEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { MatchRoundDispatcher(this, 1).invoke(it) }
        )

        binding.rechargeView.setOnClickListener(ClickDispatcher5(this, 1))
        absorbBinding.rankTipView.setOnClickListener(SwitchClickListener(this, 1))

        // Runs after every observer above is registered.
        refreshData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only children that are MultiFragment get the hidden state; other fragments are skipped.
        childFragmentManager.fragments.forEach { (it as? MultiFragment)?.onHiddenChanged(hidden) }
        // The delayed report is posted only when the tab becomes visible.
        if (!hidden) {
            // The game entry is reported once it has had time to show.
            binding.root.postDelayed(UiRunnable(this, 1), 2000)
        }
    }

    /** One user list per channel, with its tab in the absorbing tab strip. */
    private fun setupChannels(channels: List<Channel>) {
        val fragments = ArrayList<Fragment>()
        channels.forEach {
            // Each channel's id goes to its page as the "type" argument.
            fragments.add(HomeUserFragment().apply { arguments = bundleOf("type" to it.channelId) })
        }
        // A new adapter is set on every emission, replacing all pages.
        binding.viewPager.adapter = FmPagerAdapter(this).apply { this.fragments = fragments }
        // Titles come from the same list in the same order, so tab i matches page i; for example,
        // two channels give two pages and two tabs.
        absorbBinding.tabLayout.setupTabs(binding.viewPager, channels.map { it.channelName }.toTypedArray())
    }

    /** Reloads the top banners and the new-anchor guide. */
    fun refreshData() {
        viewModel.reqTopData()
        loadNewGaldaVexData()
    }

    /** Fetches the new-anchor tasks; the guide shows while one of them is pending. */
    fun loadNewGaldaVexData() {
        // The coroutine is tied to the fragment, not its view, so it can finish after the view is
        // gone.
        lifecycleScope.launch {
            NewGaldaVexManager.fetchGuidanceTasks()
            // This check keeps dragLayoutBinding from being touched when no view exists.
            if (view != null) {
                // No pending task hides the guide; one pending task shows it.
                dragLayoutBinding.galdaVexBinding.root.isVisible = NewGaldaVexManager.hasPendingTask()
            }
        }
    }
}
