/*
 * A group variant of the presenter: isGroup returning true sends loading and sending to the group
 * calls, and setGroupInfo makes the group its chat.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter

import androidx.lifecycle.Lifecycle
import app.data.GroupInfo

/** The [ChatPresenter] of a group chat. */
class GroupChatPresenter(lifecycle: Lifecycle?) : ChatPresenter(lifecycle) {

    override fun isGroup(): Boolean = true

    fun setGroupInfo(groupInfo: GroupInfo?) {
        chatInfo = groupInfo
    }
}
