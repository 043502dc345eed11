/*
 * Adapts a chat user's id, nickname and type into an "@"-headed TagBase with a settable text
 * color.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input

import android.graphics.Color
import com.talbetix.soulu.common.data.IKeep
import tag.TagBase

class ChatUserTag : TagBase(), IKeep {
    override fun getBizType(): String? = null

    var uid: String? = null
    override fun getId(): String? = uid

    var nickname: String? = null
    /**
     * Throws if nickname is still null when read; getFollowType does the same with type.
     */
    override fun getText(): String = nickname!!

    var type: String? = null
    override fun getFollowType(): String = type!!

    var color = Color.parseColor("#603AC0")
    override fun getTextColor(): Int = color

    override fun getTagHeader(): String = "@"
}
