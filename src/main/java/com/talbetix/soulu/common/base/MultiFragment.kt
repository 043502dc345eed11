/*
 * Helpers that place child fragments and dialogs through this fragment's childFragmentManager.
 */
package com.talbetix.soulu.common.base

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

abstract class MultiFragment() : SmartBaseFragment() {
    //添加fragment
    fun addFragment(@IdRes containerViewId: Int, fragment: Fragment, tag: String? = "") {
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(containerViewId, fragment, tag)
        // commit is asynchronous; the fragment is added when the manager next runs its pending
        // transactions.
        transaction.commit()
    }

    fun showDialog(dialogFragment: DialogFragment, tag: String? = "") {
        try {
            // Any exception from show is swallowed, leaving the dialog unshown.
            dialogFragment.show(childFragmentManager, tag)
        } catch (e: Exception) {
        }
    }
}
