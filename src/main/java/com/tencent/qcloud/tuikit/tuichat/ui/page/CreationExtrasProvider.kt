/*
 * Supplies CreationExtras for a lazily resolved ViewModel owner. It uses an explicit producer
 * first, then the owner's defaults, and finally an empty set.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback applies only when extrasProducer itself is null. Reading
        // ownerDelegate.value resolves the owner at that point. An owner without default-factory
        // support yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
