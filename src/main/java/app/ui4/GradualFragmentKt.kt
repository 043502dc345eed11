/*
 * Gives GradualFragment a helper that returns a new plain View with 0-by-0 layout params, built on
 * the fragment's context.
 */
@file:JvmName("GradualFragmentKt")

package app.ui4

import android.view.View
import android.view.ViewGroup
import com.talbetix.soulu.user.base.GradualFragment

fun GradualFragment.getEmptyView() :View{
    return View(context).apply {
        layoutParams = ViewGroup.LayoutParams(0, 0)
    }
}
