/*
 * Calls a LazyInitializer and returns what it produces as a ViewModelStoreOwner, with two TraceLog
 * spans opened before and closed after.
 */
package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.lazyinit.LazyInitializer
import app.trace.TraceLog

class UserLinkFragment21(val ownerLambda: LazyInitializer) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$6")
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$6")
        // Nothing checks the type first; a result that is not an owner throws ClassCastException
        // here, before the spans are ended.
        val invoke = ownerLambda.invoke() as ViewModelStoreOwner
        TraceLog.end("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$6")
        TraceLog.end("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$6")

        return invoke
    }
}
