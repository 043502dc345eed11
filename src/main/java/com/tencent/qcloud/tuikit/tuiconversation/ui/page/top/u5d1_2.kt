package com.tencent.qcloud.tuikit.tuiconversation.ui.page.top

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The code's merged lazy bodies of this package, chosen by kind: 1 makes the event flow of the
 * conversation list's top part (ConversationTopConfig's topConversationFlow).
 */
class u5d1_2(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = MutableSharedFlow<Any>(extraBufferCapacity = 1)
}
