/*
 * Row view holder for one anchor. It inflates the item layout, binds the avatar, name and display
 * ID from an AnchorInfo, and forwards kick button taps to the list's OnItemClickListener with the
 * row's position and item.
 */
package com.talbetix.func.gonghui.ui.anchor

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talbetix.func.gonghui.data.AnchorInfo
import com.talbetix.func.gonghui.databinding.ItemGuildAnchorBinding
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder
import app.widget.rv.OnItemClickListener

class GuildAnchorViewHolder(parent: ViewGroup) : SweetSimpleViewHolder<Any>(
    ItemGuildAnchorBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).rootLayout
) {
    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Binds again to itemView, which is the root of the layout inflated in the constructor, so
     * both refer to the same views.
     */
    private val binding by lazy { ItemGuildAnchorBinding.bind(itemView) }

    /**
     * A null item leaves the row as it was, and a non-null item must be an AnchorInfo or the cast
     * throws.
     */
    override fun bindData(item: Any?, position: Int, clickListener: OnItemClickListener?) {
        (item as AnchorInfo?)?.let { model ->
            binding.apply {
                avatarView.setHeaderUrl(model.headAvatar)
                nameText.text = model.userName
                // For example, an anchorShowId of 1024 is shown as "ID:1024".
                idText.text = "ID:" + model.anchorShowId
                
                avatarView.setOnClickListener {
                }

                // The listener is set again on each bind, so it carries the current position and
                // item.
                kickText.setOnClickListener {
                    clickListener?.onItemClick(it, position, item)
                }
            }
        }
    }

}
