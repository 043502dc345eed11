/*
 * A dialog base class that shows full screen and wraps each framework show and dismiss call in
 * try/catch, so failures are logged and not thrown. It also ties RxJava subscriptions to the
 * view's lifetime. Disposables passed to addDisposable go into a composite that is created on
 * demand and disposed in onDestroyView. A LoadSir service registered on a view sends retries to
 * onReload, which subclasses override, and showCallBack switches the state that service displays.
 * show(manager, tag) asks checkScene first and only then goes through showSafe. A listener set
 * through setDismissListener runs after each dismissal, and every method is bracketed by TraceLog
 * begin and end calls.
 */
package com.talbetix.soulu.common.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.talbetix.soulu.R
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import app.logging.LogUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.trace.TraceLog

open class BaseDialogFragment : DialogFragment(), Callback.OnReloadListener {
    /**
     * Stays null until registerLoadService runs, and showCallBack does nothing while it is null.
     */
    @JvmField
    var loadService: LoadService<*>? = null
    /**
     * Created by addDisposable on first use, then disposed and set back to null in onDestroyView,
     * so each view lifetime gets its own composite.
     */
    @JvmField
    var compositeDisposable: CompositeDisposable? = null
    /**
     * Exposed as a plain Java field, so it can be set directly or through setDismissListener;
     * onDismiss calls it.
     */
    @JvmField
    var dismissListener: (() -> Unit)? = null
    /**
     * Creates the composite even when the argument is null, and then returns false for null.
     * Otherwise it returns the composite's add result, which in RxJava is false, with the
     * disposable disposed, if the composite has already been disposed.
     */
    fun addDisposable(disposable: Disposable?): Boolean {
        TraceLog.beginTrace("addDisposable", "com/talbetix/soulu/common/base/BaseDialogFragment")
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        val bRst = if (disposable != null) compositeDisposable!!.add(disposable) else false
        TraceLog.endTrace("addDisposable", "com/talbetix/soulu/common/base/BaseDialogFragment")
        return bRst
    }

    override fun dismiss() {
        TraceLog.beginTrace("dismiss", "com/talbetix/soulu/common/base/BaseDialogFragment")
        // Any exception from the framework dismiss, such as one thrown when state is already
        // saved, is logged and swallowed. The caller cannot tell that the dialog stayed open.
        try {
            super.dismiss()
        } catch (e: Exception) {
            LogUtils.errorWithCause("BaseDialogFragment", "dismiss error", e)
        }
        TraceLog.endTrace("dismiss", "com/talbetix/soulu/common/base/BaseDialogFragment")
    }

    override fun dismissAllowingStateLoss() {
        TraceLog.beginTrace("dismissAllowingStateLoss", "com/talbetix/soulu/common/base/BaseDialogFragment")
        // Same guard as dismiss: failures are logged only.
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            LogUtils.errorWithCause("BaseDialogFragment", "dismissAllowingStateLoss error", e)
        }
        TraceLog.endTrace("dismissAllowingStateLoss", "com/talbetix/soulu/common/base/BaseDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/base/BaseDialogFragment")
        super.onCreate(savedInstanceState)
        // Applied in onCreate because the style has to be set before the framework builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/base/BaseDialogFragment")
    }

    override fun onDestroyView() {
        TraceLog.beginTrace("onDestroyView", "com/talbetix/soulu/common/base/BaseDialogFragment")
        super.onDestroyView()
        // Disposes pending subscriptions when the view goes away. Clearing the field makes a later
        // addDisposable start a fresh composite and not add to a dead one.
        if (compositeDisposable != null && !compositeDisposable!!.isDisposed) {
            compositeDisposable!!.dispose()
        }
        compositeDisposable = null
        TraceLog.endTrace("onDestroyView", "com/talbetix/soulu/common/base/BaseDialogFragment")
    }

    override fun onDismiss(dialog: DialogInterface) {
        TraceLog.beginTrace("onDismiss", "com/talbetix/soulu/common/base/BaseDialogFragment")
        super.onDismiss(dialog)
        // Runs after the framework's own dismiss handling. Nothing happens when no listener is
        // set.
        dismissListener?.invoke()
        TraceLog.endTrace("onDismiss", "com/talbetix/soulu/common/base/BaseDialogFragment")
    }

    /**
     * LoadSir calls this when a callback view registered with this listener is tapped; the base
     * version does nothing.
     */
    override fun onReload(v: View?) {
        TraceLog.beginTrace("onReload", "com/talbetix/soulu/common/base/BaseDialogFragment")
        /*Override to load data*/
        TraceLog.endTrace("onReload", "com/talbetix/soulu/common/base/BaseDialogFragment")
    }

    fun registerLoadService(view: View?) {
        TraceLog.beginTrace("registerLoadService", "com/talbetix/soulu/common/base/BaseDialogFragment")
        // Wraps the given view in LoadSir's default setup with this fragment as reload listener;
        // calling it again replaces the stored service.
        loadService = LoadSir.getDefault().register(view, this)
        TraceLog.endTrace("registerLoadService", "com/talbetix/soulu/common/base/BaseDialogFragment")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        TraceLog.beginTrace("show", "com/talbetix/soulu/common/base/BaseDialogFragment")
        // When checkScene returns false the dialog is silently not shown.
        if (checkScene()) {
            showSafe(manager, tag)
        }
        TraceLog.endTrace("show", "com/talbetix/soulu/common/base/BaseDialogFragment")
    }

    /**
     * Hook that subclasses override to block showing; the base version always allows it.
     */
    open fun checkScene(): Boolean {
        TraceLog.beginTrace("checkScene", "com/talbetix/soulu/common/base/BaseDialogFragment")
        TraceLog.endTrace("checkScene", "com/talbetix/soulu/common/base/BaseDialogFragment")
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun showCallBack(callBack: Class<*>?) {
        TraceLog.beginTrace("showCallBack", "com/talbetix/soulu/common/base/BaseDialogFragment")
        if (callBack != null && loadService != null) {
            // Skipped when registerLoadService has not run or no class is given.
            loadService!!.showCallback(callBack as Class<out Callback>)
        }
        TraceLog.endTrace("showCallBack", "com/talbetix/soulu/common/base/BaseDialogFragment")
    }

    fun setDismissListener(listener: (() -> Unit)?) {
        TraceLog.beginTrace("setDismisslistener", "com/talbetix/soulu/common/base/BaseDialogFragment")
        dismissListener = listener
        TraceLog.endTrace("setDismisslistener", "com/talbetix/soulu/common/base/BaseDialogFragment")
    }

    /**
     * Returns true when the framework show returned without throwing. That show only commits a
     * transaction, so true does not mean the dialog is already visible.
     */
    fun showSafe(manager: FragmentManager, tag: String?): Boolean {
        TraceLog.beginTrace("showSafe", "com/talbetix/soulu/common/base/BaseDialogFragment")
        val bRst = try {
            super.show(manager, tag)
            true
        } catch (e: Exception) {
            LogUtils.errorWithCause("BaseDialogFragment", "showSafe error", e)
            false
        }
        TraceLog.endTrace("showSafe", "com/talbetix/soulu/common/base/BaseDialogFragment")
        return bRst
    }

    /**
     * Final, so subclasses cannot remove the exception guard; errors are logged and the call
     * returns normally.
     */
    final override fun showNow(manager: FragmentManager, tag: String?) {
        TraceLog.beginTrace("showNow", "com/talbetix/soulu/common/base/BaseDialogFragment")
        try {
            super.showNow(manager, tag)
        } catch (e: Exception) {
            LogUtils.errorWithCause("BaseDialogFragment", "showNow error", e)
        }
        TraceLog.endTrace("showNow", "com/talbetix/soulu/common/base/BaseDialogFragment")
    }

    /**
     * Returns the framework's commit result, or 0 when it threw. Final for the same reason as
     * showNow.
     */
    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        TraceLog.beginTrace("show", "com/talbetix/soulu/common/base/BaseDialogFragment")
        val res = try {
            super.show(transaction, tag)
        } catch (e: Exception) {
            LogUtils.errorWithCause("BaseDialogFragment", "show error", e)
            0
        }
        TraceLog.endTrace("show", "com/talbetix/soulu/common/base/BaseDialogFragment")
        return res
    }
}
