package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Resolves the ViewModelStoreOwner from the fragment owner provider
class OwnerProvider(private val ownerProvider: FragmentOwnerProvider) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * Delegates on each call, so the owner is whatever the fragment provider returns.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke()
    }
}
