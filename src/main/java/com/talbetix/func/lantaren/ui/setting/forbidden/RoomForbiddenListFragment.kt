/*
 * Shows one of two room forbidden lists as a paged list. Type 1 is the enter page and type 2 the
 * mic page. onCreate reads the type, room and title from the arguments and attaches the adapter
 * with a load-state footer. It then starts three coroutines: one handles load states, one submits
 * each PagingData from the view model, and one refreshes on the view model's refresh events.
 * Pull-to-refresh also refreshes the list. The view model and adapter are created lazily from
 * listType and roomInfo, so the arguments must be read before either is touched.
 */
package com.talbetix.func.lantaren.ui.setting.forbidden

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentRoomForbiddenListBinding
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.ui_component.paging3.ui.PostsLoadStateAdapter
import app.statusbar.UiHelper
import kotlinx.coroutines.flow.collectLatest
import room.forbidden.coroutines.collectLoadStates

@Route(path = "/LantaRen/RoomForbiddenListFragment")
class RoomForbiddenListFragment : SmartBaseFragment() {

    val binding by lazy { FragmentRoomForbiddenListBinding.inflate(layoutInflater) }
    val viewModel by viewModels<RoomForbiddenListViewModel> { RoomForbiddenListViewModel.Factory(listType, roomInfo, this) }
    val forbiddenAdapter by lazy { RoomForbiddenListAdapter(roomInfo, listType) }
    var listType: Int? = null
    var roomInfo: RoomInfo? = null
    private var title: String? = null

    override fun getPageName(): String {
        return when (listType) {
            2 -> "ForbidMicPage"
            1 -> "ForbidEnterPage"
            else -> ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // getInt returns 0 when the key is missing. listType then becomes 0, which gives an
            // empty page name and no bus subscription.
            listType = getInt("ARG_TYPE")
            roomInfo =  getParcelable("ARG_ROOM_INFO")
            title =  getString("ARG_TITLE")
        }
        UiHelper.showTitleBar(this, title)
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = forbiddenAdapter.withLoadStateFooter(PostsLoadStateAdapter(forbiddenAdapter))
        lifecycleScope.launchWhenCreated {
            // The refresh load drives the spinner and the loading, error, empty or list page
            // (appends are shown by the footer).
            collectLoadStates(this@RoomForbiddenListFragment)
        }
        lifecycleScope.launchWhenCreated {
            // collectLatest cancels a pending submitData as soon as a newer PagingData arrives.
            viewModel.getPosts().collectLatest { forbiddenAdapter.submitData(it) }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.refreshEvent.collect { forbiddenAdapter.refresh() }
        }
        binding.refreshLayout.setOnRefreshListener { forbiddenAdapter.refresh() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.listView)
        // With no item animator, refreshes swap rows without change animations.
        binding.listView.itemAnimator = null
        // pagingData is null for types other than 1 and 2.
        addDisposable(forbiddenAdapter.pagingData)
    }
}
