/*
 * Shows room setting entries in a RecyclerView. Submitted lists are diffed with the given item
 * callback, and every view type gets a RoomSettingItemViewHolder. Each non-null item is bound
 * through that holder, which forwards row clicks to the listener.
 */
package com.talbetix.func.lantaren.ui.setting.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.RoomSettingItemInfo
import listener.RoomSettingListener

class RoomSettingAdapter(
    callback: DiffUtil.ItemCallback<RoomSettingItemInfo> = RoomSettingAdapterCallback()
) : ListAdapter<RoomSettingItemInfo, RecyclerView.ViewHolder>(callback) {

    /**
     * This is read only when a holder is created. Holders made before it is set keep the old
     * value, so assign it before the list is first shown.
     */
    var listener: RoomSettingListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = getItem(position)
        if (bean != null && holder is RoomSettingItemViewHolder) {
            holder.bindView(bean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RoomSettingItemViewHolder(parent, listener)
    }
}
