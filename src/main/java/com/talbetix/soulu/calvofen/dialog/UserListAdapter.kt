/*
 * Shows GiftUser rows as an avatar, a home badge and two selection markers, and passes a tapped
 * row's user to the click dispatcher. The diff callback matches rows by userId and compares only
 * the selected flag. When that flag changes it returns a "selected" payload, so bind can toggle
 * the markers without reloading the avatar. With no payload, or with an unknown one, bind does a
 * full rebind.
 */
package com.talbetix.soulu.calvofen.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.CallbackDispatcher2
import app.util.loadOrGone
import com.talbetix.soulu.common.data.GiftUser
import com.talbetix.soulu.calvofen.databinding.TtItemGiftNameBinding
import com.talbetix.ui_component.adapter.SimpleAdapter

class UserListAdapter(
    val onClick: CallbackDispatcher2
) : SimpleAdapter<GiftUser>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<GiftUser>() {
            override fun areItemsTheSame(oldItem: GiftUser, newItem: GiftUser): Boolean {
                return oldItem.userId == newItem.userId
            }

            // Only selected is compared. A user with the same userId whose avatar, home flag or
            // anonymStatus changes counts as unchanged and is not rebound.
            override fun areContentsTheSame(oldItem: GiftUser, newItem: GiftUser): Boolean {
                return oldItem.selected == newItem.selected
            }

            override fun getChangePayload(oldItem: GiftUser, newItem: GiftUser): Any? {
                return if (oldItem.selected != newItem.selected) {
                    "selected"
                } else {
                    super.getChangePayload(oldItem, newItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleAdapter.BaseViewHolder<GiftUser> {
        return ViewHolder(
            TtItemGiftNameBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )
    }

    class ViewHolder(
        val binding: TtItemGiftNameBinding,
        onClick: CallbackDispatcher2
    ) : SimpleAdapter.BaseViewHolder<GiftUser>(binding.root) {

        init {
            // The bound user is read at click time; a holder not yet bound ignores the click.
            itemView.setOnClickListener { item?.let { onClick.invoke(it) } }
        }

        companion object {
            const val viewType = 0
        }

        override fun bind(
            item: GiftUser,
            payload: MutableList<Any>?
        ) {
            val user = item as GiftUser
            // Any payload other than "selected" requires a full rebind
            var fullBind = payload.isNullOrEmpty()
            with(binding) {
                // If the payload list holds only "selected", fullBind stays false and only the
                // markers update. Any other entry sets fullBind, and the full bind below then sets
                // the markers again.
                payload?.forEach {
                    when (it) {
                        "selected" -> {
                            select.isVisible = user.selected
                            select1.isVisible = user.selected
                        }

                        else -> {
                            fullBind = true
                        }
                    }
                }
            }
            if (fullBind) {
                with(binding) {
                    // An anonymStatus of 1 clears the avatar through loadOrGone(null). It also
                    // hides the home badge below, even when isHome is true.
                    if (user.anonymStatus == 1) {
                        iv.loadOrGone(null)
                    } else {
                        iv.loadOrGone(user.headAvatar)
                    }
                    home.isVisible = user.isHome && user.anonymStatus != 1
                    select.isVisible = user.selected
                    select1.isVisible = user.selected
                }
            }
        }
    }
}
