package com.talbetix.soulu.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.analytics.u628
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppRateParam
import app.emptystate.EmptyCallback
import app.emptystate.EmptyMsgButtonTransport
import app.emptystate.EmptyMsgCallback
import app.event5.MainTabRefreshEvent
import app.listener.collectMessages
import app.listener.collectPagingState
import app.listener.collectTabRefresh
import app.packet.text.MultiActionClickListener
import app.redpoint.MessageSortState
import app.refresh.SoulRefreshHeader
import app.statusbar.UiHelper
import bus.RxBus
import callbacks.ErrorHandlers
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.message.databinding.FragmentPhoneListBinding
import com.talbetix.soulu.message.fragment.list.CallRecordAdapter
import com.talbetix.soulu.message.viewmodel.CallRecordViewModel
import com.talbetix.ui_component.paging3.ui.PostsLoadStateAdapter
import event.CallRecordEvent
import handler.RxEventHandler
import java.util.concurrent.ThreadPoolExecutor
import observer.ConsumerObserver
import producer.ViewModelFactoryProducer
import remoteconfig.RemoteConfig
import schedulers.MainSchedulers
import stream.EventStream
import transport.TextTransport
import unnamed.StreamHelper

class CallRecordFragment : SmartBaseFragment() {
    /**
     * Inflated lazily so onCreate can wire the list and refresh layout before onCreateView runs;
     * the same root view is returned for the fragment's whole lifetime.
     */
    private val binding by lazy { FragmentPhoneListBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<CallRecordViewModel>(
        factoryProducer = ViewModelFactoryProducer(this, 11)
    )

    private val dataAdapter by lazy { CallRecordAdapter() }

    override fun logPageEvent() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initAdapter()
        initSwipeToRefresh()

        // Listen for bus events on the main thread
        val executor: ThreadPoolExecutor = RxBus.executor
        val source = RxBus.Holder.INSTANCE.toObservable(CallRecordEvent::class.java)
        val scheduler = MainSchedulers.mainThread()
        val bufferSize = EventStream.BUFFER_SIZE
        // Events are delivered on the main thread, so the handler can touch views directly.
        val observable = StreamHelper.observeOn(bufferSize, "bufferSize", source, scheduler, bufferSize)
        val observer = ConsumerObserver(u628(RxEventHandler(this, 3), 8), ErrorHandlers.ON_ERROR)
        observable.subscribe(observer)
        // Registered so the bus subscription is disposed together with the fragment rather than
        // outliving it.
        addDisposable(observer)
    }

    private fun initSwipeToRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            dataAdapter.refresh()
        }
    }

     private fun initAdapter() {
         // The load service wraps the list view here, in onCreate, so its empty-state callbacks
         // can be set up in onViewCreated.
         registerLoadService(binding.listView)
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = dataAdapter.withLoadStateFooter(
            PostsLoadStateAdapter(dataAdapter)
        )

         // Each collector runs in its own coroutine because collecting a flow suspends until it
         // ends; a shared coroutine would never reach the later collectors.
         lifecycleScope.launchWhenCreated {
             dataAdapter.collectPagingState(this@CallRecordFragment)
         }
         lifecycleScope.launchWhenCreated {
             viewModel.callRecordMessages.collectMessages(this@CallRecordFragment)
         }
         lifecycleScope.launchWhenCreated {
             MainTabRefreshEvent.refreshTabState.collectTabRefresh(this@CallRecordFragment) {
                 dataAdapter.refresh()
             }
         }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        return binding.root
    }

    /**
     * The retry from the load service's error or empty state reloads the list from the start.
     */
    override fun onReload(view: View?) {
        super.onReload(view)
        dataAdapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setEnableRefresh(true)
        // Paging is driven by the adapter and its load-state footer, so the refresh layout's own
        // load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setRefreshHeader(SoulRefreshHeader(requireContext()))

        loadService.apply {
            setCallBack(EmptyCallback::class.java, UiHelper())
            setCallBack(EmptyMsgCallback::class.java, AppRateParam())
            setCallBack(EmptyMsgCallback::class.java, TextTransport(getString(R.string.imlist_filter_nocall)))
            setCallBack(
                EmptyMsgCallback::class.java,
                EmptyMsgButtonTransport(getString(R.string.imlist_filter_checkall3), MultiActionClickListener(1))
            )
        }

        initView()
        initRxBus()
        // The sort value is captured before observing because LiveData immediately delivers its
        // current value to a new observer; comparing against it skips that first delivery, so only
        // a real sort change reloads the list.
        var lastSort = MessageSortState.sortLiveData().value
        viewModel.refresh()
        MessageSortState.sortLiveData().observe(viewLifecycleOwner) {
            if (it != lastSort) {
                lastSort = it
                dataAdapter.refresh()
            }
        }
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
            // rateSecond is in milliseconds despite its name: a config value of 30 gives 30000, so
            // the list reloads only if more than 30 s have passed since roomListRefreshTime. A
            // config value of 0 reloads on every time the fragment becomes visible.
            val shouldAutoRefresh = now - lastRefreshTime > rateSecond
            if (shouldAutoRefresh) {
                dataAdapter.refresh()
            }
        }
    }
}
