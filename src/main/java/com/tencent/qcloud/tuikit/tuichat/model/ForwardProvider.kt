/*
 * Downloads the messages held inside a merged message element and hands them to a UI callback as
 * MessageInfo objects. On success, the SDK's V2TIMMessage list is converted by
 * ChatMessageInfoUtil, and the converted list is then passed to TUIChatUtils.callbackOnSuccess. On
 * error, the SDK code and description go to TUIChatUtils.callbackOnError, tagged with the bean's
 * simple class name.
 */
package com.tencent.qcloud.tuikit.tuichat.model

import com.talbetix.soulu.common.data.MessageInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.MergeMessageElemBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

class ForwardProvider {

    fun downloadMergerMessage(
        mergeMessageElemBean: MergeMessageElemBean,
        callback: IUIKitCallback<List<MessageInfo>>?,
    ) {
        // If mergerElem is null, the safe call skips the download and the callback is never
        // invoked.
        mergeMessageElemBean.mergerElem?.downloadMergerMessage(object :
            V2TIMValueCallback<List<V2TIMMessage>?> {
            override fun onError(code: Int, desc: String) {

                TUIChatUtils.callbackOnError(
                    callback,
                    MergeMessageElemBean::class.java.simpleName,
                    code,
                    desc
                )
            }

            override fun onSuccess(timMessages: List<V2TIMMessage>?) {
                ChatMessageInfoUtil.convertTIMMessages2MessageInfos(timMessages, null) {
                    TUIChatUtils.callbackOnSuccess(callback, it)
                }
            }
        })
    }
}
