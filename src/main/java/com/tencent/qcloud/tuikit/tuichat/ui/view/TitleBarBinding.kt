@file:JvmName("TitleBarBinding")

package com.tencent.qcloud.tuikit.tuichat.ui.view

import android.view.LayoutInflater
import com.tencent.qcloud.tuicore.R
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.databinding.ChatTitleBarLayoutBinding

/**
 * The views of the chat title (R.layout.chat_title_bar_layout) inside a title bar: bound to the
 * content the layout put in it, or inflated into it on first use. The binding is kept on the bar.
 */
val TitleBarLayout.binding: ChatTitleBarLayoutBinding
    get() {
        (getTag(R.id.chat_title_layout) as? ChatTitleBarLayoutBinding)?.let { return it }
        val existing = if (childCount > 0) runCatching { ChatTitleBarLayoutBinding.bind(getChildAt(0)) }.getOrNull() else null
        val binding = existing ?: ChatTitleBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        setTag(R.id.chat_title_layout, binding)
        return binding
    }
