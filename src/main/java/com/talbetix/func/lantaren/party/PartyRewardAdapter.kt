/*
 * Binds a fixed list of party reward items into rows that show an amount and an icon. A row's icon
 * comes from a bundled coin drawable when the item's type is 0; otherwise it is loaded from the
 * item's URL through Glide.
 */
package com.talbetix.func.lantaren.party

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talbetix.func.lantaren.databinding.ItemPartyRewardBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.PartyRewardItem

class PartyRewardAdapter(
    private val dataList: List<PartyRewardItem>
) : RecyclerView.Adapter<PartyRewardAdapter.RewardViewHolder>() {

    inner class RewardViewHolder(val binding: ItemPartyRewardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val binding = ItemPartyRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RewardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val item = dataList[position]
        val binding = holder.binding
        
        binding.amountText.text = item.amount.toString()

        val tempWishCoin = 0
        // Type 0 always uses the local coin drawable and ignores the url.
        if(item.type == tempWishCoin) {
            binding.iconImage.setImageResource(R.drawable.ic_coin_big)
        } else {
            if (item.url.isNullOrEmpty()) {
                // Holders are recycled, so the image is cleared here; without it, a row with no
                // URL would keep the icon of an item bound earlier.
                binding.iconImage.setImageDrawable(null)
            } else {
                Glide.with(binding.iconImage.context).load(item.url).into(binding.iconImage)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
