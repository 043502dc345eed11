/*
 * Binds one FamilyInfo row. bind stores the item and loads its avatar, using the family default
 * drawable both while loading and on failure. It then fills the name, the member count and the two
 * tag views. The payload list is not read.
 */
package com.talbetix.func.family.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickDispatcher3
import com.talbetix.func.family.databinding.LayoutItemRecFamilyBinding
import com.talbetix.soulu.R
import family.model.FamilyInfo
import app.image.ImageLoader

internal class FViewHolder(val binding: LayoutItemRecFamilyBinding, fListAdapter: FListAdapter) : RecyclerView.ViewHolder(binding.root) {
    var item: FamilyInfo? = null

    init {
        itemView.setOnClickListener(ClickDispatcher3(this,24))
    }

    companion object {
        private const val ZERO = 0
    }

    fun bind(item: FamilyInfo?, payloads: MutableList<Any>) {
        this.item = item
        ImageLoader.loadImageWithPlaceholder(
            binding.avatarView.context,
            item?.headAvatar,
            binding.avatarView,
            R.drawable.ic_family_default,
            R.drawable.ic_family_default
        )
        binding.nameText.text = item?.name
        // For a null item, both counts become the text "null", since toString on a null receiver
        // returns that.
        binding.idText.text = binding.idText.resources.getString(
            R.string.family_text_86, item?.memberNum.toString(), item?.memberMaxNum.toString()
        )
        binding.firstTagView.setConfig(item?.tag)
        binding.secondTagView.setConfig(item?.level)
    }
}
