/*
 * Lists `GiftUser` entries with an avatar and a selection icon. A click reports the row's position
 * to `onClick`, with no extra data. The diff callback matches users by `userId` and returns a
 * "selected" payload when only the selection flag changes. That lets `bind` update the icon
 * without reloading the avatar.
 */
package com.talbetix.soulu.calvofen.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.talbetix.soulu.common.data.GiftUser
import com.talbetix.soulu.calvofen.databinding.TtItemSelectUserBinding
import com.talbetix.ui_component.adapter.SimpleAdapter
import app.gift.UiEventHandler
import util.loadAvatar

class SelectUserListAdapter(private val onClick: UiEventHandler) : SimpleAdapter<GiftUser>(diffCallback) {
    class ViewHolder(
        private val binding: TtItemSelectUserBinding,
        onClick: UiEventHandler
    ) : BaseViewHolder<GiftUser>(binding.root) {

        init {
            itemView.setOnClickListener {
                onClick(bindingAdapterPosition, null)
            }
        }

        override fun bind(item: GiftUser, payloads: MutableList<Any>?) {
            // A full bind runs when there are no payloads, or when any payload other than
            // "selected" arrives.
            var shouldFullBind = payloads.isNullOrEmpty()

            payloads?.forEach { payload ->
                when (payload) {
                    "selected" -> binding.iconView.isSelected = item.selected
                    else -> shouldFullBind = true
                }
            }

            if (shouldFullBind) {
                binding.avatarView.loadAvatar(item.headAvatar, 6)
                binding.iconView.isSelected = item.selected
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            TtItemSelectUserBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            onClick
        )

    companion object {
        private const val DEFAULT_INDEX = 0

        private val diffCallback = object : DiffUtil.ItemCallback<GiftUser>() {
            override fun areItemsTheSame(oldItem: GiftUser, newItem: GiftUser): Boolean =
                oldItem.userId == newItem.userId

            // Only `selected` is compared, so a change limited to `headAvatar` for the same
            // `userId` is not treated as a content change and causes no rebind.
            override fun areContentsTheSame(oldItem: GiftUser, newItem: GiftUser): Boolean =
                oldItem.selected == newItem.selected

            // Returns "selected" when the flag differs. Otherwise it falls back to the default
            // payload, which leads `bind` into a full bind.
            override fun getChangePayload(oldItem: GiftUser, newItem: GiftUser): Any? = when {
                oldItem.selected != newItem.selected -> "selected"
                else -> super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
