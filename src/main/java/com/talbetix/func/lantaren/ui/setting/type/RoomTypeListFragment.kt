/*
 * Fills the room-type list from two view models, keeping each one's latest result in its own list
 * and submitting their concatenation whenever either changes. Room types always come before game
 * types.
 */
package com.talbetix.func.lantaren.ui.setting.type

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.DelegateLambda

import com.talbetix.func.lantaren.data.RoomType

import java.util.ArrayList

class RoomTypeListFragment : BaseRoomTypeFragment() {

    val roomTypes = mutableListOf<RoomType>()

    private val roomTypeViewModel by viewModels<RoomTypeListViewModel> { RoomTypeListViewModel.Factory(roomInfo) }

    val gameTypes = mutableListOf<RoomType>()

    private val gameTypeViewModel by viewModels<RoomTypeGameListViewModel>(factoryProducer = { DelegateLambda(this, 24).invoke() as ViewModelProvider.Factory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.typeList.addItemDecoration(RoomTypeListItemDecoration())
        binding.typeList.adapter = this.adapter
        // Each observer replaces its list wholesale, and a null value leaves that list empty, so
        // the other source's items still show.
        roomTypeViewModel.roomTypes.observe(viewLifecycleOwner) {
            this.roomTypes.clear()
            it?.let { this.roomTypes.addAll(it) }
            submitMergedList()
        }
        gameTypeViewModel.roomTypes.observe(viewLifecycleOwner) {
            this.gameTypes.clear()
            it?.let { this.gameTypes.addAll(it) }
            submitMergedList()
        }
        gameTypeViewModel.loadData()
    }

    fun submitMergedList() {
        // A new list object is built on each call so that ListAdapter diffs it against the
        // previous one; 3 room types and 2 game types give 5 items, in that order.
        val merged = ArrayList<RoomType>(roomTypes.size + gameTypes.size)
        merged.addAll(roomTypes)
        merged.addAll(gameTypes)
        adapter.submitList(merged)
    }

}
