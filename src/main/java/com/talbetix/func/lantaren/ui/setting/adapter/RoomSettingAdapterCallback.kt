package com.talbetix.func.lantaren.ui.setting.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import com.talbetix.func.lantaren.data.RoomSettingItemInfo

/** The room settings list's diff: rows are the same when their types are. */
class RoomSettingAdapterCallback : DiffUtil.ItemCallback<RoomSettingItemInfo>() {
    override fun areContentsTheSame(
        oldItem: RoomSettingItemInfo,
        newItem: RoomSettingItemInfo
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: RoomSettingItemInfo,
        newItem: RoomSettingItemInfo
    ): Boolean {
        // TextUtils.equals treats two null types as equal, so all entries without a type
        // collapse to the same identity.
        return TextUtils.equals(oldItem.type, newItem.type)
    }
}
