/*
 * A single emoji row: it shows the emoji image and an optional level tag image, and reports taps
 * to an EmojiClickListener. inflateRoot inflates the ItemEmojiBinding layout before the superclass
 * receives itemView. The binding property later binds to that same view. bind first records the
 * item for the click handler, then resets the views, then loads both images through ImageLoader
 * with a default placeholder.
 */
package com.talbetix.soulu.common.emoji.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.databinding.ItemEmojiBinding
import app.emoji2.EmojiClickListener
import app.trace.TraceLog
import app.image.ImageLoader

class EmojiViewHolder(
    val fragment: EmojiClickListener?,
    parent: ViewGroup,
    from: String
) :
    RecyclerView.ViewHolder(parent.inflateRoot()) {
    /**
     * Lazy, so ItemEmojiBinding.bind runs once, on first use, against the itemView the superclass
     * already holds.
     */
    val binding: ItemEmojiBinding by lazy {
        ItemEmojiBinding.bind(itemView)
    }

    /**
     * Stays null until the first bind, so onEmojiClick can receive null.
     */
    var item: EmojiInfo? = null

    init {
        itemView.setOnClickListener {
            // Taps are dropped while the holder has no adapter position, for example after its
            // item has been removed.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                fragment?.onEmojiClick(item)
            }
        }
    }

    fun bind(item: EmojiInfo) {
        TraceLog.begin("bind", "com/talbetix/soulu/common/emoji/adapter/EmojiViewHolder")
        this.item = item
        binding.apply {
            // A recycled holder would otherwise keep showing the previous emoji and its tag until
            // the new loads finish.
            clearView()
            ImageLoader.loadImageWithPlaceholder(
                emojiImage.context,
                item.url,
                emojiImage,
                R.drawable.ic_soulu_default,
                R.drawable.ic_soulu_default,
            )
            ImageLoader.loadImageWithPlaceholder(
                tagImage.context,
                item.levelUrl,
                tagImage,
                R.drawable.ic_soulu_default,
                R.drawable.ic_soulu_default,
            )
            // TextUtils.isEmpty is true for both null and "", so a levelUrl of "" leaves the tag
            // hidden even though a load was requested.
            tagImage.isVisible = TextUtils.isEmpty(item.levelUrl).not()


        }
        TraceLog.end("bind", "com/talbetix/soulu/common/emoji/adapter/EmojiViewHolder")
    }

    // Resets the images to the placeholder state before loading new content.
    private fun clearView() {
        TraceLog.begin("clearView", "com/talbetix/soulu/common/emoji/adapter/EmojiViewHolder")
        binding.emojiImage.setImageResource(R.drawable.ic_soulu_default)
        // Hiding the tag here means an item without a levelUrl never shows the tag left over from
        // an earlier item.
        binding.tagImage.isVisible = false
        TraceLog.end("clearView", "com/talbetix/soulu/common/emoji/adapter/EmojiViewHolder")
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0

        /**
         * attachToRoot is false: parent only supplies layout params, and RecyclerView attaches the
         * row itself.
         */
        private fun ViewGroup.inflateRoot(): ConstraintLayout {
            val inflater = LayoutInflater.from(context)
            TraceLog.begin("inflate", "com/talbetix/soulu/common/databinding/ItemEmojiBinding")
            val itemBinding = ItemEmojiBinding.inflate(
                inflater,
                this,
                false
            )
            TraceLog.end("inflate", "com/talbetix/soulu/common/databinding/ItemEmojiBinding")
            TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/ItemEmojiBinding")
            val rootView = itemBinding.root
            TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/ItemEmojiBinding")
            return rootView
        }
    }
}
