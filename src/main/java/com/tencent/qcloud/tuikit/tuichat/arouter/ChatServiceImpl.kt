/*
 * Opens a one-to-one chat screen through TUICore, exposed as the ChatService implementation under
 * an ARouter path; the three-argument overload delegates to the full one with non-official and
 * null origin.
 */
package com.tencent.qcloud.tuikit.tuichat.arouter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.service.ChatService
import com.tencent.qcloud.tuicore.TUICore

@Route(path = "/tuichat/ChatService")
class ChatServiceImpl : ChatService {
    /**
     * Needs no setup, so initialisation does nothing.
     */
    override fun init(context: Context?) = Unit

    override fun enterC2CChat(context: Context?, contactId: String?, contactName: String?) {
        enterC2CChat(context, contactId, contactName, isOfficial = false, from = null)
    }

    override fun enterC2CChat(context: Context?, contactId: String?, contactName: String?, isOfficial: Boolean, from: String?) {
        // A null or empty contact id returns without starting any activity.
        if (TextUtils.isEmpty(contactId)) return
        // Every argument, including null name or origin, is passed through in the bundle.
        TUICore.startActivity("TUIC2CChatActivity", Bundle().apply {
            putInt("chatType", 1)
            putString("chatId", contactId)
            putString("chatName", contactName)
            putBoolean("is_official", isOfficial)
            putString("from", from)
        })
    }
}
