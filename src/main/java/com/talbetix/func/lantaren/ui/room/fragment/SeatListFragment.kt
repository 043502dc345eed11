/*
 * Shows the room's seat grid on a five-span GridLayoutManager and runs a once-a-second PK timer
 * while resumed. The timer is stored in the fragment-scoped PkTimerViewModel. Its per-user seconds
 * flow back through timerLiveData into the matching seat rows. Room info sets seatLayoutType, and
 * SeatSpanSizeLookup reads that value to size each cell. The base class's view setup is re-run 300
 * ms later, but only once the room has been refreshed or a RoomEnteredEvent arrives.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import events.RoomEnteredEvent
import app.image.EventBus2
import app.dispatch3.DispatchLambda
import app.lantaren.listeners.RoomFragmentObserver
import app.ui.click.CallbackDispatcher2
import io.reactivex.android.schedulers.AndroidSchedulers

import app.videosnapshot.PkTimerTask

import com.talbetix.func.lantaren.ui.pk.viewmodel.PkTimerViewModel
import com.talbetix.func.lantaren.ui.room.RoomPermissionChecker

/**
 * 座位列表 Fragment（延迟 layout）
 */
open class SeatListFragment : BaseSeatListFragment() {

    val pkTimerViewModel: PkTimerViewModel by viewModels()
    /**
     * This flag makes scheduleDelayedLayout post at most once per fragment instance. Nothing here
     * clears it.
     */
    var layoutPosted = false

    final override fun onPause() {
        super.onPause()
        pkTimerViewModel.let { vm ->
            vm.timer?.cancel()
            vm.timer = null
        }
    }

    override fun onResume() {
        super.onResume()
        pkTimerViewModel.let { vm ->
            if (vm.timer == null) {
                vm.timer = java.util.Timer()
                // The first run comes after 1000 ms, then one run every 1000 ms.
                vm.timer?.schedule(PkTimerTask(vm, 1), 1000, 1000)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(context, 5)
        binding.seatRecyclerView.layoutManager = layoutManager

        lantaRenViewModel.roomInfoLiveData.observe(viewLifecycleOwner) { room ->
            val layout = room?.getInnerShowStyle() ?: 0
            if (seatLayoutType != layout) {
                // seatLayoutType must be set before the lookup is installed, because the lookup
                // reads it on every getSpanSize call.
                seatLayoutType = layout
                layoutManager.spanSizeLookup = SeatSpanSizeLookup(this@SeatListFragment)
            }
        }

        lantaRenViewModel.pkInfoLiveData.observe(viewLifecycleOwner) {
            RoomFragmentObserver(this, 2).invoke(it)
            updateStopPkButton()
        }

        pkTimerViewModel.timerLiveData.observe(viewLifecycleOwner) { map ->
            map.forEach { (key, seconds) ->
                val items = seatList ?: return@forEach
                // Each map entry updates only the first seat whose userId equals the key. Keys
                // with no seat, or a null seatList, are skipped, and only the changed row is
                // redrawn.
                val pos = items.indexOfFirst { it.userId == key }
                if (pos != -1) {
                    items[pos].total = seconds
                    binding.seatRecyclerView.adapter?.notifyItemChanged(pos)
                }
            }
        }

        // Each tick of the PK timer shows the PK's running time.
        pkTimerViewModel.elapsedTime.observe(viewLifecycleOwner) { CallbackDispatcher2(this, 27).invoke(it) }

        lantaRenViewModel.uiEvent.observe(viewLifecycleOwner) {
            when (it) {
                RoomAllEvent.SwitchLayout -> {
                    val layoutManager = binding.seatRecyclerView.layoutManager as? GridLayoutManager
                    // Installing a fresh lookup makes the grid pick up the current seatLayoutType.
                    layoutManager?.spanSizeLookup = SeatSpanSizeLookup(this@SeatListFragment)
                }

                else -> {}
            }
        }

        // 房间尚未初始化时，收到初始化事件后再布局
        if (lantaRenViewModel.hasRefreshedRoom) {
            scheduleDelayedLayout()
        } else {
            // This subscription is handed to addDisposable. Events are delivered on the main
            // thread.
            EventBus2.Holder.instance.observe(RoomEnteredEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { DispatchLambda(this, 27).invoke(it) }
                .let { addDisposable(it) }
        }
    }

    fun scheduleDelayedLayout() {
        if (!layoutPosted) {
            layoutPosted = true
            try {
                // The try only covers posting the block. The delayed block runs later, outside it,
                // and calls requireView at that time.
                handler.postDelayed({
                    super.onViewCreated(requireView(), null)
                }, 300)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateStopPkButton() {
        val pkInfo = lantaRenViewModel.pkInfoLiveData.value
        // Any null LiveData value counts as false. The button shows only in a PK room for the
        // owner, or for an administrator who passes the PK permission check; for example, an
        // administrator without the PK permission gets GONE.
        val showStopPk = pkInfo?.isPkRoom() == true && (
            lantaRenViewModel.roomInfoLiveData.value?.isOwner() == true ||
                (lantaRenViewModel.roomInfoLiveData.value?.isAdministrator() == true && RoomPermissionChecker.check(
                    RoomPermissionChecker.RoomFeatureType.PK, lantaRenViewModel.userIndexLiveData.value
                ))
            )
        binding.seatFrame1.visibility = if (showStopPk) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
