/*
 * Resolves a ViewModelStoreOwner by invoking a LazyBindingDelegate and casting its result, inside
 * two nested TraceLog spans.
 */
package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.ViewModelStoreOwner
import app.dispatch.LazyBindingDelegate
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.trace.TraceLog

class UserLinkFragment13(val storeOwnerProvider: LazyBindingDelegate) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$19")
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$19")
        // A result that is not a ViewModelStoreOwner makes this cast throw ClassCastException
        // before either end call runs.
        val owner = storeOwnerProvider.invoke() as ViewModelStoreOwner
        TraceLog.end("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$19")
        TraceLog.end("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$19")

        return owner
    }
}
