/*
 * ARouter provider contract for opening a one-to-one chat, with an overload adding a flag and
 * extra string.
 */
package com.talbetix.soulu.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ChatService : IProvider {
    fun enterC2CChat(context: Context?, chatId: String?, source: String?)
    fun enterC2CChat(
        context: Context?, chatId: String?, source: String?,
        flag: Boolean, extra: String?
    )
}
