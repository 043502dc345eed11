/*
 * Gets the fragment from the getter and casts it to ViewModelStoreOwner. If the object is not one,
 * the cast throws ClassCastException.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

@Suppress("PackageDirectoryMismatch")
class ViewModelStoreOwnerGetter(private val fragmentGetter: FragmentGetter) :
    Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): ViewModelStoreOwner {
        return this.fragmentGetter.invoke() as ViewModelStoreOwner
    }
}
