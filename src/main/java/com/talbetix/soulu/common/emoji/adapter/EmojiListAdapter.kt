/*
 * Shows a list of EmojiInfo items in a RecyclerView. ListAdapter diffs each submitted list,
 * treating items as the same row by id and type and as unchanged by equality. onCreateViewHolder
 * builds an EmojiViewHolder that gets the click listener and the from string. onBindViewHolder
 * looks up the item at the position and hands it to the holder's bind. Every method wraps its work
 * in TraceLog begin/end calls and closes the pair on each return path.
 */
package com.talbetix.soulu.common.emoji.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.emoji.EmojiFragment
import app.emoji2.EmojiClickListener
import app.trace.TraceLog

class EmojiListAdapter(
    fragment: EmojiFragment?,
    private val from: String,
) :
    ListAdapter<EmojiInfo, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<EmojiInfo>() {
        /**
         * Both id and type must match, so two emojis with id 5 but different types are diffed as
         * separate rows.
         */
        override fun areItemsTheSame(oldItem: EmojiInfo, newItem: EmojiInfo): Boolean {
            TraceLog.begin("areItemsTheSame", "com/talbetix/soulu/common/emoji/adapter/EmojiListAdapter\$1")
            val same = oldItem.id == newItem.id && oldItem.type == newItem.type
            TraceLog.end("areItemsTheSame", "com/talbetix/soulu/common/emoji/adapter/EmojiListAdapter\$1")
            return same
        }

        /**
         * Uses EmojiInfo's own equals. When this returns false for a matching row, ListAdapter
         * rebinds that row instead of moving it.
         */
        override fun areContentsTheSame(oldItem: EmojiInfo, newItem: EmojiInfo): Boolean {
            TraceLog.begin("areContentsTheSame", "com/talbetix/soulu/common/emoji/adapter/EmojiListAdapter\$1")
            val same = oldItem == newItem
            TraceLog.end("areContentsTheSame", "com/talbetix/soulu/common/emoji/adapter/EmojiListAdapter\$1")
            return same
        }
    }) {

    // Stores the constructor argument under the EmojiClickListener type, so EmojiFragment must be
    // one. A null value makes taps in the holders do nothing.
    val fragment: EmojiClickListener? = fragment

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TraceLog.begin("onBindViewHolder", "com/talbetix/soulu/common/emoji/adapter/EmojiListAdapter")
        val emojiInfo = getItem(position)
        // Returns early without binding, but calls end first so the trace pair stays balanced.
        if (emojiInfo == null) {
            TraceLog.end("onBindViewHolder", "com/talbetix/soulu/common/emoji/adapter/EmojiListAdapter")
            return
        }
        (holder as EmojiViewHolder).bind(emojiInfo)
        TraceLog.end("onBindViewHolder", "com/talbetix/soulu/common/emoji/adapter/EmojiListAdapter")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TraceLog.begin("onCreateViewHolder", "com/talbetix/soulu/common/emoji/adapter/EmojiListAdapter")
        // viewType is ignored, so every row is an EmojiViewHolder, and the cast in
        // onBindViewHolder depends on that. apply lets the trace end run after construction while
        // still returning the holder.
        return EmojiViewHolder(fragment, parent,from).apply {
            TraceLog.end("onCreateViewHolder", "com/talbetix/soulu/common/emoji/adapter/EmojiListAdapter")
        }
    }
}
