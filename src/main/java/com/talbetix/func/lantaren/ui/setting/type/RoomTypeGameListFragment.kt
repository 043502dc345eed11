/*
 * The game tab of the room-type pager: it shows the game view model's room types in the inherited
 * adapter. After each list arrives, it stores the entry matching the room's current id and
 * gameInfo as selectedType.
 */
package com.talbetix.func.lantaren.ui.setting.type

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels

class RoomTypeGameListFragment : BaseRoomTypeFragment() {
    val viewModel by viewModels<RoomTypeGameListViewModel> { RoomTypeGameListViewModel.Factory(roomInfo) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.typeList.addItemDecoration(RoomTypeListItemDecoration())
        binding.typeList.adapter = adapter
        viewModel.roomTypes.observe(viewLifecycleOwner) {
            // The commit callback runs once the new list is applied, so currentList already holds
            // it; selectedType is set directly, without onRoomTypeSelected, so the parent and row
            // flags are left as they are.
            adapter.submitList(it) {
                roomInfo?.let { roomInfo ->
                    selectedType =
                        adapter.currentList.firstOrNull { it?.id == roomInfo.roomType && it?.gameInfo == roomInfo.gameInfo }
                }
            }
        }
        // Loading starts after the observer is attached, so the posted list reaches the adapter.
        viewModel.loadData()

    }
}
