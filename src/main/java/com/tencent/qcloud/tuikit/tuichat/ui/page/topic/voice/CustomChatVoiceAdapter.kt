/*
 * Feeds CustomChatVoice items to a RecyclerView through ListAdapter, which diffs each submitted
 * list by id and binds each row through a CustomChatVoiceViewHolder that shares the adapter's
 * optional listener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.CustomChatVoice
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener.CustomChatVoiceListener

class CustomChatVoiceAdapter(val listener: CustomChatVoiceListener?) : ListAdapter<CustomChatVoice, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<CustomChatVoice>() {
    override fun areItemsTheSame(oldItem: CustomChatVoice, newItem: CustomChatVoice): Boolean {
        // Rows with the same id count as one item, so the diff can move or update them instead of
        // removing and inserting.
        return oldItem.id == newItem.id
    }

    // Contents are never treated as equal, so matching items are always rebound.
    override fun areContentsTheSame(oldItem: CustomChatVoice, newItem: CustomChatVoice): Boolean {
        return false
    }
}) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is CustomChatVoiceViewHolder) holder.bind(item)
    }

    // viewType is ignored, so every row gets the same holder type.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CustomChatVoiceViewHolder(parent, listener)
}
