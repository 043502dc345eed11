/*
 * Feeds a list of voice entries to the edit screen, where each entry becomes either a tip row or
 * an editable voice row, chosen by its viewType. Two entries count as the same row only when both
 * id and viewType match. Because contents are never treated as equal, every row that stays the
 * same is rebound after each list submit. The listener is passed on only to the editable voice
 * rows.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.CustomChatVoice
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener.CustomChatVoiceListener

class CustomChatVoiceEditAdapter(val listener: CustomChatVoiceListener?) :
    ListAdapter<CustomChatVoice, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<CustomChatVoice>() {
            override fun areItemsTheSame(
                oldItem: CustomChatVoice,
                newItem: CustomChatVoice
            ): Boolean {
                return oldItem.id == newItem.id && oldItem.viewType == newItem.viewType
            }

            override fun areContentsTheSame(
                oldItem: CustomChatVoice,
                newItem: CustomChatVoice
            ): Boolean {
                // Returning false makes DiffUtil rebind every matched row on each submitList, even
                // when nothing in it changed.
                return false
            }
        }
    ) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.viewType ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CustomChatVoiceEditViewHolder -> holder.bind(item, position)
            is CustomChatVoiceEditTipViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type TYPE_TIP is the tip row; every other value, including the 0 fallback, creates an
        // editable voice row.
        return if (viewType == CustomChatVoice.TYPE_TIP) {
            CustomChatVoiceEditTipViewHolder(parent)
        } else {
            CustomChatVoiceEditViewHolder(parent, listener)
        }
    }
}
