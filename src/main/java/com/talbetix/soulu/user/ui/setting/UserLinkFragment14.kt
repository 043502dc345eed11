/*
 * Returns the UserLinkFragment it was built with, unchanged, on every call, after opening and
 * closing two TraceLog spans with nothing between them.
 */
package com.talbetix.soulu.user.ui.setting

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.trace.TraceLog

class UserLinkFragment14(val fragment: UserLinkFragment) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$1")
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$1")
        TraceLog.end("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$1")
        TraceLog.end("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$1")

        // UserLinkFragment18 casts this value to ViewModelStoreOwner, so the fragment must be one
        // for that chain to work.
        return this.fragment
    }
}
