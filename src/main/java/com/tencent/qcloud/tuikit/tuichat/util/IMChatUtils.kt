/*
 * Sends IM messages after stamping them with cloud custom data built from an offline description,
 * and rewrites a message's local custom data through the IM SDK. The MessageInfo overload takes
 * its timMessage and hands it to the V2TIMMessage overload. When asked, the local custom data is
 * also written to a per-sender key in user KV storage, so it can later be looked up by sender.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import android.text.TextUtils
import app.image.JsonUtils
import app.util.UserInfoKVUtils
import com.talbetix.soulu.common.data.ImSendCloudCustomData
import com.talbetix.soulu.common.data.MessageInfo
import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.bean.MsgLocalCustomData
import com.tencent.qcloud.tuikit.tuichat.bean.UserMsgLocalCustomData

object IMChatUtils {

    fun sendMessage(
        messageInfo: MessageInfo,
        unreadDesc: String?,
        offlineDesc: String?,
        sendCallback: V2TIMSendCallback<V2TIMMessage>?
    ) = sendMessage(messageInfo.timMessage, unreadDesc, offlineDesc, sendCallback)

    fun sendMessage(
        timMessage: V2TIMMessage?,
        unreadDesc: String?,
        offlineDesc: String?,
        sendCallback: V2TIMSendCallback<V2TIMMessage>?
    ) {
        // A null message returns at once without invoking sendCallback, so the caller hears
        // neither success nor failure.
        val message = timMessage ?: return

        // Replaces any cloud custom data already on the message with a JSON object built only from
        // offlineDesc.
        message.setCloudCustomData(JsonUtils.toJson(ImSendCloudCustomData(offlineDesc)))
        V2TIMManager.getMessageManager().sendMessage(message, unreadDesc, null, 0, false, null, sendCallback)
    }

    /**
     * 修改消息本地自定义数据
     * @param timMessage 操作的消息
     * @param storeForSender 是否存储到本地消息发送者
     * @param localCustomData 自定义数据
     * @param modifyCallback modifyMessage的回调
     */
    fun modifyMessageLocalCustomData(
        timMessage: V2TIMMessage?,
        storeForSender: Boolean,
        localCustomData: MsgLocalCustomData?,
        modifyCallback: V2TIMCompleteCallback<V2TIMMessage>?
    ) {
        val message = timMessage ?: return
        message.setLocalCustomData(MsgLocalCustomData.toJson(localCustomData))
        V2TIMManager.getMessageManager().modifyMessage(message, modifyCallback)
        // 按发送者额外保存一份到本地KV
        if (storeForSender && !TextUtils.isEmpty(message.sender)) {
            // The KV key holds one value per sender, so each call overwrites the record saved for
            // that sender's earlier message, and the write happens whatever modifyCallback later
            // reports.
            val value = JsonUtils.toJson(UserMsgLocalCustomData(message.msgID, localCustomData))
            Log.d("modifyMessageLocalCustomData", value)
            val key = "msg_local_custom_data_" + message.sender
            UserInfoKVUtils.getUserInfoKvNoClear().putString2(key, value)
        }
    }

}
