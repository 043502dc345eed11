/*
 * A base fragment that lists room types and tracks the picked one, reading the current room from
 * its "room_info" argument. Each pick comes in through onRoomTypeSelected. That method stores the
 * pick and passes it, with a changed flag, to a RoomTypeChangetFragment parent. It then moves the
 * isSelected flag in the adapter rows to the matching entry.
 */
package com.talbetix.func.lantaren.ui.setting.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomType
import com.talbetix.func.lantaren.databinding.FragmentRoomTypeListBinding
import com.talbetix.soulu.common.base.SmartBaseFragment

open class BaseRoomTypeFragment: SmartBaseFragment(), RoomTypeListAdapter.RoomTypeSelectListener {
    val roomInfo by lazy {
        arguments?.getParcelable<RoomInfo>("room_info")
    }
    val binding by lazy { FragmentRoomTypeListBinding.inflate(layoutInflater) }
    val adapter by lazy { RoomTypeListAdapter(this) }
    var selectedType: RoomType? = null
    override fun onRoomTypeSelected(type: RoomType?) {
        selectedType = type
        // The pick counts as a change when either its id differs from roomInfo.roomType or its
        // gameInfo differs from roomInfo.gameInfo; the same id with a different gameInfo is still
        // a change.
        val hasTypeChanged = type?.id != roomInfo?.roomType || selectedType?.gameInfo != roomInfo?.gameInfo
        // The parent is updated before the null check, so clearing the selection still reaches the
        // parent's selectedType and confirm button.
        if (requireParentFragment() is RoomTypeChangetFragment) {
            val parent = requireParentFragment() as RoomTypeChangetFragment
            val newType = selectedType
            parent.binding.confirmButton.isEnabled = hasTypeChanged
            parent.selectedType = newType
        }
        if(type == null) {
            return
        }
        // A row matches only when both id and gameInfo are equal, and only rows whose flag
        // actually flips are redrawn.
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i)
            if (item?.id == type.id && item?.gameInfo == type.gameInfo) {
                adapter.getItem(i)?.isSelected = true
                adapter.notifyItemChanged(i)
            } else if (adapter.getItem(i)?.isSelected == true) {
                adapter.getItem(i)?.isSelected = false
                adapter.notifyItemChanged(i)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root
}
