/*
 * Shows rooms as a paged two-column grid inside a pull-to-refresh layout. onCreate builds
 * everything once on the fragment's own binding: the grid, the adapter with a load-state footer,
 * and coroutines that feed viewModel.posts into the adapter, follow load state and scroll to the
 * top after each finished refresh. onViewCreated sizes the divider under the status bar and
 * subscribes to bus events. The pull gesture, reload, room report events, tab refresh events and
 * becoming visible after the configured interval all end in adapter.refresh().
 */
package com.talbetix.func.lantaren.ui.roomlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.databinding.FragmentExploreBinding
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.ui_component.paging3.ui.PostsLoadStateAdapter
import app.config.RemoteConfig
import app.lantaren.report.LoadStateObserver
import app.event5.MainTabRefreshEvent
import app.event5.RoomReportEvent
import app.image.DensityUtils
import app.image.EventBus2
import app.image.StatusBarUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import com.scwang.smart.refresh.header.MaterialHeader
import util.ReportUtils
import io.reactivex.android.schedulers.AndroidSchedulers

@Route(path = "/LantaRen/ExploreFragment")
class ExploreFragment : SmartBaseFragment() {

    val viewModel by viewModels<ExploreViewModel> { defaultViewModelProviderFactory }

    /**
     * The binding is inflated in onCreate, before onCreateView, which returns this same root, so
     * the view is built once per fragment instance.
     */
    val binding by lazy {
        FragmentExploreBinding.inflate(
            layoutInflater
        )
    }

    val adapter by lazy {
        RoomInfoListAdapter(
            "explore",
            "explore",
            lifecycleScope
        )
    }

    override fun getPageName(): String {
        return "RoomExplPage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.refreshLayout.setEnablePureScrollMode(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(requireContext()))

        // Two spans per row. View type 0 takes one span, giving two items per row. Other types
        // take adapter.spanCount. Positions past the adapter's items, such as the footer added by
        // withLoadStateFooter, take both spans.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position < adapter.itemCount) {
                        if (adapter.getItemViewType(position) == 0) {
                            1
                        } else {
                            adapter.spanCount
                        }
                    } else {
                        2
                    }
                }
            }
        }
        binding.recyclerView.adapter =
            adapter.withLoadStateFooter(PostsLoadStateAdapter(adapter))

        lifecycleScope.launchWhenCreated {
            // collectLatest drops a pending submitData when newer PagingData arrives, so only the
            // newest stream feeds the adapter.
            viewModel.posts.collectLatest {
                adapter.submitData(it)
            }
        }
        // The refresh state moves the pull-to-refresh header and switches the load page: loading,
        // error or empty over an empty list, the rooms once they came.
        lifecycleScope.launchWhenCreated { LoadStateObserver.observe(this@ExploreFragment) }
        // Only changes of the refresh state pass, and of those only NotLoading, so the list jumps
        // to the top once per completed refresh rather than on append updates.
        lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { binding.recyclerView.scrollToPosition(0) }
        }

        binding.refreshLayout.setOnRefreshListener { adapter.refresh() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        adapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The divider covers the status bar plus 48 dp. For example, a 24 px bar at 3x density
        // gives 24 + 144 = 168 px.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        val layoutParams = binding.dividerView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = statusBarHeight + DensityUtils.dpToPx(48)
        binding.dividerView.layoutParams = layoutParams

        // Both subscriptions move delivery to the main thread before touching the adapter.
        val eventBus = EventBus2.Holder.instance
        addDisposable(
            eventBus.observe(RoomReportEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter.refresh()
                }
        )

        addDisposable(
            eventBus.observe(MainTabRefreshEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Tab refresh events are ignored while the fragment is not shown to the user.
                    if (!isVisibleToUser) return@subscribe
                    if (shouldAutoRefresh()) {
                        adapter.refresh()
                    }
                }
        )
        registerLoadService(binding.recyclerView)
    }

    fun shouldAutoRefresh() = viewModel.run {
        false
    }

    override fun onVisibleToUserChanged(visible: Boolean) {
        super.onVisibleToUserChanged(visible)
        if (visible) {
            shouldAutoRefresh()
            ReportUtils.newReport("home_room_list_show").refer("explore").send()
            // The config value is in seconds and is compared in milliseconds. For example, 60
            // refreshes only after more than 60000 ms since viewModel.lastRefreshTime.
            if (System.currentTimeMillis() - viewModel.lastRefreshTime >
                RemoteConfig.getInstance().getInt("room_list_auto_refresh_second") * 1000
            ) {
                adapter.refresh()
            }
        }
    }
}
