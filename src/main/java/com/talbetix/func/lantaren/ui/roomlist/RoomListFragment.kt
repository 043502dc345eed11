/*
 * Shows a two-column grid of rooms for the list kind given by the "type" argument, backed by a
 * paging adapter whose data submission, load states and scroll-to-top are handled by three jobs
 * launched in onCreate. onCreate reads that argument before the ViewModel or adapter is first
 * touched, because both lazily capture roomType. onViewCreated sets up the empty and error states:
 * for "search" it builds its own LoadSir service and follows typed keywords, and for other kinds
 * it uses the base registration. Event-bus subscriptions refresh the list or cancel a follow, and
 * becoming visible can refresh either from cache or after a remotely configured interval.
 */
package com.talbetix.func.lantaren.ui.roomlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.BaseApplication
import app.chain.TaskChain
import app.delegate.LazyValueFactory
import app.config.RemoteConfig
import home.popup.DialogRegistry
import trigger.TriggerFrom
import app.event4.LongIdEvent
import app.event4.TextEvent
import app.event5.MainTabRefreshEvent
import app.event5.RoomReportEvent
import app.emptystate.EmptyCallback
import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorCallback
import app.emptystate.ErrorDarkCallback
import app.emptystate.LoadingCallback
import com.scwang.smart.refresh.header.MaterialHeader
import app.util.LogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import app.lantaren.report.RoomListLoadStateCollector
import app.lantaren.report.RoomListScrollToTopCollector
import app.lantaren.report.RoomListSubmitDataJob
import functions.LayoutChangeListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.databinding.FragmentRoomListBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.user.viewholder.SearchViewModel
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.ui_component.paging3.ui.PostsLoadStateAdapter
import com.kingja.loadsir.core.LoadSir
import app.image.DensityUtils
import app.image.EventBus2
import app.session.UserInfoService
import app.image.NetworkUtils

@Route(path = "/LantaRen/RoomListFragment")
class RoomListFragment : SmartBaseFragment() {
    /**
     * Inflated lazily because onCreate already configures binding.roomList before onCreateView
     * runs, and onCreateView then returns this same root.
     */
    val binding by lazy { FragmentRoomListBinding.inflate(layoutInflater) }
    val roomListViewModel: RoomListViewModel by viewModels(factoryProducer = {
        RoomListViewModel.Factory(roomType, this)
    })
    /**
     * Scoped to whatever LazyValueFactory(this, 4) returns, and the `as Fragment` cast throws if
     * that object is not a Fragment.
     */
    private val searchViewModel: SearchViewModel by viewModels(ownerProducer = { LazyValueFactory(this, 4).invoke() as Fragment })
    @JvmField
    var roomType: String? = null
    val adapter by lazy {
        RoomInfoListAdapter(
            roomType,
            SourceNames.getSourceName(roomType, hasSavedFilter, UserInfoService.isMe(titleText)),
            lifecycleScope
        )
    }
    val hasSavedFilter by lazy { false }
    val titleText by lazy { "" }
    var firstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before the ViewModel and adapter are first touched, or both would
        // capture a null roomType.
        arguments?.let { args ->
            roomType = args.getString("type")
        }
        roomListViewModel.useDirectApi = hasSavedFilter
        roomListViewModel.channelTag = titleText
        binding.roomList.apply {
            layoutManager = GridLayoutManager(this@RoomListFragment.context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Positions at or past the room count belong to the load-state footer, so
                        // they span both columns. For example, with 10 rooms, position 10 is the
                        // footer and gets span 2.
                        return if (position >= this@RoomListFragment.adapter.itemCount) 2 else 1
                    }
                }
            }
            setPadding(
                DensityUtils.dpToPx(7),
                DensityUtils.dpToPx(8),
                DensityUtils.dpToPx(7),
                0
            )
            this.adapter = this@RoomListFragment.adapter.withLoadStateFooter(
                PostsLoadStateAdapter(
                    this@RoomListFragment.adapter
                )
            )
        }
        // Each job runs in lifecycleScope, so it is cancelled when the fragment is destroyed.
        // launchWhenCreated suspends the job while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated { RoomListSubmitDataJob(this@RoomListFragment).run() }
        lifecycleScope.launchWhenCreated { RoomListLoadStateCollector(this@RoomListFragment).run() }
        lifecycleScope.launchWhenCreated { RoomListScrollToTopCollector(this@RoomListFragment).run() }
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }

        if (roomType == "popular") {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        adapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 热门页使用透明背景
        if (roomType == "popular") {
            binding.root.setBackgroundResource(R.color.transparent)
        }

        // 不需要上拉加载更多
        binding.refreshLayout.setEnableLoadMore(false)
        // 设置下拉刷新 Header
        binding.refreshLayout.setRefreshHeader(MaterialHeader(requireContext()))

        if (roomType == "search") {
            // Search builds its own LoadSir service with the light and dark empty, error and
            // loading callbacks, so the search screen can show its "no results" text.
            val loadService = LoadSir.beginBuilder()
                .addCallback(EmptyCallback())
                .addCallback(LoadingCallback())
                .addCallback(ErrorCallback())
                .addCallback(EmptyDarkCallback())
                .addCallback(ErrorDarkCallback())
                .build()
                .register(binding.roomList, this)
            this.loadService = loadService
            EmptyCallback.setText(this.loadService, ResourceHelper.getStr(R.string.search_no_results))
            // Pull-to-refresh is turned off for search, so new results come only from keyword
            // changes.
            binding.refreshLayout.isEnabled = false
            // A typed keyword becomes the list's searchKeyword and the list reloads (kind 5).
            searchViewModel.searchKey.observe(viewLifecycleOwner, {
                app.ui.click.CallbackDispatcher(this, 5).invoke(it)
            })
        } else {
            registerLoadService(binding.roomList)
        }
        addDisposable(
            EventBus2.Holder.instance.observe(RoomReportEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter.refresh()
                }
        )
        addDisposable(
            EventBus2.Holder.instance.observe(LongIdEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A null id is passed on as 0L.
                    roomListViewModel.cancelFollow(it.id ?: 0L)
                }
        )
        addDisposable(
            EventBus2.Holder.instance.observe(MainTabRefreshEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only personalized kinds refresh here, and since the argument is false no
                    // TextEvent is posted.
                    refreshList(false)
                }
        )
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser) {
            val handledRefresh = handleVisibleRefresh()
            LogHelper.logReport("home_room_list_show", refer = roomType.orEmpty())
            if (!handledRefresh) {
                // This is the time elapsed since the ViewModel's last update. For example, a
                // remote value of 300 seconds gives 300000 ms, so a list last updated 6 minutes
                // (360000 ms) ago refreshes, but only on the popular list.
                val lastUpdateTime = System.currentTimeMillis() - roomListViewModel.lastUpdateTime
                val autoRefreshInterval = RemoteConfig.instance.getLong("room_list_auto_refresh_second") * 1000L
                if (lastUpdateTime > autoRefreshInterval && roomType == "popular") {
                    adapter.refresh()
                }
            }

            if (roomType == "popular") {
                (TaskChain.getTask() as DialogRegistry).start(TriggerFrom.PopularShow)
            }
        }
    }

    /**
     * 处理可见时的刷新逻辑
     * @return 是否仍在使用缓存数据
     */
    fun handleVisibleRefresh(): Boolean {
        // Non-personalized kinds never use cached data, so they always report false.
        if (!isPersonalizedType()) return false

        val viewModel = roomListViewModel
        if (viewModel.fromCache && isVisibleToUser) {
            // The flag is cleared before the network check, so afterwards this method returns
            // false whether or not a refresh was posted.
            viewModel.fromCache = false
            val isConnected = NetworkUtils.isNetworkConnected(BaseApplication.AppHolder.fetchContext())
            if (isConnected) {
                // Posting defers the refresh to the refresh layout's message queue instead of
                // running it inside the visibility callback.
                binding.refreshLayout.post {
                    adapter.refresh()
                }
            }
        }
        // This returns true only when cached data is still showing and the fragment is not
        // visible; otherwise the flag has been cleared or was already false.
        return viewModel.fromCache
    }

    fun isPersonalizedType(): Boolean {
        return roomType == "popular" || roomType == "recently"
                || roomType == "joined" || roomType == "following"
    }

    fun refreshList(isExposeTagEvent: Boolean) {
        if (isPersonalizedType()) {
            if (isExposeTagEvent) {
                // isPersonalizedType() has already matched a non-null roomType, so the !! cannot
                // throw here.
                EventBus2.Holder.instance.post(TextEvent(roomType!!))
            }
            adapter.refresh()
            binding.roomList.scrollToPosition(0)
        }
    }

    object SourceNames {
        /**
         * 根据房间类型获取数据来源名称
         */
        @JvmStatic
        fun getSourceName(roomType: String?, isExplore: Boolean, isMaster: Boolean): String {
            // The two mappings differ only for joined and following. The explore branch picks the
            // Master or Guest profile source by isMaster, so ("joined", true, true) gives
            // "MasterProfile_joined", while ("joined", false, x) gives "related_joined". Unknown
            // or null kinds map to "".
            return if (isExplore) {
                when (roomType) {
                    "popular" -> "popular"
                    "live" -> "explore_live"
                    "recently" -> "related_recently"
                    "search" -> "search"
                    "joined" -> if (isMaster) "MasterProfile_joined" else "GuestProfile_joined"
                    "following" -> if (isMaster) "MasterProfile_following" else "GuestProfile_following"
                    "new" -> "explore_new_room"
                    else -> ""
                }
            } else {
                // 普通页面来源映射
                when (roomType) {
                    "popular" -> "popular"
                    "live" -> "explore_live"
                    "recently" -> "related_recently"
                    "search" -> "search"
                    "following" -> "related_following"
                    "joined" -> "related_joined"
                    "new" -> "explore_new_room"
                    else -> ""
                }
            }
        }
    }
}
