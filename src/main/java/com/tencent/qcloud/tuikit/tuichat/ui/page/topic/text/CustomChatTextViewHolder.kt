/*
 * Renders one quick-reply text as a list row and wires its tap and long press. The text goes
 * through CommonUtils.setEmojiWithSmallSize with the face manager's drawable cache before display.
 * A long press opens the menu dialog only for custom items, while a tap is passed to the listener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.bridge.CommonUtils
import app.manager.CommonFaceManager
import app.util.TimeUtils2
import com.talbetix.soulu.common.data.CustomChatText
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemCustomChatTextBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener.CustomChatTopicListener

class CustomChatTextViewHolder(
    parent: ViewGroup,
    val chatId: String?,
    val listener: CustomChatTopicListener?
) : RecyclerView.ViewHolder(
    ItemCustomChatTextBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    /**
     * Binds to the root already inflated in the constructor, so the row is not inflated a second
     * time.
     */
    private val binding by lazy { ItemCustomChatTextBinding.bind(itemView) }
    fun bind(item: CustomChatText?) {
        // A null item or null topic shows as empty text.
        val text = item?.topic ?: ""
        val spanText = SpannableStringBuilder(text)
        CommonUtils.setEmojiWithSmallSize(
            spanText,
            BaseApplication.context,
            CommonFaceManager.getDrawableCache()
        )
        binding.tvText.text = spanText


        // Both listeners are set again on every bind, so a recycled row acts on its current item.
        binding.root.setOnLongClickListener {
            item?.let {
                if (it.isCustom) {
                    CustomChatMenuDialog.show(it, chatId, listener)
                }
            }
            // The long press is consumed even for non-custom items, so no click follows it.
            true
        }
        binding.root.setOnClickListener { ג(item, this, it) }
    }

    companion object {
        /** A tap on the text sends it through the listener; rapid taps send once. */
        @JvmStatic
        fun ג(item: CustomChatText?, holder: CustomChatTextViewHolder, v: View?) {
            if (TimeUtils2.isClickTooFast()) return
            // Nothing happens when no listener was given. A null item is passed on as it is.
            holder.listener?.onTextClick(item, "message")
        }
    }
}
