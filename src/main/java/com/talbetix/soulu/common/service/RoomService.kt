/*
 * Declares read-only queries about the current LantaRen page and its id.
 */
package com.talbetix.soulu.common.service

import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.template.IProvider

@Keep
interface RoomService : IProvider {
    fun isInLantaRen(): Boolean
    /**
     * 判断当前聊天室页面是否为侧边模式
     * true:侧边模式
     * false:非侧边模式
     */
    fun isInSideLantaRen() : Boolean
    /**
     * The return type is nullable, so callers must handle a null id.
     */
    fun getCurrentLantaRenId(): Long?
}
