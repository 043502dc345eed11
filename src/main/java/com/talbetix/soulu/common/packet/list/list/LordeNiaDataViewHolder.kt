package com.talbetix.soulu.common.packet.list.list

import androidx.recyclerview.widget.RecyclerView
import app.custommsg.LordeNiaData
import app.homeuser.bind.ClickDispatcher
import app.image.ImageLoader
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.ItemLordeNiaListBinding

/** One lucky packet row; a tap opens the packet's claim details. */
class LordeNiaDataViewHolder(val binding: ItemLordeNiaListBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LordeNiaData) {
        ImageLoader.loadImageWithPlaceholder(binding.root.context, item.headerAvatar, binding.avatar,
            R.drawable.ic_default, R.drawable.ic_default)
        binding.nameText.text = item.userName
        binding.amountText.text = "${item.totalNum - item.lastNum}/${item.totalNum}"
        itemView.setOnClickListener(ClickDispatcher(2, this, item))
    }
}
