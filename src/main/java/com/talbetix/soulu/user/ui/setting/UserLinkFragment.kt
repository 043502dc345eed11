/*
 * Shows a paged list of users for one page type read from the fragment arguments. It ties a Paging
 * adapter to the view model's pagingData and mirrors each refresh load state onto both the
 * swipe-refresh spinner and a LoadSir state page. onCreate builds the list, adapter, collectors
 * and event-bus subscriptions before any view exists, which works because the binding is inflated
 * lazily and onCreateView only returns its root. onViewCreated then registers the state page on
 * the list and adds per-type behaviour: room counts pushed to an activity-scoped view model,
 * visitor sorting, search and empty texts. Nearly every path that changes data ends in
 * dataAdapter.refresh(), which re-runs the load and so re-drives the spinner and state page.
 */
package com.talbetix.soulu.user.ui.setting

import app.cylalix.LambdaDispatcher
import app.lazyinit.LazyInitializer
import app.ui.lazyinit.LazyPropertyInitializer
import app.ui.click.DelegateFunction
import com.talbetix.game.DelegateLambda
import io.reactivex.BackpressureStrategy
import util.EventReporter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talbetix.ui_component.decoration.ViewLookup
import app.trace.TraceLog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiLogFragment
import app.emptystate.EmptyButtonCallback
import com.talbetix.soulu.common.loadsir.EmptyButtonTransport
import app.emptystate.EmptyCallback
import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorCallback
import app.emptystate.ErrorDarkCallback
import app.emptystate.LoadingCallback
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.user.viewholder.SearchViewModel
import com.talbetix.soulu.common.utils.ResourceHelper.getStr
import com.talbetix.soulu.common.viewmodel.RoomMemberViewModel
import com.talbetix.soulu.common.viewmodel.VisitorSortViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.user.databinding.FragmentBlockedBinding
import com.talbetix.soulu.user.ui.VisitorSortFragment
import com.talbetix.soulu.user.databinding.ItemUserTypeHeaderBinding
import com.talbetix.ui_component.decoration.PowerfulStickyDecoration
import com.talbetix.ui_component.paging3.ui.PostsLoadStateAdapter
import com.kingja.loadsir.core.LoadSir
import app.session.FeatureFlags
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.collectLatest
import roomevent.RoomMemberEvent
import app.event6.ChangeUserTypeEvent
import userevent.UpdateListEvent
import app.event6.UserFlag
import app.image.DensityUtils
import app.image.EventBus2

/**
 * User list page (friends, followers, visitors, blocked users, room members, search results),
 * selected by the "pageType" argument.
 */
@Route(path = "/user/UserLinkFragment")
class UserLinkFragment : MultiLogFragment() {

    /**
     * Argument reads are lazy, so they run on first use, after the router has set the arguments; a
     * missing key yields null. pageMode is force-unwrapped in onCreate, so "pageMode" must be
     * present, and "modeDark" selects the dark error and empty pages.
     */
    val pageModeLazy = lazy { arguments?.getString("pageMode") }

    val pageTypeLazy = lazy { arguments?.getString("pageType") }

    /**
     * Inflated without a parent on first access in onCreate; onCreateView later returns this same
     * binding's root.
     */
    private val bindingLazy = lazy { FragmentBlockedBinding.inflate(layoutInflater) }

    val fromLazy = lazy { arguments?.getString("from") }

    val giftIdLazy = lazy { arguments?.getString("giftId") }

    val userIdLazy = lazy { arguments?.getString("userId") }

    val userNameLazy = lazy { arguments?.getString("userName") }

    val roomIdDelegate = lazy(DelegateLambda(this, 24))

    val roomNameDelegate = lazy(LambdaDispatcher(this, 5))

    val roomCoverDelegate = lazy(LazyInitializer(this, 5))

    /**
     * Built once on first use and shared by the list, the load-state footer, the sticky header
     * lookup and every refresh path below.
     */
    private val dataAdapterLazy = lazy { DelegateFunction(this, 26).invoke() as UserLinkListAdapter }
    /**
     * The factory is evaluated when viewModel is first read in onCreate and takes "roomId"
     * straight from the arguments, so a missing argument passes null.
     */
    val viewModelLazy = viewModels<UserLinkViewModel>(factoryProducer = {
        UserLinkViewModel.Factory(pageType, userIdLazy.value, arguments?.getString("roomId"), null, this)
    })
    /**
     * Room-member and common view models are scoped to the activity so counts are shared with
     * sibling fragments; the search view model is the parent fragment's, whose input posts the
     * keyword; sortViewModel is scoped to this fragment, so each page keeps its own sort state.
     */
    private val roomMemberViewModelLazy = viewModels<RoomMemberViewModel>(ownerProducer = { requireActivity() })
    /**
     * Unlike the activity-scoped models, this one is created per fragment, so two visitor pages in
     * one activity keep separate sort modes.
     */
    private val sortViewModelLazy = viewModels<VisitorSortViewModel>()
    private val searchViewModelLazy = viewModels<SearchViewModel>(ownerProducer = { LazyPropertyInitializer(this, 7).invoke() as Fragment })
    val commonViewModelLazy = viewModels<LantaRenCommonViewModel>(ownerProducer = { requireActivity() })

    private var enableFlag = true
    val binding get() = bindingLazy.value
    val dataAdapter get() = dataAdapterLazy.value
    val pageType get() = pageTypeLazy.value
    val pageMode get() = pageModeLazy.value
    val sortViewModel get() = sortViewModelLazy.value
    val viewModel get() = viewModelLazy.value
    /**
     * Read at construction and read again in onViewCreated for the visitors page, so it reflects
     * the flag at view creation.
     */
    var visitorFeatureEnabled = FeatureFlags.isEnabled()

    /**
     * Added only for "typeOnlineUsers" in onCreate; positions with the same group name share one
     * 40dp sticky header on a dark background.
     */
    private val stickyDecoration: PowerfulStickyDecoration =
        PowerfulStickyDecoration.Builder.init(object : ViewLookup {
            override fun getGroupName(adapterPosition: Int): String {
                TraceLog.beginTrace("getGroupName", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$itemDirection\$1")
                // getItemOut may return null for a position, and then userType is null and falls
                // to the empty name.
                val userType = dataAdapter.getItemOut(adapterPosition)?.userType
                // For example, userType 1 gives the admin title and userType 7 gives "", so
                // unknown types get a header with no title.
                val str = when (userType) {
                    0 -> getStr(R.string.g_room_owner)
                    1 -> getStr(R.string.g_admin)
                    2 -> getStr(R.string.Mic_management_members)
                    3 -> getStr(R.string.Mic_management_audience)
                    4 -> getStr(R.string.Mic_management_Guest)
                    else -> ""
                }
                TraceLog.endTrace("getGroupName", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$itemDirection\$1")
                return str
            }

            override fun getGroupView(
                adapterPosition: Int
            ): View {
                TraceLog.beginTrace("getGroupView", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$itemDirection\$1")
                // A fresh header view is inflated with no parent on every call, and it is titled
                // through getGroupName so the text matches the grouping.
                val itemUserTypeHeaderBinding =
                    ItemUserTypeHeaderBinding.inflate(LayoutInflater.from(context), null, false)
                itemUserTypeHeaderBinding.tvTitle.text = getGroupName(adapterPosition)
                val root = itemUserTypeHeaderBinding.root
                TraceLog.endTrace("getGroupView", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$itemDirection\$1")
                return root
            }
        })
        .setHeaderHeight(DensityUtils.dpToPx(40))
        .setGroupBackground(Color.parseColor("#1E1E1E"))
        .build()

    override fun getPageName(): String {
        TraceLog.beginTrace("getPageName", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        // "typeFriends" maps to "FriendListPage"; any other type is used as is, so "typeBlock"
        // gives "typeBlock" and a missing type gives "null" through string concatenation.
        val str = when (pageType) {
            "typeFriends" -> "FriendListPage"
            else -> "" + pageType
        }
        TraceLog.endTrace("getPageName", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        return str
    }

    override fun onCreate(bundle: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        super.onCreate(bundle)
        TraceLog.beginTrace("initAdapter", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        // This runs before onCreateView, so the list is fully set up by the time the view is
        // attached.
        binding.blockedList.layoutManager = LinearLayoutManager(context)
        if ("typeOnlineUsers" == pageType) {
            binding.blockedList.addItemDecoration(stickyDecoration)
        }

        (binding.blockedList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Throws NullPointerException when "pageMode" is absent; navigationFragment always
        // supplies "modeLight".
        dataAdapter.mode = pageMode!!
        dataAdapter.setPageType(pageType)
        // The RecyclerView gets the concatenated adapter with an append-state footer, while
        // refreshes and item counts still go through dataAdapter itself.
        binding.blockedList.adapter = dataAdapter.withLoadStateFooter(PostsLoadStateAdapter(dataAdapter))


        lifecycleScope.launchWhenCreated {
            // collectLatest cancels a pending submitData when the view model emits a newer
            // PagingData.
            viewModel.pagingData.collectLatest { dataAdapter.submitData(it) }
        }
        lifecycleScope.launchWhenCreated {
            dataAdapter.loadStateFlow.collectLatest {
                // The spinner shows only while a refresh is Loading, so swipe, reload and event
                // refreshes all clear it here when the load ends.
                binding.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
                // The state page registered in onViewCreated follows the refresh too: loading, an
                // error, the list, or the page type's empty text when the list is empty.
                val dark = pageMode == "modeDark"
                // loadService is assigned in onViewCreated, so states emitted before that only
                // move the spinner. itemCount excludes the footer because it is read from
                // dataAdapter, not the wrapper.
                when (it.refresh) {
                    is LoadState.Loading -> loadService?.showCallback(LoadingCallback::class.java)
                    is LoadState.Error -> loadService?.showCallback(if (dark) ErrorDarkCallback::class.java else ErrorCallback::class.java)
                    else -> if (dataAdapter.itemCount > 0) loadService?.showSuccess()
                        else loadService?.showCallback(if (dark) EmptyDarkCallback::class.java else EmptyCallback::class.java)
                }
            }
        }


        // Each of these three bus events forces a full reload on the main thread; with BUFFER
        // every queued event is kept, so a burst of N events causes N refreshes.
        addDisposable(
            EventBus2.Holder.instance.observe(UpdateListEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dataAdapter.refresh() }
        )

        addDisposable(
            EventBus2.Holder.instance.observe(UserFlag::class.java).toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dataAdapter.refresh() }
        )
        addDisposable(
            EventBus2.Holder.instance.observe(ChangeUserTypeEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dataAdapter.refresh() }
        )
        TraceLog.endTrace("initAdapter", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")

        TraceLog.beginTrace("initSwipeToRefresh", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        // Clearing the spinner is left to the load-state collector above, not this listener.
        binding.refreshLayout.setOnRefreshListener { dataAdapter.refresh() }

        TraceLog.endTrace("initSwipeToRefresh", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
    }

    /**
     * The inflater and container arguments are unused; the view was already inflated by the lazy
     * binding.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        val root = binding.root
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        return root
    }

    override fun onDestroy() {
        TraceLog.beginTrace("onDestroy", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        super.onDestroy()
        TraceLog.endTrace("onDestroy", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
    }

    override fun onReload(view: View?) {
        TraceLog.beginTrace("onReload", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        // Re-runs the paging load, so the state page passes through loading again and then lands
        // on the list, the empty page or the error page.
        dataAdapter.refresh()
        TraceLog.endTrace("onReload", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
    }

    override fun onResume() {
        TraceLog.beginTrace("onResume", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        super.onResume()
        // This runs on every resume, so a show event is sent each time the page returns to the
        // foreground; page types not listed send nothing.
        when (pageType) {
            "typeVisit" -> {
                // "typeVisit" and "typeVisitors" send the same event name and are told apart only
                // by the extra value, "visit" or "access".
                ReportBuilder()
                    .eventName("visitor_list_show")
                    .refer(fromLazy.value)
                    .extra("visit")
                    .send()
            }

            "typeVisitors" -> {
                ReportBuilder()
                    .eventName("visitor_list_show")
                    .refer(fromLazy.value)
                    .extra("access")
                    .send()
            }

            "typeFollowers" -> EventReporter.report("profile_follower_page_show")

            "typeFollowing" -> EventReporter.report("profile_following_page_show")

            "typeFriends" -> EventReporter.report("profile_friends_page_show")

            "typeOnlineUsers" -> {
                EventReporter.report(
                    eventName = "room_info_list_show",
                    itemId = "online_users",
                    roomId = logRoomId,
                    refer = logUserRefer
                )
            }

            "typeMember" -> {
                EventReporter.report(
                    itemId = "member",
                    eventName = "room_info_list_show",
                    roomId = logRoomId,
                    refer = logUserRefer
                )
            }
        }
        TraceLog.endTrace("onResume", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        super.onViewCreated(view, bundle)

        // The state page is registered on the list and starts on the loading page. This must run
        // before the setEmptyText calls below, which take loadService.
        loadService = (
            LoadSir.beginBuilder()
                .addCallback(EmptyCallback())
                .addCallback(EmptyButtonCallback())
                .addCallback(LoadingCallback())
                .addCallback(ErrorCallback())
                .addCallback(EmptyDarkCallback())
                .addCallback(ErrorDarkCallback())
                .setDefaultCallback(LoadingCallback::class.java)
                .build()
                .register(binding.blockedList)
        )

        loadService!!.setCallBack(
            EmptyButtonCallback::class.java, EmptyButtonTransport(getString(R.string.im_dialog_intimacy5)) { }
        )

        // Room pages get a dark background and reload whenever a room member event arrives.
        if (pageType == "typeMember" || pageType == "typeOnlineUsers") {
            binding.root.setBackgroundColor(Color.parseColor("#1E1E1E"))
            // This subscription has no observeOn, so refresh() is called on whichever thread posts
            // the event.
            addDisposable(
                EventBus2.Holder.instance.observe(RoomMemberEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
                    .subscribe { dataAdapter.refresh() }
            )

            // Counts are copied into the activity-scoped model so sibling fragments can read them.
            // Observing with viewLifecycleOwner stops the copying when this view is destroyed.
            viewModel.onlineNum.observe(viewLifecycleOwner) {
                roomMemberViewModelLazy.value.onlineNum.postValue(it)
            }
            // Admin counts are forwarded only from the member page and guest counts only from the
            // online page, so each page feeds just its own figure.
            if (pageType == "typeMember") {
                viewModel.admin.observe(viewLifecycleOwner) {
                    roomMemberViewModelLazy.value.adminNum.postValue(it)
                }
            }
            if (pageType == "typeOnlineUsers") {
                viewModel.onlineGuestNum.observe(viewLifecycleOwner) {
                    roomMemberViewModelLazy.value.onlineGuestNum.postValue(it)
                }
            }
        }

        if (pageType == "typeVisitors") {
            // The 80dp bottom padding lets the last rows scroll clear of content below the list.
            // The empty listener makes contentFrame clickable, so it consumes taps itself.
            binding.blockedList.setPadding(0, 0, 0, DensityUtils.dpToPx(80))
            binding.contentFrame.setOnClickListener {
            }
        }

        if (pageType == "typeVisitors" || pageType == "typeVisit") {
            binding.llSort.visibility = View.VISIBLE

            binding.llSort.setOnClickListener {
                // The sort dialog marks the current mode and hands the choice back through UserLinkFragment2.
                VisitorSortFragment().apply {
                    // The dialog receives the current sort mode, which is null until a sort has
                    // been chosen.
                    arguments = Bundle().apply { putString("mode", sortViewModel.sortLiveData.value) }
                    linkFragment = UserLinkFragment2(this@UserLinkFragment)
                }.show(childFragmentManager, null)
            }

            // LiveData redelivers its current value to a new observer, so after the view is
            // recreated the stored sort is applied again and triggers a refresh. sortType is set
            // before refresh so the new load uses it.
            sortViewModel.sortLiveData.observe(viewLifecycleOwner) {
                viewModel.sortType = it
                dataAdapter.refresh()
            }
        }

        if (pageType == "typeVisitors") {
            visitorFeatureEnabled = FeatureFlags.isEnabled()
            // Any emission of the flag's LiveData reloads the list, including the current value
            // delivered on observe.
            FeatureFlags.visitorFeatureLiveData().observe(viewLifecycleOwner) { dataAdapter.refresh() }
        }

        TraceLog.beginTrace("initSearch", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        // Only the first matching branch runs. Room pages and "typeVisit" keep the default empty
        // text.
        when {
            pageType == "typeSearch" -> {
                EmptyCallback.setEmptyText(loadService, getStr(R.string.search_no_results))
                // Pull-to-refresh is off for search, so new loads come only from keyword changes.
                binding.refreshLayout.isEnabled = false
                // Before any search the list is loaded once with the empty keyword (no request),
                // so the page leaves its loading page for its empty page.
                viewModel.searchTrigger.trySend(Unit)
                // Each new keyword is stored on the view model before the trigger and the refresh,
                // so the load reads the new key.
                searchViewModelLazy.value.searchKey.observe(viewLifecycleOwner) {
                    viewModel.searchKey = it
                    viewModel.searchTrigger.trySend(Unit)
                    dataAdapter.refresh()
                }
            }

            pageType == "typeBlock" -> EmptyCallback.setEmptyText(loadService, getStr(R.string.user_block_tips))

            pageType == "typeFriends" || pageType == "typeFriendsShareRoom" ->
                EmptyCallback.setEmptyText(loadService, getStr(R.string.user_no_friends_tips))

            pageType == "typeFollowers" -> EmptyCallback.setEmptyText(loadService, getStr(R.string.user_no_followers_tips))

            pageType == "typeFollowing" -> EmptyCallback.setEmptyText(loadService, getStr(R.string.user_no_follow_tips))

            pageType == "typeVisitors" -> EmptyCallback.setEmptyText(loadService, getStr(R.string.user_no_visitors_tips))
        }
        TraceLog.endTrace("initSearch", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun navigationFragment(userId: String, type: String, from: String? = null): Fragment {
            TraceLog.beginTrace("navigationFragment", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$Companion")
            val fragment =
                ARouter.getInstance().build("/user/UserLinkFragment").withString("pageMode", "modeLight")
                    .withString("userId", userId).withString("from", from)
                    .withString("pageType", type).navigation() as Fragment
            TraceLog.endTrace("navigationFragment", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$Companion")
            return fragment
        }

    }
}
