package com.talbetix.func.lantaren.ui.room.fragment

import android.view.View
import androidx.fragment.app.FragmentManager
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.viewmodel.SeatTagViewModel

/** Keeps the seat tag picked in a seat tag dialog and records it as the seat's tag. */
class AddTagHelper(val fragmentManager: FragmentManager, private val viewModel: SeatTagViewModel) {

    /** The tag picked last, null until one is picked. */
    var currentTag: RoomInfo.TagEntity? = null
        private set

    private var selectedView: View? = null

    /** Marks [view] as the picked one and makes [tag] the seat's tag. */
    fun handleTagSelection(view: View, tag: RoomInfo.TagEntity) {
        selectedView?.isSelected = false
        view.isSelected = true
        selectedView = view
        currentTag = tag
        viewModel.seatTagId = tag.tagId
    }
}
