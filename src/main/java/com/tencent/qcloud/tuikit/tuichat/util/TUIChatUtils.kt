package com.tencent.qcloud.tuikit.tuichat.util

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback

object TUIChatUtils {

    /** The IM conversation id of a chat: "group_<id>" for groups, "c2c_<id>" for one-to-one chats. */
    @JvmStatic
    fun getConversationIdByUserId(id: String?, isGroup: Boolean): String =
        (if (isGroup) "group_" else "c2c_") + id

    @JvmStatic
    fun <T> callbackOnSuccess(callback: IUIKitCallback<T>?, data: T) {
        callback?.onSuccess(data)
    }

    @JvmStatic
    fun <T> callbackOnError(callback: IUIKitCallback<T>?, module: String?, code: Int, desc: String?) {
        callback?.onError(module, code, desc)
    }
}
