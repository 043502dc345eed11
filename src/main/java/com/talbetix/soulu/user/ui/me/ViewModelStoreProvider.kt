/*
 * Provides a ViewModelStore on demand by calling CallbackHub.obtainViewModelStore with the lazy
 * and fixed method and class name strings.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import app.util.CallbackHub

@Suppress("PackageDirectoryMismatch")
class ViewModelStoreProvider(private val lazy: Lazy<*>) :
    Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): ViewModelStore {
        // The lazy is passed on without being read here, so resolving it is left to this call.
        return CallbackHub.obtainViewModelStore(
            lazy,
            "invoke",
            "com/talbetix/soulu/user/ui/me/HomePageMeV2Fragment\$special\$\$inlined\$viewModels\$default\$13",
            "invoke",
            "com/talbetix/soulu/user/ui/me/HomePageMeV2Fragment\$special\$\$inlined\$viewModels\$default\$13",
        )
    }
}
