package com.talbetix.soulu.common.livedata

import androidx.lifecycle.MutableLiveData
import app.conversation.Objects2
import app.trace.TraceLog
import com.tencent.imsdk.v2.V2TIMManager

/**
 * Total unread IM messages over all conversations, the count the message tab's badge shows.
 * [refreshCount] asks the IM for it again; nothing is posted until the first answer.
 */
object ConversationUnreadLiveData : MutableLiveData<Int>() {

    @JvmStatic
    fun refreshCount() {
        TraceLog.beginTrace("refreshCount", "com/talbetix/soulu/common/livedata/ConversationUnreadLiveData")
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(Objects2())
        TraceLog.endTrace("refreshCount", "com/talbetix/soulu/common/livedata/ConversationUnreadLiveData")
    }
}
