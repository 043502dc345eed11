package com.talbetix.soulu.common.livedata

import androidx.lifecycle.MutableLiveData
import app.trace.TraceLog
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Total unread IM messages over all conversations, the count the message tab's badge shows.
 * [refreshCount] asks the IM for it again; nothing is posted until the first answer.
 */
object ConversationUnreadLiveData : MutableLiveData<Int>() {

    @JvmStatic
    fun refreshCount() {
        TraceLog.beginTrace("refreshCount", "com/talbetix/soulu/common/livedata/ConversationUnreadLiveData")
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long?) {
                postValue((t ?: 0L).toInt())
            }

            override fun onError(code: Int, desc: String?) {
                // The last known count stays shown.
            }
        })
        TraceLog.endTrace("refreshCount", "com/talbetix/soulu/common/livedata/ConversationUnreadLiveData")
    }
}
