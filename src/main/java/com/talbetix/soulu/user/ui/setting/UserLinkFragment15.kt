/*
 * Each invoke opens two nested TraceLog spans and hands the stored Lazy, with method and class
 * labels, to CallbackHub.obtainViewModelStore; whatever that call returns is passed back as is.
 */
package com.talbetix.soulu.user.ui.setting

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.trace.TraceLog
import app.util.CallbackHub

class UserLinkFragment15(ownerProvider: Lazy<*>) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Typed as Any rather than Lazy, so this class never reads the Lazy itself.
     */
    val ownerProvider: Any = ownerProvider

    override fun invoke(): Any? {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$20")
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$20")
        // The helper also closes both traces
        val obtainViewModelStore = CallbackHub.obtainViewModelStore(this.ownerProvider, "invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$20", "invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$20")

        return obtainViewModelStore
    }
}
