/*
 * Lists users who can be invited onto one seat, and on a tap checks the room's seat rules before
 * reporting the invitation through MiniCardReporter. List pages come from InviteUserListViewModel,
 * built for the room id. Room info and seats come from the activity-scoped LantaRenViewModel,
 * which the rest of the room screen shares. LoadSir wraps the recycler view so page callbacks can
 * swap between loading, empty, error and content views, and a reload from those views refreshes
 * the list. If the chosen seat is used or closed, the fragment posts EmptyEventThree so the
 * hosting dialog closes.
 */
package com.talbetix.func.lantaren.ui.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.emptystate.EmptyCallback
import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorCallback
import app.emptystate.ErrorDarkCallback
import app.emptystate.LoadingCallback
import com.talbetix.func.lantaren.databinding.FragmentInviteUserListBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import app.event4.EmptyEventThree
import app.loadsir.EmptyInviteCallback
import invite.InviteUserDelegate
import app.widget.rv.OnItemClickListener
import app.widget.rv.PageStateCallback
import app.util.ToastHelper
import app.image.EventBus2
import util.dp
import view.MiniCardReporter

class InviteUserListFragment : BaseFragment(), OnItemClickListener {
    val roomId by lazy { arguments?.getString("room_id") ?: "" }
    private val micPosition by lazy { arguments?.getInt("mic_position") ?: -2 }
    /**
     * The factory reads roomId, so the first access of this delegate also forces the lazy argument
     * lookup.
     */
    private val userListViewModel by viewModels<InviteUserListViewModel> {
        InviteUserListViewModel.Factory(
            roomId
        )
    }

    private val lantaRenViewModel by activityViewModels<LantaRenViewModel>()
    private val binding by lazy { FragmentInviteUserListBinding.inflate(layoutInflater) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        showCallBack(LoadingCallback::class.java)
        binding.recyclerView.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering this fragment as the reload listener sends taps on the error or empty views
        // to onReload.
        loadService = LoadSir.beginBuilder().addCallback(EmptyInviteCallback())
            .addCallback(EmptyCallback())
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyDarkCallback())
            .addCallback(ErrorDarkCallback())
            .build()
            .run { register(binding.recyclerView, this@InviteUserListFragment) }
        showCallBack(LoadingCallback::class.java)
        binding.recyclerView.binding.recyclerView.setPadding(0, 15.dp, 0, 5.dp)
        binding.recyclerView.run {
            setViewModel(userListViewModel)
            setDelegateType(InviteUserDelegate::class.java)
            addPageCallBack(stateListener)
            loadData()
            setSweetOnClickListener(this@InviteUserListFragment)
        }
        // Copies each seat list update into the list view model while this view's lifecycle is
        // active.
        lantaRenViewModel.seatListLiveData.observe(viewLifecycleOwner) {
            userListViewModel.seatEntities = it
        }
    }

    override fun onItemClick(view: View, position: Int, data: Any?) {
        (data as? BlockedUserInfo)?.let { item ->
            val roomInfo = lantaRenViewModel.roomInfoLiveData.value
            // The star-user rules apply only to positions 0 and 1, and only once room info has
            // loaded; any other case goes straight to the seat scan.
            if (roomInfo != null && 0 <= micPosition && micPosition < 2) {
                // Star ids are trimmed and blank entries dropped, but the tapped user's id is
                // compared untrimmed, so " 42" in the room list still matches user "42".
                val starIds = roomInfo.starUserIds?.map { it.trim() }?.filter { it.isNotBlank() }?.toSet() ?: emptySet()
                val userIdCandidate = item.userId
                val isStarUser = userIdCandidate != null && userIdCandidate.isNotBlank() && starIds.contains(userIdCandidate)
                val roomType = roomInfo.roomType
                // Birthday room
                if (roomType == 13) {
                    // For example, position 0 with a non-star user is refused, while position 1
                    // accepts anyone.
                    if (micPosition == 0 && !isStarUser) {
                        ToastHelper.show(getString(R.string.birthday_mic_only))
                        return
                    }
                // Romance room
                } else if (roomType == 14) {
                    // Both positions 0 and 1 need a star user here.
                    if (!isStarUser) {
                        ToastHelper.show(getString(R.string.romance_mic_only))
                        return
                    }
                }
            }
            // Each seat is tested for both conditions in list order, so the first matching seat
            // decides which toast is shown.
            for (seat in lantaRenViewModel.seatList) {
                if (seat.userId == item.userId) {
                    ToastHelper.show(getString(R.string.toast_user_aready_on_mic))
                    return
                }
                if (seat.index == micPosition && (seat.isUsed || seat.isClose)) {
                    ToastHelper.show(getString(R.string.toast_mic_not_empty))
                    // InviteOnMicDialogFragment listens for this event and dismisses itself.
                    EventBus2.Holder.instance.post(EmptyEventThree())
                    return
                }
            }
            // Shown before the report call; this method never hides it again.
            binding.progressBarLoading.isVisible = true
            // The trailing lambda closes the parent only when it is an InviteOnMicDialogFragment;
            // the room system id passed here is null if room info has not loaded.
            MiniCardReporter.report(
                lantaRenViewModel.roomInfoLiveData.value?.roomSystemId,
                (data as BlockedUserInfo).userId,
                micPosition,
                lantaRenViewModel.lastTopNTime
            ) {
                (parentFragment as? InviteOnMicDialogFragment)?.dismiss()
            }

        }
    }

    /**
     * Built on first use in onViewCreated. Each handler switches the LoadSir view only when its
     * flag is true and otherwise leaves the current view as it is.
     */
    private val stateListener by lazy {
        object : PageStateCallback {
            override fun onEmpty(isEmptyData: Boolean) {
                super.onEmpty(isEmptyData)
                if (isEmptyData)
                    showCallBack(EmptyInviteCallback::class.java)
            }

            override fun onError(isInitData: Boolean) {
                super.onError(isInitData)
                if (isInitData) {
                    // Only a failure on the initial load shows the dark error view; later failures
                    // keep whatever is on screen.
                    showCallBack(ErrorDarkCallback::class.java)
                }
            }

            override fun onSuccess(isEmptyData: Boolean) {
                super.onSuccess(isEmptyData)
                if (isEmptyData) {
                    showCallBack(SuccessCallback::class.java)
                }
            }
        }
    }
}
