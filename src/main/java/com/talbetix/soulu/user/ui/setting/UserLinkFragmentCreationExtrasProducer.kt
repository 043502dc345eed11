/*
 * Resolves a lazily held view-model owner and returns the creation extras for building a view
 * model inside it. If the owner also supplies a default factory, its default extras are used;
 * otherwise the result is CreationExtras.Empty. The work sits inside two trace sections, both
 * closed before the value is returned.
 */
package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import kotlin.Lazy
import app.trace.TraceLog

/**
 * The owner is kept as a plain Any and cast back to a Lazy on each call.
 */
class UserLinkFragmentCreationExtrasProducer(ownerProducer: Lazy<*>) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val ownerProducer: Any = ownerProducer

    override fun invoke(): Any? {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$13")
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$13")
        // Reading value forces the Lazy on the first call and reuses its result after that. The
        // cast throws ClassCastException if the produced object is not a ViewModelStoreOwner.
        val owner = (ownerProducer as Lazy<*>).value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? =
            if (owner is HasDefaultViewModelProviderFactory) {
                owner
            } else {
                null
            }
        // A plain ViewModelStoreOwner without a default factory falls through to
        // CreationExtras.Empty, so creation never receives null extras.
        val creationExtras: CreationExtras? = if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        TraceLog.endTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$13")
        TraceLog.endTrace("invoke", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$special\$\$inlined\$viewModels\$default\$13")
        return creationExtras
    }
}
