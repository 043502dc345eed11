/*
 * Base bottom sheet dialog fragment that collects RxJava subscriptions and disposes them when its
 * view is destroyed. It offers a LoadSir state view once registerLoadService wraps a view, shows
 * itself without throwing, and forwards dismissal to one optional callback.
 */
package com.talbetix.soulu.common.base

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import app.logging.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), Callback.OnReloadListener {
    var loadService: LoadService<*>? = null
    var compositeDisposable : CompositeDisposable? = null

    fun addDisposable(disposable: Disposable?): Boolean {
        if (compositeDisposable == null) compositeDisposable = CompositeDisposable()
        // The container is created even for a null argument; a null disposable is not added and
        // false is returned.
        return compositeDisposable!!.add(disposable ?: return false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (compositeDisposable != null && !compositeDisposable!!.isDisposed) {
            compositeDisposable!!.dispose()
        }
        // Clearing the field lets a later view made by the same fragment start a new container.
        compositeDisposable = null

    }

    override fun onReload(v: View?) {}
    fun registerLoadService(register: View?){

        loadService = LoadSir.getDefault().register(register, this)

    }

    @Suppress("UNCHECKED_CAST")
    fun showCallBack(ca: Class<*>?) {
        // No state view is shown before registerLoadService or for a null class.
        if (loadService != null && ca != null) {
             loadService?.showCallback(ca as Class<out Callback>)
        }

    }

    /** Shows the sheet; false when the framework refuses, e.g. after the state was saved. */
    fun showSafely(manager: FragmentManager, tag: String?): Boolean {
        return try {
            show(manager, tag)
            true
        } catch (e: Exception) {
            LogUtils.errorWithCause("BaseBottomSheetDialogFragment", "showSafely error", e)
            false
        }
    }

    private var dismissListener: (() -> Unit)? = null
    /**
     * A later call replaces the earlier listener; calling with no argument removes it.
     */
    fun setDismisslistener(listener: (() -> Unit)? = null) {
        dismissListener = listener

    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}
