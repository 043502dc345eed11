/*
 * Ties Rx subscriptions to the fragment's view and allows the dialog to be shown after state is
 * saved. Disposables added while the view exists are disposed in onDestroyView;
 * showAllowingStateLoss sets the show flags by reflection, then commits.
 */
package com.talbetix.soulu.common.dialog

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Field
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseAppCompatDialogFragment : AppCompatDialogFragment() {
    var disposables: CompositeDisposable? = null

    /**
     * Creates the composite on first use; a null disposable returns false and is not added.
     */
    fun addDisposable(disposable: Disposable?): Boolean {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        return disposables!!.add(disposable ?: return false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.dispose()
        }
        // Nulled because a disposed composite disposes anything added to it later; the next
        // addDisposable builds a fresh one.
        disposables = null
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        // Set DialogFragment's private show flags as show() would, then commit allowing state loss
        var field: Field
        try {
            field = DialogFragment::class.java.getDeclaredField("mDismissed")
            field.isAccessible = true
            field.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // Each field gets its own try, so a missing one only prints a trace and the commit still
        // happens.
        try {
            field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            field.isAccessible = true
            field.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
