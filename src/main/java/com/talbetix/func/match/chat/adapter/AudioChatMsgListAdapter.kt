/*
 * Shows a list of MsgEntity items in a RecyclerView and picks a row layout from each message's
 * type field. Types 1002 and 1007 get a text row that is wired to the fragment, and every other
 * type gets an empty row that hides itself. List updates go through the DiffUtil callback below.
 * Binding casts each holder to the shared base class and hands it the item.
 */
package com.talbetix.func.match.chat.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.chat.adapter.vh.AudioChatTextMsgViewHolder
import com.talbetix.func.match.chat.adapter.vh.BaseAudioChatMsgViewHolder
import com.talbetix.func.match.chat.adapter.vh.EmptyAudioChatMsgViewHolder
import com.talbetix.soulu.common.data.custommsg.MsgEntity

class AudioChatMsgListAdapter(val chatFragment: AudioChatFragment?) : ListAdapter<MsgEntity, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<MsgEntity>() {
 
    /**
     * Identity comes from MsgEntity's own equals, so the content check below only runs for pairs
     * that pass this test.
     */
    override fun areItemsTheSame(oldItem: MsgEntity, newItem: MsgEntity): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: MsgEntity, newItem: MsgEntity): Boolean {
        // Rows are rebound when any of these fields change: id, translation icon flag, translation
        // status, type or translated text.
        return oldItem.id == newItem.id && oldItem.showTranslateIcon == newItem.showTranslateIcon && oldItem.translateStatue == newItem.translateStatue && oldItem.type == newItem.type && oldItem.translateText == newItem.translateText
    }
}) {

    override fun getItemViewType(position: Int): Int {
        try {
            return getItem(position).type
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These two types share the text holder, and the fragment is passed through so it can
            // receive click callbacks.
            1002, 1007 -> {
                AudioChatTextMsgViewHolder(parent, chatFragment)
            }
            else -> {
                EmptyAudioChatMsgViewHolder(parent)
            }
        }
    }


    // The cast holds because both holders created above extend BaseAudioChatMsgViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseAudioChatMsgViewHolder).bind(getItem(position))
    }
}
