/*
 * Declares the callbacks a quick-reply text or truth item uses to report a click and its source.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener

import com.talbetix.soulu.common.data.CustomChatText

interface CustomChatTopicListener {
    fun onTextClick(customChatText: CustomChatText?, source: String?)
    fun onTruthClick(customChatText: CustomChatText?, source: String?)
}
