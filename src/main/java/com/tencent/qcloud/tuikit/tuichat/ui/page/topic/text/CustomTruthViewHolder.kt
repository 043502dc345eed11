/*
 * Shows a chat topic's text in a RecyclerView row and passes taps on the row to a listener. The
 * holder inflates its own layout for the parent it is given. bind() renders the topic with small
 * emoji images and then routes each click through the static companion function. That function
 * drops rapid repeat taps before it calls the listener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.bridge.CommonUtils
import com.talbetix.soulu.common.data.CustomChatText
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemCustomChatTopicTruthBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener.CustomChatTopicListener
import app.manager.CommonFaceManager
import app.util.TimeUtils2

class CustomTruthViewHolder(
    parent: ViewGroup,
    val chatId: String?,
    val listener: CustomChatTopicListener?,
) : RecyclerView.ViewHolder(
    ItemCustomChatTopicTruthBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {

    /**
     * Binds to the view that the constructor already inflated, so the layout is inflated only once
     * and the binding is built on first use.
     */
    private val binding by lazy { ItemCustomChatTopicTruthBinding.bind(itemView) }

    fun bind(text: CustomChatText?) {
        // A null item or a null topic shows an empty string rather than failing.
        val topic = text?.topic ?: ""
        val builder = SpannableStringBuilder(topic).apply {
            // Emoji are replaced inside the builder before it is assigned, so the TextView
            // receives the finished spannable.
            CommonUtils.setEmojiWithSmallSize(
                this,
                BaseApplication.AppHolder.fetchApplication(),
                CommonFaceManager.drawableCache,
            )
        }
        binding.tv.text = builder
        // The click listener is set again on every bind, so a recycled row always reports the item
        // it currently shows.
        binding.root.setOnClickListener { ב(this, text, it) }
    }

    companion object {
        /** A tap on the truth topic sends it through the listener; rapid taps send once. */
        @JvmStatic
        fun ב(holder: CustomTruthViewHolder, text: CustomChatText?, v: View?) {
            if (TimeUtils2.isClickTooFast()) return
            // When no listener was supplied, the tap does nothing after the debounce check.
            holder.listener?.onTruthClick(text, "message")
        }
    }
}
