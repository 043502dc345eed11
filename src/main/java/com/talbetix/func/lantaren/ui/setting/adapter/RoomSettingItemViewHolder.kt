/*
 * Inflates one room setting row and fills its icon, name and badge from a RoomSettingItemInfo. A
 * click anywhere on the row is passed to the listener, together with this holder.
 */
package com.talbetix.func.lantaren.ui.setting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.RoomSettingItemInfo
import com.talbetix.func.lantaren.databinding.ItemRoomSettingsItemBinding
import com.talbetix.soulu.R
import listener.RoomSettingListener

class RoomSettingItemViewHolder(parent: ViewGroup, val listener: RoomSettingListener?) :
    RecyclerView.ViewHolder(
        ItemRoomSettingsItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_room_settings_item, parent, false)
        ).root
    ) {

    /**
     * The binding made in the constructor call is only used for its root. On first use, a second
     * binding is created over the same itemView.
     */
    private val binding: ItemRoomSettingsItemBinding by lazy { ItemRoomSettingsItemBinding.bind(itemView) }
    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun bindView(info: RoomSettingItemInfo) {
        // A null icon or badge falls back to 0, which clears the image instead of keeping the one
        // shown by a recycled row.
        binding.ivIcon.setImageResource(info.displayIcon ?: DEFAULT_VALUE)
        binding.tvName.text = info.displayName
        binding.ivBadge.setImageResource(info.badgeRes ?: DEFAULT_VALUE)
        // The click listener is set again on every bind, so a click reports the info currently
        // bound.
        binding.root.setOnClickListener{
            listener?.onItemClick(info, this)
        }
    }
}
