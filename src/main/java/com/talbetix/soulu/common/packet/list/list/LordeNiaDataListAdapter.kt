package com.talbetix.soulu.common.packet.list.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.custommsg.LordeNiaData
import com.talbetix.soulu.common.databinding.ItemLordeNiaListBinding

/** Paged rows of lucky packets, bound by LordeNiaDataViewHolder. */
class LordeNiaDataListAdapter : PagingDataAdapter<LordeNiaData, LordeNiaDataViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LordeNiaDataViewHolder(ItemLordeNiaListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LordeNiaDataViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    private object Diff : DiffUtil.ItemCallback<LordeNiaData>() {
        override fun areItemsTheSame(a: LordeNiaData, b: LordeNiaData) = a.redId == b.redId

        override fun areContentsTheSame(a: LordeNiaData, b: LordeNiaData) =
            a.redId == b.redId && a.lastNum == b.lastNum && a.redStatus == b.redStatus
    }
}
