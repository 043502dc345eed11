package com.talbetix.soulu.common.packet.list.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.ItemLordeNiaDetailBinding

/** Rows of one lucky packet's claims: avatar, name, coins, and a mark on the best claim. */
class LordeNiaDetailDataListAdapter :
    PagingDataAdapter<LordeNiaDetailDataAll.LordeNiaDetailData, LordeNiaDetailDataListAdapter.Holder>(Diff) {

    class Holder(val binding: ItemLordeNiaDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemLordeNiaDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position) ?: return
        val binding = holder.binding
        ImageLoader.loadImageWithPlaceholder(binding.root.context, item.headAvatar, binding.avatar,
            R.drawable.ic_default, R.drawable.ic_default)
        binding.titleText.text = item.userName
        binding.subtitleText.text = item.redCoin
        binding.icon.visibility = if (item.redBest == 1) View.VISIBLE else View.GONE
    }

    private object Diff : DiffUtil.ItemCallback<LordeNiaDetailDataAll.LordeNiaDetailData>() {
        override fun areItemsTheSame(a: LordeNiaDetailDataAll.LordeNiaDetailData, b: LordeNiaDetailDataAll.LordeNiaDetailData) =
            a.redDetailId == b.redDetailId

        override fun areContentsTheSame(a: LordeNiaDetailDataAll.LordeNiaDetailData, b: LordeNiaDetailDataAll.LordeNiaDetailData) =
            a.redDetailId == b.redDetailId && a.redCoin == b.redCoin && a.redBest == b.redBest
    }
}
