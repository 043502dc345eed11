/*
 * Declares an ARouter provider for entering and exiting a match pool, plus checks that decide
 * automatic entry, exit and interruption of a match.
 */
package com.talbetix.soulu.common.service

import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.template.IProvider
import kotlinx.coroutines.CoroutineScope

@Keep
interface MatchPoolService : IProvider {
    /**
     * The callback defaults to null and autoExitMatting to false, but tag has no default, so it
     * must be passed by name when the callback is skipped.
     */
    fun enterPool(scope: CoroutineScope, callback: ((Boolean, String) -> Unit)? = null, tag: String?, autoExitMatting : Boolean = false)

    fun checkAutoEnterPool(tag: String?)

    fun exitPool(scope: CoroutineScope, callback: ((Boolean, String) -> Unit)? = null, tag: String?, autoExitMatting : Boolean = false)

    fun checkAutoExitPool(tag: String?, autoExitMatting : Boolean = false)

    fun interruptMatch()

    fun checkMatchInterrupt()
}
