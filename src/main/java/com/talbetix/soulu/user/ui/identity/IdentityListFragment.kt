/*
 * Shows a paged list of a room's admins or guests, chosen by the "admin" argument, with
 * pull-to-refresh, a loading/empty/error overlay, a button to add members and a dialog to remove
 * one. newInstance packs the mode and room id into arguments, which the lazy properties read to
 * build the view model, pick texts and choose the remove action. The view model's paging flow
 * feeds the adapter, and the adapter's load states drive the overlay, the swipe spinner and calls
 * to viewModel.load. The list reloads on swipe, on reload taps and on every ChangeUserTypeEvent
 * from the event bus.
 */
package com.talbetix.soulu.user.ui.identity

import android.content.DialogInterface
import android.os.Bundle
import app.user.identity.UserActionClickListener2
import app.ui.click2.LazyInitDispatcher2
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.user.ui.setting.RoomUserTypeHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.EventBus2
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import app.emptystate.EmptyButton2Callback
import app.emptystate.EmptyButton2Transport
import app.emptystate.ErrorDarkCallback
import app.emptystate.LoadingCallback
import com.kingja.loadsir.callback.SuccessCallback
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.databinding.DialogIdentityListBinding
import com.talbetix.ui_component.paging3.ui.PostsLoadStateAdapter
import com.kingja.loadsir.core.LoadSir
import app.event6.ChangeUserTypeEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class IdentityListFragment : BaseFragment() {

    val binding by lazy { DialogIdentityListBinding.inflate(layoutInflater) }
    /**
     * Read lazily from the arguments set by newInstance; a missing key gives false, so the
     * fragment then works in guest mode.
     */
    val toAddAdmin by lazy { requireArguments().getBoolean("admin") }
    val roomSystemId by lazy { requireArguments().getLong("roomSystemId") }
    val dataAdapter by lazy { LazyInitDispatcher2(this, 17).invoke() as IdentityListAdapter }
    val viewModel: IdentityListViewModel by viewModels {
        // Mode 0 is passed when managing admins and 1 for guests; the room id goes in as a decimal
        // string.
        viewModelFactory { initializer { IdentityListViewModel(if (toAddAdmin) 0 else 1, roomSystemId.toString()) } }
    }
    /**
     * Starts as an empty list; remove replaces the whole list rather than mutating it.
     */
    val userList = MutableStateFlow(mutableListOf<BlockedUserInfo>())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        dataAdapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is the default overlay, so the list is covered until the first load-state
        // emission; retry taps on the overlay come back through onReload, which refreshes the
        // adapter.
        loadService = LoadSir.beginBuilder()
            .addCallback(EmptyButton2Callback())
            .addCallback(LoadingCallback())
            .addCallback(ErrorDarkCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .build()
            .register(binding.identityList, this@IdentityListFragment)

        // The mode picks which limit feeds adapter.maxNum, the empty-state button text and whether
        // the add dialog opens for admins or guests.
        if (toAddAdmin) {
            viewModel.maxAdminNum.observe(viewLifecycleOwner) {
                dataAdapter.maxNum = it
            }
            loadService?.setCallBack(
                EmptyButton2Callback::class.java,
                EmptyButton2Transport(ResourceHelper.getStr(R.string.Identity_Manage_3)) { showAddDialog(true) }
            )
        } else {
            viewModel.maxGuestNum.observe(viewLifecycleOwner) {
                dataAdapter.maxNum = it
            }
            loadService?.setCallBack(
                EmptyButton2Callback::class.java,
                EmptyButton2Transport(ResourceHelper.getStr(R.string.Identity_Manage_5)) { showAddDialog(false) }
            )
        }

        initAdapter()
        initSwipeToRefresh()
    }

    private fun initAdapter() {
        binding.identityList.layoutManager = LinearLayoutManager(context)
        binding.identityList.adapter = dataAdapter.withLoadStateFooter(PostsLoadStateAdapter(dataAdapter))

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataAdapter.loadStateFlow.collectLatest {
                // The spinner shows only while refresh is Loading, so it also stops when a refresh
                // fails.
                binding.refreshLayout.isRefreshing = (it.refresh == LoadState.Loading)
                if (it.refresh is LoadState.Loading) {
                    showCallBack(LoadingCallback::class.java)
                } else if (it.refresh is LoadState.NotLoading) {
                    showCallBack(SuccessCallback::class.java)
                    // loadStateFlow emits on any refresh or append change, so this runs again
                    // whenever refresh is NotLoading and another state changes, each time with the
                    // view model's current page and size.
                    viewModel.load(viewModel.page, viewModel.size)
                } else if ((it.refresh is LoadState.Error) || (it.append is LoadState.Error)) {
                    showCallBack(ErrorDarkCallback::class.java)
                } else {
                    showCallBack(ErrorDarkCallback::class.java)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
            viewModel.posts.collectLatest { pagingData ->
                dataAdapter.submitData(pagingData)
            }
        }

        // Reload the list when a user's identity changes elsewhere.
        addDisposable(
            EventBus2.Holder.instance.observe(ChangeUserTypeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dataAdapter.refresh()
                }
        )
    }

    private fun initSwipeToRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            dataAdapter.refresh()
        }
    }

    fun remove(blockedUserInfo: BlockedUserInfo) {
        val list = userList.value
        // The given entry goes first, followed by the existing entries; assigning a new list
        // object makes the StateFlow see a different value and emit it.
        val newList = mutableListOf(blockedUserInfo)
        newList.addAll(list)
        userList.value = newList
    }

    /**
     * The row's cancel button: after confirmation the user loses the admin role (admin list) or
     * the guest role (guest list); the list reloads on the ChangeUserTypeEvent that follows.
     */
    fun confirmRemove(info: BlockedUserInfo) {
        val builder = CommonDialog.Builder(requireContext())
        builder.setCancelable(true)
        builder.setTitle(
            if (toAddAdmin) ResourceHelper.getStr(R.string.user_dismiss_admin)
            else ResourceHelper.getStr(R.string.identity_remove_guest, info.nickName)
        )
        builder.setNegativeButton(R.string.user_cancel)
        builder.setPositiveButton(
            ResourceHelper.getStr(R.string.confirm),
            if (toAddAdmin) {
                DialogInterface.OnClickListener { dialog, _ ->
                    RoomUserTypeHelper.unsetAdmin(roomSystemId.toString(), info.userId) { }
                    dialog.dismiss()
                }
            } else {
                UserActionClickListener2(this, info, 0)
            }
        )
        builder.show()
    }

    fun showAddDialog(isAdmin: Boolean) {
        // Shown on the parent's fragment manager with the same room id, so the search dialog acts
        // on this room.
        IdentitySearchDialogFragment.showDialog(parentFragmentManager, isAdmin, roomSystemId)
    }

    companion object {
        @JvmStatic
        fun newInstance(isAdmin: Boolean, roomSystemId: Long): IdentityListFragment = IdentityListFragment().apply {
            arguments = android.os.Bundle().apply {
                putBoolean("admin", isAdmin)
                putLong("roomSystemId", roomSystemId)
            }
        }
    }
}
