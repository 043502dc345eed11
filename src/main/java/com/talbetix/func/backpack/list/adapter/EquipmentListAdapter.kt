/*
 * Feeds the backpack list, which mixes title rows, equipment rows, a "none" row, a "get more" row
 * and a fallback empty row, and chooses the holder from each item's viewType. DiffUtil treats two
 * items as the same row only when both equipmentId and viewType match. On bind, title rows get
 * their groupTitle. Equipment rows are reset and then filled with a picture or nickname, name,
 * time and top-left badge. None and mall rows are filled once, when created, and are skipped on
 * bind. The bindingProvider passed in goes to every EquipmentViewHolder.
 */
package com.talbetix.func.backpack.list.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.session.UserInfoService
import com.talbetix.func.backpack.databinding.ItemEquipmentMallBinding
import com.talbetix.func.backpack.databinding.ItemEquipmentNoneBinding
import com.talbetix.func.backpack.list.adapter.viewholder.EquipmentMallViewHolder
import com.talbetix.func.backpack.list.adapter.viewholder.EquipmentNoneViewHolder
import com.talbetix.func.backpack.list.adapter.viewholder.EquipmentTitleViewHolder
import com.talbetix.func.backpack.list.adapter.viewholder.EquipmentViewHolder
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.Equipment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextClickListener
import equipment.callback.EquipmentSelectListener

class EquipmentListAdapter(val bindingProvider: EquipmentSelectListener?) :
    ListAdapter<Equipment, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Equipment>() {
        override fun areItemsTheSame(oldItem: Equipment, newItem: Equipment): Boolean {
            // Because viewType is compared too, entries that share an id but differ in row kind
            // are never matched, so DiffUtil never asks one holder type to show another type's
            // item.
            return oldItem.equipmentId == newItem.equipmentId && oldItem.viewType == newItem.viewType
        }

        override fun areContentsTheSame(oldItem: Equipment, newItem: Equipment): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun getItemViewType(position: Int): Int {
        // The value returned here picks the branch in onCreateViewHolder; a viewType that matches
        // no Equipment constant falls to the empty row.
        return getItem(position)?.viewType ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            Equipment.TYPE_TITLE -> EquipmentTitleViewHolder(parent)
            // bindingProvider may be null and is passed on as is.
            Equipment.TYPE_EQUIPMENT -> EquipmentViewHolder(bindingProvider,parent)
            Equipment.TYPE_NOT_EQUIPMENT -> {
                val binding = ItemEquipmentNoneBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_equipment_none, parent, false)
                )
                val view = binding.root
                val holder = EquipmentNoneViewHolder(view)
                // bind runs once when the holder is created, not per position,
                // so these rows do not depend on item data.
                run { holder.bind() }
                holder
            }

            Equipment.TYPE_GET_MORE -> {
                val binding = ItemEquipmentMallBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_equipment_mall, parent, false)
                )
                val view = binding.root
                val holder = EquipmentMallViewHolder(view)
                // As with the none row, bind runs only at creation; the listener below is also set
                // once per holder, not per position.
                run { holder.bind() }
                // A tap opens the mall from the bag (CustomChatTextClickListener 1).
                holder.itemView.setOnClickListener { CustomChatTextClickListener(1).onClick(it) }
                holder
            }
            else -> {
                // Unknown view types inflate item_empty without a parent, so the root's layout
                // params are not applied. The cast needs that layout's root to be a FrameLayout.
                val view = inflater.inflate(R.layout.item_empty, null, false)
                    ?: throw NullPointerException("rootView")
                EmptyViewHolder(view as FrameLayout)
            }
        }
    }

    // Has no binding; onBindViewHolder matches neither branch for it and leaves it untouched.
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Mall, none and empty holders fall through both checks below, so rebinding them does
         * nothing.
         */
        val item = getItem(position) ?: return
        if (holder is EquipmentTitleViewHolder) {
            val title = item.groupTitle
            holder.binding.tvTitle.text = title
        } else if (holder is EquipmentViewHolder) {
            // Keeps the holder's equipment field on the item of the current position as the holder
            // is recycled.
            holder.equipment = item
            val binding = holder.binding
            // 初始化状态
            binding.ivPic.setImageResource(R.drawable.ic_default)
            // Resets views a previous item may have changed. tvTopLeft and containerSelected start
            // hidden, so a badge from an earlier item cannot linger.
            binding.tvName.text = ""
            binding.tvTime.text = ""
            binding.tvActiveTime.text = ""
            binding.tvTime.visibility = View.INVISIBLE
            binding.tvActiveTime.visibility = View.INVISIBLE
            binding.containerSelected.visibility = View.GONE
            binding.tvTopLeft.visibility = View.GONE
            binding.ivPlay.visibility = View.GONE
            // ivShimmer is not reset above, so each branch sets its visibility. Type 19 also
            // writes the nickname text and config but keeps the nickname hidden.
            when (item.equipmentPositionType) {
                10 -> {
                    binding.nickname.text = UserInfoService.getUserInfo()?.nickName
                    binding.nickname.setConfig(item.colorName)
                    binding.ivPic.visibility = View.GONE
                    binding.ivShimmer.visibility = View.GONE
                    binding.nickname.visibility = View.VISIBLE
                }

                19 -> {
                    binding.nickname.text = UserInfoService.getUserInfo()?.nickName
                    binding.nickname.setConfig(item.colorName)
                    binding.ivPic.visibility = View.GONE
                    binding.ivShimmer.visibility = View.VISIBLE
                    binding.nickname.visibility = View.GONE
                    ImageLoader.loadImageWithPlaceholder(
                        binding.ivShimmer.context, item.equipmentUrl, binding.ivShimmer,
                        R.drawable.ic_default, R.drawable.ic_default
                    )
                }

                else -> {
                    binding.ivShimmer.visibility = View.GONE
                    binding.ivPic.visibility = View.VISIBLE
                    binding.nickname.visibility = View.GONE
                    ImageLoader.loadImageWithPlaceholder(
                        binding.ivPic.context, item.equipmentUrl, binding.ivPic,
                        R.drawable.ic_default, R.drawable.ic_default
                    )
                }
            }
            // Only when activityStatus is 0 and unActivityTime is non-empty is it appended after a
            // space, so name "A" with "X" shows "A X". A null or empty time, or any other status,
            // shows the plain name.
            binding.tvName.text = if (item.activityStatus == 0) item.equipmentName + (if (!TextUtils.isEmpty(item.unActivityTime)) " " + item.unActivityTime else "") else item.equipmentName
            // formatTime is called once for each of the two time views, and both show the same
            // text.
            binding.tvTime.text = item.formatTime()
            binding.tvActiveTime.text = item.formatTime()
            // Both time views hold the same text; activityStatus 1 shows tvActiveTime, any other
            // value shows tvTime.
            if (item.activityStatus == 1) binding.tvActiveTime.visibility = View.VISIBLE else binding.tvTime.visibility = View.VISIBLE
            // The badge appears only when equipmentNewStatus is 1. A view status of 0 shows the
            // received text and 1 shows new_equipment. Any other value leaves the badge hidden
            // from the reset.
            if (item.equipmentNewStatus == 1) {
                when (item.equipmentNewViewStatus) {
                    0 -> {
                        binding.tvTopLeft.setText(R.string.received)
                        binding.tvTopLeft.visibility = View.VISIBLE
                    }

                    1 -> {
                        binding.tvTopLeft.setText(R.string.new_equipment)
                        binding.tvTopLeft.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
            // Hides containerSelected again after the reset, so bind never shows it for any item.
            binding.containerSelected.visibility = View.GONE
        }
    }
}
