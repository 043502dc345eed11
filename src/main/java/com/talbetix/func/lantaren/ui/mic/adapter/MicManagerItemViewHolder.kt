package com.talbetix.func.lantaren.ui.mic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.blocked.BlockedUserListener
import com.talbetix.func.lantaren.databinding.LayoutItemMicManagerBinding
import com.talbetix.soulu.R

class MicManagerItemViewHolder(
    parent: ViewGroup,
    val mode: Int?,
    val showActions: Boolean,
    val listener: BlockedUserListener?,
) : RecyclerView.ViewHolder(
    LayoutItemMicManagerBinding.bind(
        LayoutInflater.from(parent.context).inflate(
            R.layout.layout_item_mic_manager, parent, false
        )
    ).root
) {

    val binding by lazy {
        LayoutItemMicManagerBinding.bind(itemView)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
