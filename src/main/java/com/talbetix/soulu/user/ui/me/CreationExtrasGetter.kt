/*
 * Supplies the CreationExtras used when a view model is created: it resolves the lazy owner on
 * each call and returns that owner's default extras when it provides a default factory.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

@Suppress("PackageDirectoryMismatch")
class CreationExtrasGetter(private val lazy: Lazy<ViewModelStoreOwner>) :
    Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): CreationExtras {
        val owner = this.lazy.value
        // Any other owner gets CreationExtras.Empty instead.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
