/*
 * Wraps another zero-argument producer and returns its result as a ViewModelStoreOwner, so a
 * view-model lookup can find its owner without holding that object directly. Each call runs the
 * wrapped producer again, inside two trace sections that are closed before returning.
 */
package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import app.trace.TraceLog

class UserLinkFragmentOwnerProducer(@JvmField val ownerProducer: Function0<*>) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$15")
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$15")
        // The wrapped producer runs on every invoke, and nothing is cached here. A result that is
        // not a ViewModelStoreOwner fails the cast with ClassCastException.
        val invoke = ownerProducer.invoke() as ViewModelStoreOwner
        TraceLog.endTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$15")
        TraceLog.endTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$15")
        return invoke
    }
}
