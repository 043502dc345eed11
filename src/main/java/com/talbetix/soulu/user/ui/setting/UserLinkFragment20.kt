/*
 * Looks up the default CreationExtras for a ViewModelStoreOwner held behind a Lazy, falling back
 * to CreationExtras.Empty when the owner is not a HasDefaultViewModelProviderFactory. Resolution
 * happens on each invoke, between two opened and two closed TraceLog spans.
 */
package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.trace.TraceLog

class UserLinkFragment20(ownerProvider: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(0), Function0<Any?> {
    val ownerProvider: Any = ownerProvider

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$4")
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$4")
        // Forces the Lazy if it is not yet initialized; both the Lazy cast and the
        // ViewModelStoreOwner type are checked here, and a mismatch throws ClassCastException.
        val owner: ViewModelStoreOwner = (this.ownerProvider as Lazy<ViewModelStoreOwner>).value
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

        // Falls back to empty extras when the owner has no default factory
        val defaultViewModelCreationExtras: CreationExtras = if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else CreationExtras.Empty

        // These ends match the two begins one for one, after the result is ready.
        TraceLog.end("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$4")
        TraceLog.end("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$4")

        return defaultViewModelCreationExtras
    }
}
