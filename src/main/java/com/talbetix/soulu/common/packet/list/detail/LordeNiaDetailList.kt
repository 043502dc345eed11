/*
 * Shows a paged list in a RecyclerView, fed by the parent-scoped detail view model's posts flow,
 * with a load-state footer under it. The list setup and its coroutine collectors are started in
 * onCreate through the lazily inflated binding, before onCreateView hands back that same root
 * view. The collectors submit new pages, scroll to the top after each finished refresh, and reload
 * the list whenever the activity-scoped view model emits on refreshFlow. Tapping the title opens a
 * gift-list bottom sheet for the current room.
 */
package com.talbetix.soulu.common.packet.list.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.action.InitAdapterLoadStateCollector
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.custommsg.LordeNiaData
import router.Router
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.databinding.FragmentLordeNiaListBinding
import com.talbetix.soulu.common.packet.viewmodel.LordeNiaViewModel
import com.talbetix.soulu.common.viewmodel.ChatGroupUserListViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel
import com.talbetix.ui_component.paging3.ui.PostsLoadStateWithEndAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class LordeNiaDetailList : MultiFragment() {
    val lpViewModel by activityViewModels<LordeNiaViewModel>()
    /**
     * Scoped to the parent fragment, so fragments under the same parent share one instance;
     * requireParentFragment throws if this fragment has no parent.
     */
    val lpDetailViewModel by viewModels<LordeNiaDetailListViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    private val lantaRenCommonViewModel by activityViewModels<LantaRenCommonViewModel>()

    val redInfo by lazy { arguments?.getParcelable("red_info") as LordeNiaData? }
    /**
     * Inflated from layoutInflater on first use, so initAdapter can set up views during onCreate,
     * before onCreateView runs.
     */
    val binding by lazy { FragmentLordeNiaListBinding.inflate(layoutInflater) }

    val dataAdapter by lazy { LordeNiaDetailDataListAdapter() }
    val lantaRenUserListViewModel by activityViewModels<LantaRenUserListViewModel>()
    val chatGroupUserListViewModel by activityViewModels<ChatGroupUserListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }

        // Runs in onCreate, so the collectors below are launched once per fragment instance, not
        // once per view.
        initAdapter()
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter =
            dataAdapter.withLoadStateFooter(PostsLoadStateWithEndAdapter(dataAdapter))

        lifecycleScope.launchWhenCreated {
            // collectLatest drops a page submission still in progress when newer PagingData
            // arrives.
            lpDetailViewModel.posts.collectLatest { dataAdapter.submitData(it) }
        }
        // Scrolls back to the top once a refresh has finished loading
        lifecycleScope.launchWhenCreated {
            // Only changes in the refresh state pass, so append updates never trigger a scroll; a
            // refresh going from Loading to NotLoading scrolls once.
            dataAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { binding.recyclerView.scrollToPosition(0) }
        }
        lifecycleScope.launchWhenCreated {
            // Because refreshFlow lives in an activity-scoped view model, any screen in the
            // activity can make this list reload.
            lpViewModel.refreshFlow.collect { dataAdapter.refresh() }
        }
        // Shows loading, error and empty pages from the list's load states.
        lifecycleScope.launchWhenCreated { InitAdapterLoadStateCollector(this@LordeNiaDetailList).collect() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.root)

        binding.titleText.setOnClickListener {
            giftListDialog().show(childFragmentManager, null)
        }
        // Consumes clicks so they do not reach the views below
        binding.contentContainer.setOnClickListener {}
    }

    /**
     * Builds a new dialog on each call; the room id is null if the LiveData has no value yet.
     */
    fun giftListDialog(): BottomSheetDialogFragment {
        val postcard = Router.getInstance().build("/tt_gift_func/GiftListDialogFragment")
        return postcard.withString("roomId", lantaRenCommonViewModel.roomIdLiveData.value)
            .withString("refer", "chatroom")
            .withBoolean("showProfile", true)
            .navigation() as BottomSheetDialogFragment
    }
}
