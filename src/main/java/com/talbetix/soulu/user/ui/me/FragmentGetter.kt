/*
 * A zero-argument function that returns the same HomePageMeV2Fragment it was given on every call.
 */
package com.talbetix.soulu.user.ui.me

import kotlin.jvm.internal.Lambda

@Suppress("PackageDirectoryMismatch")
class FragmentGetter(private val fragment: HomePageMeV2Fragment) :
    Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any {
        return this.fragment
    }
}
