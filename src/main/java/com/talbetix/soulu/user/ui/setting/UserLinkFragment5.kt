/*
 * Gets the fragment from a UserLinkFragment4 and returns it cast to ViewModelStoreOwner, all
 * within two nested TraceLog spans.
 */
package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.trace.TraceLog

class UserLinkFragment5(val ownerLambda: UserLinkFragment4) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$11")
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$11")
        // The cast runs before either end call, so a fragment that is not a ViewModelStoreOwner
        // throws ClassCastException after both spans have begun.
        val owner = ownerLambda.invoke() as ViewModelStoreOwner
        TraceLog.end("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$11")
        TraceLog.end("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$11")

        return owner
    }
}
