/*
 * Declares the callbacks a custom voice item uses to report a send or a delete and its source.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener

import com.talbetix.soulu.common.data.CustomChatVoice

interface CustomChatVoiceListener {
    fun onSendVoice(customChatVoice: CustomChatVoice?, source: String?)
    fun onDeleteClick(customChatVoice: CustomChatVoice?, source: String?)
}
