/*
 * Shows party wishes in a list and marks the one whose id equals selectedId with a selection mask.
 * The adapter keeps its own item list, which submitList refills completely. For each row it passes
 * the item, its selected state and the click callback to the view holder. The holder fills in the
 * name, coin value and image, and sets a click listener built from the callback and the item.
 */
package com.talbetix.func.lantaren.party

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.ItemPartyWishBinding
import com.talbetix.soulu.common.data.PartyWishItem
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ItemClickListener
import app.image.ImageLoader

class PartyWishAdapter(
    private val onClick: (PartyWishItem) -> Unit
) : RecyclerView.Adapter<PartyWishAdapter.PartyWishViewHolder>() {

    val items = ArrayList<PartyWishItem>()

    /** The party these wishes belong to. */
    var partyId = 0L
    /**
     * With the default of 0, no row is masked unless an item has id 0; changing this value does
     * not redraw any row, so a notify call is needed for the mask to move.
     */
    var selectedId: Long = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartyWishViewHolder {
        val binding = ItemPartyWishBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PartyWishViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PartyWishViewHolder, position: Int) {
        val item = items[position]
        val isSelected = selectedId == item.id
        holder.bind(item, isSelected, onClick)
    }

    override fun getItemCount(): Int = items.size

    /** Shows [list] in place of the items held. */
    fun submitList(list: List<PartyWishItem>) {
        // Only the elements are copied in, so later changes to the caller's list are not seen;
        // notifyDataSetChanged redraws every row because no diff is computed.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class PartyWishViewHolder(
        private val binding: ItemPartyWishBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PartyWishItem, isSelected: Boolean, onClick: (PartyWishItem) -> Unit) {
            binding.tvWishName.text = item.displayName
            binding.tvWishPrice.text = item.coinValue.toString()

            binding.selectionMask.visibility = if (isSelected) android.view.View.VISIBLE else android.view.View.GONE
            ImageLoader.loadUrl(binding.ivWish, item.imageInfo)
            binding.root.setOnClickListener(ItemClickListener(5, onClick, item))
        }

        companion object {
            private const val DEFAULT_TYPE = 0
        }
    }
}
