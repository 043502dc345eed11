/*
 * Shows a paged list of users for managing a chat room's mic, for one page type. The factory
 * arguments feed the lazy pageType and roomInfo, which build both the view model and the adapter,
 * so the arguments must be set before either is first read. After the view is created, a
 * load-state page covers the list and the view model's paging data is collected into the adapter.
 * The fragment is the adapter's listener, so block, unblock and avatar taps come back here, and
 * each block or unblock result ends in a list refresh.
 */
package com.talbetix.func.lantaren.ui.mic

import view.UserCardDialog
import android.os.Bundle
import android.support.v4.media.u5d2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.blocked.BlockedUserListener
import app.lantaren.dialog.LoadStateFlowCollector
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentMicManagerListBinding
import com.talbetix.func.lantaren.ui.mic.adapter.MicManagerListAdapter
import com.talbetix.func.lantaren.ui.mic.viewmodel.MicManagerListViewModel
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.ui_component.paging3.ui.PostsLoadStateAdapter
import com.kingja.loadsir.core.LoadSir
import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorDarkCallback
import app.emptystate.LoadingCallback
import kotlinx.coroutines.flow.collectLatest
import app.util.ExperimentEventHandler
import view.MiniCardReporter

@Route(path = "/LantaRen/MicManagerListFragment")
class MicManagerListFragment : SmartBaseFragment(), BlockedUserListener {
    companion object {
        fun newInstance(
            type: Int,
            roomInfo: RoomInfo?,
        ): MicManagerListFragment {
            val fragment = MicManagerListFragment()
            // The keys "type" and "roomInfo" must match those read by pageType and roomInfo below.
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putParcelable("roomInfo", roomInfo)
            }
            return fragment
        }
    }

    /**
     * Being lazy, the binding is inflated once with no parent, so every onCreateView returns the
     * same root.
     */
    val binding by lazy {
        FragmentMicManagerListBinding.inflate(layoutInflater)
    }
    val pageType by lazy {
        // This is null without arguments, but getInt gives 0 when the bundle lacks the key.
        arguments?.getInt("type")
    }
    val roomInfo by lazy {
        arguments?.getParcelable<RoomInfo>("roomInfo")
    }
    /**
     * A custom factory is needed because the view model takes constructor arguments; a missing
     * page type becomes 0, and the room id may be null.
     */
    val viewModel: MicManagerListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MicManagerListViewModel(pageType ?: 0, roomInfo?.roomSystemId) as T
            }
        }
    }

    /**
     * Actions show only when room info exists and reports owner or admin, so a null roomInfo hides
     * them.
     */
    val adapter by lazy {
        MicManagerListAdapter(
            mode = pageType,
            showActions = roomInfo?.isOwnerOrAdmin() == true,
            listener = this,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onReload(v: View?) {
        adapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is the default page, so the list stays hidden until the load state switches it;
        // a retry from these pages reaches onReload.
        loadService = LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyDarkCallback())
            .addCallback(ErrorDarkCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .build()
            .register(binding.listFragMicManagerList, this@MicManagerListFragment)
        // The wrapped adapter, not the bare one, must be set on the list, or the footer's append
        // state never shows.
        val footerAdapter = adapter.withLoadStateFooter(PostsLoadStateAdapter(adapter))
        binding.listFragMicManagerList.adapter = footerAdapter

        binding.refresh.setOnRefreshListener { adapter.refresh() }

        // collectLatest drops a pending submit once newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.pagingFlow.collectLatest {
                adapter.submitData(it)
            }
        }

        // The refresh state clears the pull-to-refresh spinner and switches the load page: loading,
        // error or empty over an empty list, the users once they came.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { LoadStateFlowCollector(this@MicManagerListFragment).collect() }

        // Room owners and admins do not observe the selected user
        if (roomInfo?.isOwnerOrAdmin() == true) {
            // This return skips only the observer below; the list, refresh and load-state wiring
            // are already in place.
            return
        }
        // For other viewers, each change of the selected user reloads the list.
        viewModel.selectedUser.observe(viewLifecycleOwner) {
            adapter.refresh()
        }
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser)
        toString()
        // The report is sent only when the page becomes visible to an owner or admin, carrying the
        // page type and room id as strings, either possibly null.
        if (isVisibleToUser && roomInfo?.isOwnerOrAdmin() == true) {
            ExperimentEventHandler.newReport("chatroom_micmanage_page_show")
                .extra(pageType?.toString())
                .extra1(roomInfo?.roomSystemId?.toString())
                .send()
        }
    }

    override fun onBlockSuccess(info: BlockedUserInfo?) {
        u5d2.ו("chatroom_micmanage_apply_click", "2")
            .extra1(roomInfo?.roomSystemId?.toString())
            .send()
        // Both lambdas refresh the adapter, so the list reloads whichever one the view model
        // calls.
        viewModel.blockUsers(info, { adapter.refresh() }, { adapter.refresh() })
    }

    override fun onUnblockSuccess(info: BlockedUserInfo?) {
        u5d2.ו("chatroom_micmanage_apply_click", "1")
            .extra1(roomInfo?.roomSystemId?.toString())
            .send()
        viewModel.unblockUsers(info, { adapter.refresh() }, { adapter.refresh() })
    }

    override fun onRefresh() {
        // The adapter refreshes only after initPage calls back.
        viewModel.initPage { adapter.refresh() }
    }

    override fun onBlockFailure(info: BlockedUserInfo?) {
        ExperimentEventHandler.newReport("chatroom_micmanage_invited")
            .itemId(info?.userId)
            .extra1(roomInfo?.roomSystemId?.toString())
            .send()
        MiniCardReporter.report(roomInfo?.roomSystemId, info?.userId, -1, null, null)
    }

    /** A tapped avatar opens the user's mini card. */
    override fun onAvatarItemClick(info: BlockedUserInfo?) {
        // With no info or no user id, no card is shown.
        val userId = info?.userId ?: return
        UserCardDialog.showMiniUserCard(userId, info.headAvatar, info.nickName, parentFragmentManager)
    }

    // Reloads the list only when the type actually changes
    fun updateType(type: Int) {
        // With type 2, updateType(2) does nothing and updateType(3) stores 3 and refreshes;
        // pageType and the adapter's mode keep their values from the arguments.
        if (viewModel.type != type) {
            viewModel.type = type
            adapter.refresh()
        }
    }
}
