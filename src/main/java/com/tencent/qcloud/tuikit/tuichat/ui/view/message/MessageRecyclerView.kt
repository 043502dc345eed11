/*
 * Sets up a vertical list that stacks its items from the bottom, so a short history sits at the
 * end of the view. Item animations are turned off, and scrollToEnd jumps to the last item.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The chat's message list, newest at the bottom. */
class MessageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
            stackFromEnd = true
        }
        itemAnimator = null
    }

    /**
     * Null when no adapter is set or the adapter is of another type.
     */
    fun getMessageAdapter(): MessageAdapter? = adapter as? MessageAdapter

    fun scrollToEnd() {
        val count = adapter?.itemCount ?: 0
        // An empty or missing adapter leaves the scroll alone, since position -1 is not valid.
        if (count > 0) scrollToPosition(count - 1)
    }
}
