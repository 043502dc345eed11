/*
 * Row holder for one gift record. create inflates the layout without attaching it. bind writes the
 * sender and receiver avatars and names, the gift icon and the count, unless the payloads carry
 * only the update marker.
 */
package com.talbetix.soulu.calvofen.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import image.loadImage
import app.gift.animation.GiftRecord
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemGiftRecordBinding

class GiftRecordViewHolder(private val binding: CalvoFenItemGiftRecordBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener { }
    }

    fun bind(record: GiftRecord?, payloads: MutableList<Any>) {

        // Decides whether to redraw. An empty payload list means a full bind; otherwise the row is
        // redrawn only if some payload is not PAYLOAD_UPDATE. For example, [PAYLOAD_UPDATE] leaves
        // the row as it is, while [PAYLOAD_UPDATE, other] redraws it.
        if (payloads.isEmpty()) {
            true
        } else {
            var result = false
            payloads.forEach {
                if (it != GiftRecordListAdapter.PAYLOAD_UPDATE) {
                    result = true
                }
            }
            result
        }.let {
            if (it) binding.also { b ->
                b.avatarView.loadImage(record?.sendUserHeadAvatar)
                b.badgeView.loadImage(record?.receiveUserHeadAvatar)
                b.titleText.text = record?.sendUserNickName
                b.subtitleText.text = record?.receiveUserNickName
                b.iconView.loadImage(record?.purchaseIcon)
                b.numText.text = record?.purchaseNum.toString()
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0

        fun create(
            parent: ViewGroup
        ): GiftRecordViewHolder {
            // attachToRoot is false because RecyclerView adds the view itself.
            val binding = CalvoFenItemGiftRecordBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return GiftRecordViewHolder(binding)
        }
    }
}
