package com.talbetix.func.lantaren.ui.room.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import events.RoomInitEvent

import app.videosnapshot.PkTimerTask

import com.talbetix.func.lantaren.ui.pk.viewmodel.PkTimerViewModel
import com.talbetix.func.lantaren.ui.room.RoomPermissionChecker

/**
 * 座位列表 Fragment（延迟 layout）
 */
open class SeatListFragment : BaseSeatListFragment() {

    val pkTimerViewModel: PkTimerViewModel by viewModels()
    var layoutPosted = false

    /**
     * The timer lives in the view model, so it is cancelled and cleared here; otherwise it keeps
     * ticking while paused and onResume would not recreate it.
     */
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
                // The task first runs one second after scheduling, then every second.
                vm.timer?.schedule(PkTimerTask(vm, 1), 1000, 1000)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(context, 5)
        binding.seatList.layoutManager = layoutManager

        viewModel.roomInfo.observe(viewLifecycleOwner) { room ->
            val layout = room?.currentSeatType()?.layoutType ?: 0
            // The span lookup is only replaced when the layout type changes; a missing room or
            // seat type counts as type 0.
            if (seatLayoutType != layout) {
                seatLayoutType = layout
                // A new lookup instance is set so the grid re-measures spans for the new layout
                // type.
                layoutManager.spanSizeLookup = SeatSpanSizeLookup(this@SeatListFragment)
            }
        }

        viewModel.pkInfo.observe(viewLifecycleOwner) {
            updateStopPkButton()
        }

        pkTimerViewModel.timerLiveData.observe(viewLifecycleOwner) { map ->
            map.forEach { (key, seconds) ->
                val pos = seatItems.indexOfFirst { it.micSeat?.userIdStr == key }
                if (pos != -1) {
                    seatItems[pos].total = seconds
                    binding.seatList.adapter?.notifyItemChanged(pos)
                }
            }
        }

        viewModel.uiEvent.observe(viewLifecycleOwner) {
            when (it) {
                RoomAllEvent.SwitchLayout -> {
                    val layoutManager = binding.seatList.layoutManager as? GridLayoutManager
                    layoutManager?.spanSizeLookup = SeatSpanSizeLookup(this@SeatListFragment)
                }

                else -> {}
            }
        }

        // 房间尚未初始化时，收到初始化事件后再布局
        if (viewModel.initialized) {
            scheduleDelayedLayout()
        } else {
            // If the room is not yet initialized, layout waits for the init event.
            listen<RoomInitEvent> {
                scheduleDelayedLayout()
            }
        }
    }

    fun scheduleDelayedLayout() {
        // The flag makes the delayed layout run at most once, even if both the init event and a
        // later call arrive.
        if (!layoutPosted) {
            layoutPosted = true
            try {
                binding.seatList.postDelayed({
                    // This re-runs the base class's onViewCreated 300 ms later with a null saved
                    // state, bypassing this class's override.
                    super.onViewCreated(requireView(), null)
                }, 300)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateStopPkButton() {
        val pkInfo = viewModel.pkInfo.value
        // The stop-PK button shows only in a PK room, for the owner, or for an administrator who
        // holds the PK permission.
        val showStopPk = pkInfo?.isPkRoom() == true && (
            viewModel.roomInfo.value?.isOwner() == true ||
                (viewModel.roomInfo.value?.isAdministrator() == true && RoomPermissionChecker.check(
                    RoomPermissionChecker.RoomFeatureType.PK, viewModel.roomPermissions.value
                ))
            )
        binding.btnStopPk.visibility = if (showStopPk) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
