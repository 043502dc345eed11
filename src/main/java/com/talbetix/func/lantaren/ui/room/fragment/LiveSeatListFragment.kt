/*
 * Shows the live room's seat grid and a bottom bar that either counts the occupied guest seats or
 * offers a join button. onViewCreated builds the seat adapter and observes three LantaRenViewModel
 * values. Room info goes to the adapter. The seat list is cached in seatList and resubmitted to
 * the adapter. Both seat updates and selected-seat changes refresh the bottom bar through
 * updateBottomView. Clicks from the adapter and from the bottom bar are each turned into a seat
 * index and forwarded to the hosting LantaRenActivity's onSeatClick.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.talbetix.func.lantaren.databinding.LayoutSeatListLiveBinding
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.viewmodel.GiftViewModel
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import app.util.ExperimentEventHandler
import app.util.ToastHelper
import ui.loadsir.ViewSupplier

open class LiveSeatListFragment @JvmOverloads constructor(
    private val listener: LantaRenActivity? = null,
) : BaseFragment(), LantaRenSeatAdapter.OnSeatClickListener, View.OnClickListener {
    /**
     * The activity given at creation, or the hosting one when the fragment manager recreated this
     * fragment.
     */
    private val onItemClickListener: LantaRenActivity
        get() = listener ?: requireActivity() as LantaRenActivity
    val giftViewModelLazy = activityViewModels<GiftViewModel>()
    /**
     * Resolved lazily because the view model is scoped to the hosting activity, which is only
     * reachable once this fragment is attached.
     */
    private val viewModelLazy = lazy { ViewSupplier(this, 14).invoke() as LantaRenViewModel }
    private val bindingLazy = lazy { LayoutSeatListLiveBinding.inflate(layoutInflater, null, false) }
    /**
     * Read from the INVITE_USER_ID argument in onCreate and handed to the seat adapter when the
     * view is created; it stays null when there are no arguments.
     */
    var inviteUserId: String? = null // 接受邀请上麦


    /**
     * Null until onViewCreated; every use goes through a safe call, so earlier calls do nothing.
     */
    var adapter: LantaRenSeatAdapter? = null

    // 初始座位样式
    var seatLayoutMode: Int = 1

    /**
     * The last list delivered by seatListLiveData; updateBottomView counts occupied seats from
     * this cached copy.
     */
    var seatList: List<LantaRenSeatEntity>? = null
    var currentSeat: LantaRenSeatEntity? = null

    /**
     * Inflated once on first access and reused, so onCreateView returns the same view tree every
     * time the view is created.
     */
    val binding: LayoutSeatListLiveBinding by bindingLazy

    val viewModel: LantaRenViewModel by viewModelLazy

    /**
     * When each seated user was first seen on a seat; the seats are ordered by it.
     */
    @JvmField
    val timestamps = hashMapOf<String, Long>()

    /** The room owner's user id, from the room info held at the moment. */
    val roomOwnerId: String?
        get() = viewModel.roomInfoLiveData.value?.homeownerId

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inviteUserId = arguments?.getString("INVITE_USER_ID")
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = LantaRenSeatAdapter(
            this,
            "live",
            viewModel,
            inviteUserId,
        )
        // 设置座位样式
        adapter?.setSeatMode(4)
        // With item animations off, each resubmitted seat list redraws without change animations.
        binding.seatRecycler.itemAnimator = null
        binding.seatRecycler.adapter = adapter
        viewModel.roomInfoLiveData.observe(viewLifecycleOwner) {
            adapter?.setRoomInfo(it)
        }

        viewModel.seatListLiveData.observe(viewLifecycleOwner) {
            seatList = it
            adapter?.submitList(it)
            updateBottomView()
        }

        viewModel.selectedSeatLiveData.observe(viewLifecycleOwner) {
            updateBottomView()
        }

        // Refreshes the bottom bar once more after 10 seconds even if neither observed value
        // changes. The callback is not tied to the view lifecycle, so it skips the refresh once the
        // fragment has left its activity (getString would throw).
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) updateBottomView()
        }, 10000)
    }

    /**
     * Acts only when seatLayoutMode is 4; it starts at 1 and nothing here changes it, so a caller
     * must set it. The adapter position is ignored and the seat is found by matching the clicked
     * view's tag against each seat's userId, e.g. a tag equal to the third seat's userId forwards
     * index 2. No match, or no list, means nothing is forwarded.
     */
    final override fun onSeatClick(position: Int, view: View) {
        if (seatLayoutMode == 4) {
            val nearbyStar = viewModel.seatListLiveData.value?.indexOfFirst { it.userId == view.tag }
            if (nearbyStar == -1 || nearbyStar == null) {
                return
            }
            onItemClickListener.onSeatClick(nearbyStar, view)
        }
    }

    /**
     * Clears the bottom bar's click listener first, so only the join branch leaves it clickable.
     * The room owner, and any user whose selected seat is not -1 (a null value included), see the
     * user icon and the number of seats at indices 1 to 9 with a non-empty userId, seat 0 left
     * out; e.g. guests on seats 2 and 5 show "2". Everyone else gets the seat icon, the join text
     * and this fragment as the click handler.
     */
    fun updateBottomView() {
        binding.bottomLayout.setOnClickListener(null)
        // 房主
        if (viewModel.roomInfoLiveData.value?.isOwner() == true) {
            binding.muteIcon.setImageResource(R.drawable.ic_user)
            binding.countText.text = (seatList?.subList(1,10)?.filter { !it.userId.isNullOrEmpty() }?.count() ?: 0).toString()
            return
        }
        if (viewModel.selectedSeatLiveData.value != -1) {
            binding.muteIcon.setImageResource(R.drawable.ic_user)
            binding.countText.text = (seatList?.subList(1,10)?.filter { !it.userId.isNullOrEmpty() }?.count() ?: 0).toString()
            return
        }
        binding.muteIcon.setImageResource(R.drawable.icon_seat_1)
        binding.countText.text = getString(R.string.btn_on_mic)
        binding.bottomLayout.setOnClickListener(this)
    }

    /**
     * Handles only the bottom bar. After reporting the click it refuses to join while seat 0 has
     * no user. Otherwise it forwards the first empty seat after index 0 to the activity, e.g.
     * seats [host, A, empty, empty] give index 2. When every later seat is taken it shows the
     * user-limit toast; a null list does nothing further.
     */
    final override fun onClick(v: View?) {
        if (v?.id == binding.bottomLayout.id) {
            ExperimentEventHandler.newReport("live_on_mic_click")
                .itemId(viewModel.roomInfoLiveData.value?.roomSystemId.toString())
                .send()
            val firstSeatUserId = viewModel.seatListLiveData.value?.firstOrNull()?.userId ?: ""
            if (TextUtils.isEmpty(firstSeatUserId)) {
                ToastHelper.showStringResToast(com.talbetix.soulu.R.string.toast_main_seat_no_person)
                return
            }

            val seats = viewModel.seatListLiveData.value
            if (seats != null) {
                for (i in 0 until seats.size) {
                    if (i > 0) {
                        val data = seats[i]
                        if (data.userId.isNullOrEmpty()) {
                            onItemClickListener.onSeatClick(i, v)
                            return
                        }
                    }
                }
                ToastHelper.showText(getString(com.talbetix.soulu.R.string.on_mic_users_limit))
            }
        }
    }
}
