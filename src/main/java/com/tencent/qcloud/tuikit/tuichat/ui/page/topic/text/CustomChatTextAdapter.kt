/*
 * Renders quick-reply items as a diffed list, picking a truth or text holder by each item's type.
 * Both holders receive the adapter's chat id and listener. Binding dispatches on the holder's
 * class rather than on the view type.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.CustomChatText
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener.CustomChatTopicListener

class CustomChatTextAdapter(val chatId: String?, val listener: CustomChatTopicListener?) :
    ListAdapter<CustomChatText, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<CustomChatText>() {
        override fun areItemsTheSame(oldItem: CustomChatText, newItem: CustomChatText): Boolean {
            // Both id and isCustom must match, so a custom item and a non-custom item with the
            // same id count as different rows.
            return oldItem.id == newItem.id && oldItem.isCustom == newItem.isCustom
        }

        override fun areContentsTheSame(oldItem: CustomChatText, newItem: CustomChatText): Boolean {
            return oldItem == newItem
        }

    }) {

    /**
     * View type 0 -> CustomTruthViewHolder
     * View type 1 and others -> CustomChatTextViewHolder
     */
    override fun getItemViewType(position: Int): Int {
        if (getItem(position)?.type == CustomChatText.TYPE_TRUTH) {
            return 0
        }

        if (getItem(position)?.type == CustomChatText.TYPE_TEXT) {
            return 1
        }

        // Any other type, or a null item, gives -1, and onCreateViewHolder's else branch turns
        // that into a text holder.
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // A holder of any other class is left unbound.
        when (holder) {
            is CustomChatTextViewHolder -> {
                holder.bind(item)
            }
            is CustomTruthViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                CustomTruthViewHolder(parent, chatId, listener)
            }
            1 -> {
                CustomChatTextViewHolder(parent, chatId, listener)
            }
            else -> {
                CustomChatTextViewHolder(parent, chatId, listener)
            }
        }
    }
}
