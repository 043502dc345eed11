/*
 * Declares a provider that sends one gift described entirely by a SendGiftInfo and returns no
 * result.
 */
package com.talbetix.soulu.common.service

import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.template.IProvider
import com.talbetix.soulu.common.data.SendGiftInfo

@Keep
interface SendGiftService : IProvider {
    fun sendGift(info : SendGiftInfo)
}
