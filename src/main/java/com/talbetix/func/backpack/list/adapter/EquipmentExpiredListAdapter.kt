/*
 * Binds expired Equipment items into list rows; DiffUtil treats two items as the same row when
 * their equipmentId matches, and rebinds a row when equals reports a content change. Every view
 * type gets the same EquipmentExpiredViewHolder. Each bind first resets the recycled row's views,
 * then picks one of three picture layouts by equipmentPositionType, fills the name and end date,
 * and attaches a fresh play-button listener for the current item.
 */
package com.talbetix.func.backpack.list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.session.UserInfoService
import app.ui.click2.ClickDispatcher6
import com.talbetix.func.backpack.list.adapter.viewholder.EquipmentExpiredViewHolder
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.Equipment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EquipmentExpiredListAdapter : ListAdapter<Equipment, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<Equipment>() {
    override fun areItemsTheSame(oldItem: Equipment, newItem: Equipment): Boolean {
        return oldItem.equipmentId == newItem.equipmentId
    }

    override fun areContentsTheSame(oldItem: Equipment, newItem: Equipment): Boolean {
        return oldItem == newItem
    }
}) {

    override fun getItemViewType(position: Int): Int {
        // The item's viewType is reported here, but onCreateViewHolder ignores it, so every type
        // shares one holder layout.
        return getItem(position)?.viewType ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EquipmentExpiredViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        if (holder is EquipmentExpiredViewHolder) {
            val binding = holder.binding
            // 初始化状态
            binding.ivPic.setImageResource(R.drawable.ic_default)
            // Holders are recycled, so text and visibility are reset before each bind; nothing
            // below shows tvActiveTime, so it stays empty and invisible for every row.
            binding.tvName.text = ""
            binding.tvTime.text = ""
            binding.tvActiveTime.text = ""
            binding.tvTime.visibility = View.INVISIBLE
            binding.tvActiveTime.visibility = View.INVISIBLE
            binding.ivShimmer.visibility = View.GONE
            binding.ivPlay.visibility = View.VISIBLE
            // Type 10 shows the nickname instead of a picture, type 19 loads the image into
            // ivShimmer and hides the play icon, and any other value loads into ivPic.
            when (item.equipmentPositionType) {
                10 -> {
                    // The nickname comes from the signed-in user's info, not from the item; when
                    // getUserInfo returns null, the text becomes null.
                    binding.nickname.text = UserInfoService.getUserInfo()?.nickName
                    binding.nickname.setConfig(item.colorName)
                    binding.ivPic.visibility = View.GONE
                    binding.nickname.visibility = View.VISIBLE
                }

                19 -> {
                    binding.ivPic.visibility = View.GONE
                    binding.ivPlay.visibility = View.GONE
                    binding.ivShimmer.visibility = View.VISIBLE
                    binding.nickname.visibility = View.GONE
                    ImageLoader.loadImageWithPlaceholder(
                        binding.ivShimmer.context, item.equipmentUrl, binding.ivShimmer,
                        R.drawable.ic_default, R.drawable.ic_default
                    )
                }

                else -> {
                    binding.ivPic.visibility = View.VISIBLE
                    binding.nickname.visibility = View.GONE
                    ImageLoader.loadImageWithPlaceholder(
                        binding.ivPic.context, item.equipmentUrl, binding.ivPic,
                        R.drawable.ic_default, R.drawable.ic_default
                    )
                }
            }
            binding.tvName.text = item.equipmentName
            // A null equipmentEndTime gives an empty string. Otherwise the value is read as epoch
            // milliseconds and formatted as month-day in the default time zone, so 0 in a UTC zone
            // gives "01-01".
            binding.tvTime.text =
                item.equipmentEndTime.takeIf { it != null }?.let {
                    SimpleDateFormat("MM-dd", Locale.US).format(
                        Date(
                            it
                        )
                    )
                }
                    .orEmpty()
            // The view is made visible even when the date text is empty.
            binding.tvTime.visibility = View.VISIBLE
            // A new ClickDispatcher6 holding this item and 26 replaces any listener left from an
            // earlier bind of this holder.
            binding.ivPlay.setOnClickListener(ClickDispatcher6(item, 26))
        }
    }
}
