package com.tencent.qcloud.tuikit.tuichat.ui.page

/**
 * One-argument lambda of the chat page that hands each value on to [function]; the page's
 * dispatchers reach it through [TUIGroupChatFragment]'s statics.
 */
class u636_2(private val function: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = function(value)
}
