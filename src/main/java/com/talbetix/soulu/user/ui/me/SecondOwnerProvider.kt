package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Resolves the ViewModelStoreOwner from the fragment owner provider
class SecondOwnerProvider(private val ownerProvider: SecondFragmentOwnerProvider) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * Delegates on each call, so the owner is whatever the second fragment provider returns.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke()
    }
}
