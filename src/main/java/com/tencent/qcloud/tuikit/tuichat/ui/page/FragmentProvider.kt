/*
 * Wraps an existing fragment so every call returns that same instance.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
