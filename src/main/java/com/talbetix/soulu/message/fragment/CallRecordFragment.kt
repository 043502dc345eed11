/*
 * Shows the call-record list as a paged RecyclerView inside a pull-to-refresh layout, with a
 * load-state footer and empty-state callbacks. Data reaches the screen through CallRecordAdapter,
 * and most paths reload it with adapter.refresh(): bus events, the load service's reload, and
 * becoming visible once the remote-configured interval has passed. onCreate builds the binding,
 * adapter and bus subscriptions, and onViewCreated then sets up the refresh header, load service
 * callbacks, the first view model refresh and the sort observer.
 */
package com.talbetix.soulu.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppRateParam
import app.emptystate.EmptyCallback
import app.emptystate.EmptyMsgButtonTransport
import app.emptystate.EmptyMsgCallback
import app.emptystate.EmptyTipsTransport
import app.event.CallRecordEvent
import app.event5.MainTabRefreshEvent
import app.image.EventBus2
import app.listener.LoadStateCollector
import app.listener.ScrollToTopCollector
import app.listener.PostsCollector
import app.listener.SortAndListObserver
import app.packet.text.MultiActionClickListener
import app.redpoint.MessageSortState
import com.scwang.smart.refresh.header.MaterialHeader
import app.statusbar.UiHelper
import app.ui.ResultEventDispatcher
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.message.databinding.FragmentPhoneListBinding
import com.talbetix.soulu.message.fragment.list.CallRecordAdapter
import com.talbetix.soulu.message.viewmodel.CallRecordViewModel
import com.talbetix.ui_component.paging3.ui.PostsLoadStateAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref
import remoteconfig.RemoteConfig

class CallRecordFragment : SmartBaseFragment() {
    /**
     * Inflated on first access in onCreate, and kept for the fragment instance, so every
     * onCreateView returns these same views.
     */
    val binding by lazy { FragmentPhoneListBinding.inflate(layoutInflater) }

    val viewModel by viewModels<CallRecordViewModel>(
        factoryProducer = { CallRecordViewModel.Factory(this, null) }
    )

    /**
     * Tied to the fragment's lifecycleScope rather than the view's, matching the fragment-long
     * binding.
     */
    val adapter by lazy { CallRecordAdapter(this, lifecycleScope) }

    override fun logPageEvent() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initAdapter must run first because it first touches the lazy binding and registers the
        // load service that onViewCreated configures.
        initAdapter()
        initSwipeToRefresh()

        // Listen for bus events on the main thread, so the handler can touch views directly.
        val disposable = EventBus2.Holder.instance.observe(CallRecordEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adapter.refresh() }, { })
        // Collected with the fragment's other disposables so the subscription is not left running
        // on its own.
        addDisposable(disposable)
    }

    private fun initSwipeToRefresh() {
        binding.smartRefreshLayout.setOnRefreshListener(ResultEventDispatcher(this, 0))
    }

     private fun initAdapter() {
         // Registered before the adapter is attached; loadService is read with ?. later, so setup
         // is skipped if none was created.
         registerLoadService(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Paging's withLoadStateFooter wraps the adapter so the footer follows its append load
        // state.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(
            PostsLoadStateAdapter(adapter)
        )

         // Each collector runs in its own coroutine, started once the lifecycle reaches CREATED.
         lifecycleScope.launchWhenCreated {
             LoadStateCollector(this@CallRecordFragment).collect()
         }
         lifecycleScope.launchWhenCreated {
             PostsCollector(this@CallRecordFragment).collect()
         }
         lifecycleScope.launchWhenCreated {
             ScrollToTopCollector(this@CallRecordFragment).collect()
         }
         // A main tab refresh reloads the list from the first page.
         addDisposable(
             EventBus2.Holder.instance.observe(MainTabRefreshEvent::class.java)
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe({ adapter.refresh() }, { })
         )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        return binding.root
    }

    /**
     * After the base reload handling, the list reloads from its first page.
     */
    override fun onReload(view: View?) {
        super.onReload(view)
        adapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.smartRefreshLayout.setEnableRefresh(true)
        // Only pull-to-refresh is on, so later pages come through the paging adapter and its
        // footer.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(requireContext()))

        loadService?.apply {
            setCallBack(EmptyCallback::class.java, UiHelper)
            setCallBack(EmptyMsgCallback::class.java, AppRateParam)
            // EmptyMsgCallback receives three transports in this order, the last carrying the
            // check-all text with MultiActionClickListener(1).
            setCallBack(EmptyMsgCallback::class.java, EmptyTipsTransport(getString(R.string.imlist_filter_nocall)))
            setCallBack(
                EmptyMsgCallback::class.java,
                EmptyMsgButtonTransport(getString(R.string.imlist_filter_checkall3), MultiActionClickListener(1))
            )
        }

        initView()
        initRxBus()
        // The holder starts with the sort value read now and is shared with SortAndListObserver;
        // observe delivers the current value at once, so that first delivery meets the same value
        // already stored.
        val lastSort = Ref.ObjectRef<MessageSortState.SortItemState?>()
        lastSort.element = MessageSortState.sortLiveData.value
        // Runs before the sort observer is attached.
        viewModel.refresh()
        val onSort = SortAndListObserver(lastSort, this, 0)
        MessageSortState.sortLiveData.observe(viewLifecycleOwner) { onSort.invoke(it) }
    }

    private fun initView() {
    }

    private fun initRxBus() {
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser) {
            val now = System.currentTimeMillis()
            val lastRefreshTime = viewModel.roomListRefreshTime
            val rateSecond =
                RemoteConfig.getInstance().getLong("room_list_auto_refresh_second") * 1000
            // With 30000, a last refresh at 1000 and now at 31001 gives 30001 > 30000, so it
            // refreshes; at exactly 31000 it does not.
            val shouldAutoRefresh = now - lastRefreshTime > rateSecond
            if (shouldAutoRefresh) {
                adapter.refresh()
            }
        }
    }
}
