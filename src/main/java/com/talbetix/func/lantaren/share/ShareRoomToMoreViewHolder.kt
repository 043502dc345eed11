/*
 * Inflates a share-entry row with no parent, so root layout attributes that need a parent are not
 * applied, and offers a lazily bound view of it.
 */
package com.talbetix.func.lantaren.share

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.FragmentShareV2ToMoreItemBinding
import com.talbetix.soulu.R

class ShareRoomToMoreViewHolder(layoutInflater: LayoutInflater) : RecyclerView.ViewHolder(FragmentShareV2ToMoreItemBinding.bind(layoutInflater.inflate(R.layout.fragment_share_v2_to_more_item, null,false)).root) {
    /**
     * Binds the already inflated itemView again on first use.
     */
    val binding = lazy { FragmentShareV2ToMoreItemBinding.bind(itemView) }
    companion object {
        const val viewType = 0
    }
}
