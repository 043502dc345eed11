/*
 * Provides the view-model store for a lazily held owner by handing the work to
 * ViewModelStores.storeOf. That call receives the owner object, plus the method and class names
 * used for the two trace sections opened here.
 */
package com.talbetix.soulu.user.ui.setting

import kotlin.jvm.internal.Lambda
import kotlin.Lazy
import app.trace.TraceLog
import viewmodel.ViewModelStores

class UserLinkFragmentViewModelStoreProducer(ownerProducer: Lazy<*>) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val ownerProducer: Any = ownerProducer

    override fun invoke(): Any? {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$12")
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$12")
        // The owner is passed as stored, without unwrapping the Lazy, and storeOf's result is
        // returned unchanged.
        return ViewModelStores.storeOf(
            ownerProducer, "invoke",
            "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$12", "invoke",
            "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$12"
        )
    }
}
