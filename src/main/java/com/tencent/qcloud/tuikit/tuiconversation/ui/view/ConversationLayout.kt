/*
 * A frame that inflates the conversation list together with its pull-to-refresh wrapper and
 * reports each pull through a settable callback.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationLayoutBinding

/** The conversation list with pull-to-refresh; [onRefresh] runs on each pull. */
class ConversationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ConversationLayoutBinding = ConversationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    val conversationList: ConversationListLayout get() = binding.conversationList

    var onRefresh: (() -> Unit)? = null

    init {
        // The listener reads onRefresh at every pull, so the callback can be assigned after
        // construction. A null callback leaves the spinner running.
        binding.swipeRefresh.setOnRefreshListener { onRefresh?.invoke() }
    }

    fun finishRefresh() {
        // Callers must end every refresh themselves. The fragment does so after both success and
        // error.
        binding.swipeRefresh.finishRefresh()
    }
}
