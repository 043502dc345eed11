/*
 * Forwards received IM messages of the PROXY_MSG push type to the event bus as ImMsgWrapper events
 * and drops those older than a remotely configured age.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import app.config.MsgType
import app.helper.ImMsgWrapper
import app.image.EventBus2
import remoteconfig.RemoteConfig
import com.talbetix.soulu.common.data.IMCloudCustomData
import com.talbetix.soulu.common.notify.TalkTalkNotification
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mars.xlog.Log

object RoomNoticePopHelper {

    const val TAG = "RoomNoticePopHelper"

    fun onReceiveNewTextMsg(customData: IMCloudCustomData?, timeStamp: Long, notification: TalkTalkNotification) {
        // The config value is in minutes and is turned into seconds for comparison with serverTime
        // - timeStamp: a value of 5 allows 300 seconds, so a message 400 seconds old is dropped.
        val validMinutes = RemoteConfig.getInstance().getLong("im_msg_valid_min") * 60
        val serverTime = V2TIMManager.getInstance().serverTime
        // 过滤过期消息
        if (customData != null && MsgType.PROXY_MSG.value == customData.pushType && (serverTime - timeStamp) < validMinutes) {
            Log.d(TAG, "post ImMsgEvent")
            EventBus2.Holder.instance.post(ImMsgWrapper(notification))
        }
    }
}
