package com.talbetix.func.lantaren.party

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.bumptech.glide.Glide
import com.talbetix.func.lantaren.databinding.ItemPartyOtherRewardBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.PartyRewardItem

/**
 * Other users' rewards in the party result dialog: each winner's avatar, the reward's icon and
 * amount, on the party skin's item background.
 */
class PartyOtherRewardAdapter(
    private val dataList: List<PartyRewardItem>,
    private val itemBgRes: Int
) : RecyclerView.Adapter<PartyOtherRewardAdapter.OtherRewardViewHolder>() {

    inner class OtherRewardViewHolder(val binding: ItemPartyOtherRewardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherRewardViewHolder {
        val binding = ItemPartyOtherRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OtherRewardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OtherRewardViewHolder, position: Int) {
        val item = dataList[position]
        val binding = holder.binding
        binding.rootLayout.setBackgroundResource(itemBgRes)
        ImageLoader.loadUrl(binding.avatar, item.headAvatar)
        binding.labelText.text = item.amount.toString()
        // As in PartyRewardAdapter, type 0 is the coin reward and shows the bundled coin image.
        if (item.type == 0) {
            binding.iconImage.setImageResource(R.drawable.ic_coin_big)
        } else if (item.url.isNullOrEmpty()) {
            binding.iconImage.setImageDrawable(null)
        } else {
            Glide.with(binding.iconImage.context).load(item.url).into(binding.iconImage)
        }
    }

    override fun getItemCount(): Int = dataList.size
}
