/*
 * ARouter provider contract that lets other modules query call, matching and chat state.
 */
package com.talbetix.soulu.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface CallService : IProvider {
    fun isInRtc(): Boolean

    fun isInMatching(): Boolean

    fun isInChatting(): Boolean

    fun isInChattingPage(): Boolean

    fun isWelvoTiaServiceAlive(): Boolean
}
