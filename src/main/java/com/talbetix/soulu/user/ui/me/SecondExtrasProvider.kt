/*
 * Reads the lazy owner and yields its default creation extras. Empty extras are used if the owner
 * does not implement HasDefaultViewModelProviderFactory.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Supplies the owner's default creation extras, or empty extras
class SecondExtrasProvider(private val lazy: Lazy<*>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazy.value as ViewModelStoreOwner
        // The as? cast gives null for owners without a default factory, which selects the Empty
        // fallback below.
        val hasExtras = owner as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
