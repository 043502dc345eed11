/*
 * Turns the object returned by a UserLinkFragment14 into a ViewModelStoreOwner by a cast, so the
 * fragment that lambda holds is what this returns, inside two nested TraceLog spans.
 */
package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.trace.TraceLog

class UserLinkFragment18(val ownerLambda: UserLinkFragment14) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$2")
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$2")
        // Throws ClassCastException before either end call if the fragment is not a
        // ViewModelStoreOwner.
        val owner = ownerLambda.invoke() as ViewModelStoreOwner
        TraceLog.end("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$2")
        TraceLog.end("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$2")

        return owner
    }
}
