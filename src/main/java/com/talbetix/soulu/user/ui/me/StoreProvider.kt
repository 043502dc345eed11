/*
 * Delegates the store lookup for the lazy owner to CallbackHub.obtainViewModelStore, passing fixed
 * name strings. It returns that result unchanged, and nothing here reads the lazy.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import app.util.CallbackHub

// Supplies the ViewModelStore of the lazily resolved owner
class StoreProvider(private val lazy: Lazy<*>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return CallbackHub.obtainViewModelStore(lazy, "invoke", "com/talbetix/soulu/user/ui/me/HomePageMeV2Fragment\$special\$\$inlined\$viewModels\$default\$3", "invoke", "com/talbetix/soulu/user/ui/me/HomePageMeV2Fragment\$special\$\$inlined\$viewModels\$default\$3")
    }
}
