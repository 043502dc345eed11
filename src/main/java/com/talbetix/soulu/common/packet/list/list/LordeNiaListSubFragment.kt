package com.talbetix.soulu.common.packet.list.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.databinding.FragmentLordeNiaDetailBinding
import com.talbetix.soulu.common.packet.viewmodel.LordeNiaViewModel
import com.talbetix.ui_component.paging3.ui.PostsLoadStateWithEndAdapter
import eventbus.EventBus
import events.RefreshEvent
import functions.ErrorHandler
import app.emptystate.EmptyCallback
import observers.AutoDisposeObserver
import tasks.CollectResultsTask
import tasks.LoadPostsTask
import tasks.ObserveLoadStateTask
import transport.CallbackAdapter

class LordeNiaListSubFragment : MultiFragment() {

    private val packetViewModel: LordeNiaViewModel by activityViewModels()
    /**
     * Scoped to this fragment, with its own repository; packetViewModel above is shared with the
     * activity.
     */
    val viewModel: LordeNiaListViewModel by viewModels(factoryProducer = { PostsViewModelFactory<LordeNiaModel, Int>(LordeNiaDataRepository()) })

    /**
     * Inflated lazily from the fragment's own inflater, so onCreate can set up the RecyclerView
     * before onCreateView runs, and onCreateView returns this same root each time.
     */
    val binding: FragmentLordeNiaDetailBinding by lazy {
        FragmentLordeNiaDetailBinding.inflate(layoutInflater)
    }

    private val dataAdapter: LordeNiaDataListAdapter by lazy {
        LordeNiaDataListAdapter()
    }

    override fun logPageEvent() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
        initAdapter()
        initSwipeToRefresh()
        // 订阅页面外部刷新事件
        val refreshEvents = EventBus.Holder.INSTANCE.toObservable(RefreshEvent::class.java)
        val refreshObserver = AutoDisposeObserver<RefreshEvent>(
            { event -> viewModel.refreshDataList(event.type) },
            ErrorHandler.DEFAULT
        )
        refreshEvents.subscribe(refreshObserver)
        // Registering the observer ties the subscription to the fragment, so refresh events stop
        // arriving once its disposables are cleared.
        addDisposable(refreshObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because the load service attaches to the RecyclerView.
        registerLoadService(binding.recyclerView)
        getLoadService().setCallBack(EmptyCallback::class.java, CallbackAdapter())
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The paging adapter is wrapped with a footer that follows its append load state, so the
        // RecyclerView gets the combined adapter rather than dataAdapter itself.
        binding.recyclerView.adapter =
            dataAdapter.withLoadStateFooter(PostsLoadStateWithEndAdapter(dataAdapter))
        // These three tasks start only once the lifecycle reaches CREATED and are cancelled along
        // with lifecycleScope.
        lifecycleScope.launchWhenCreated(LoadPostsTask(this, null))
        lifecycleScope.launchWhenCreated(ObserveLoadStateTask(this, null))
        lifecycleScope.launchWhenCreated(CollectResultsTask(this, null))
    }

    private fun initSwipeToRefresh() {
        // A pull-to-refresh reloads the paged list from the start through the adapter.
        binding.refreshLayout.setOnRefreshListener { dataAdapter.refresh() }
    }

}
