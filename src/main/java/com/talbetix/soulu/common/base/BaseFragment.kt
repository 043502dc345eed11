/*
 * A fragment base class on top of FwBaseFragment that collects RxJava subscriptions in a composite
 * disposed with the view. It also keeps a main-looper Handler whose queued work is cleared in
 * onDestroy. Subclasses may register a LoadSir service whose retries arrive in onReload and whose
 * displayed state is switched by showCallBack. The loadService and handler accessors only wrap the
 * backing field in TraceLog calls. The untyped showCallBack overload forwards to the typed one.
 */
package com.talbetix.soulu.common.base

import android.os.Handler
import android.os.Looper
import android.view.View
import com.talbetix.framework.base.FwBaseFragment
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.trace.TraceLog

open class BaseFragment : FwBaseFragment(), Callback.OnReloadListener {
    /**
     * Null until registerLoadService or a subclass assigns it; showCallBack is a no-op while null.
     */
    var loadService: LoadService<*>? = null
        get() {
            TraceLog.beginTrace("getLoadService", "com/talbetix/soulu/common/base/BaseFragment")
            val result = field
            TraceLog.endTrace("getLoadService", "com/talbetix/soulu/common/base/BaseFragment")
            return result
        }
        set(value) {
            TraceLog.beginTrace("setLoadService", "com/talbetix/soulu/common/base/BaseFragment")
            field = value
            TraceLog.endTrace("setLoadService", "com/talbetix/soulu/common/base/BaseFragment")
        }
    /**
     * Created lazily by addDisposable and cleared in onDestroyView, so each view lifetime starts a
     * new composite.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Work posted here runs on the main thread. If a subclass swaps the handler through the
     * setter, onDestroy only clears the current one.
     */
    var handler = Handler(Looper.getMainLooper())
        get() {
            TraceLog.beginTrace("getHandler", "com/talbetix/soulu/common/base/BaseFragment")
            val result = field
            TraceLog.endTrace("getHandler", "com/talbetix/soulu/common/base/BaseFragment")
            return result
        }
        set(value) {
            TraceLog.beginTrace("setHandler", "com/talbetix/soulu/common/base/BaseFragment")
            field = value
            TraceLog.endTrace("setHandler", "com/talbetix/soulu/common/base/BaseFragment")
        }

    override fun onDestroy() {
        TraceLog.beginTrace("onDestroy", "com/talbetix/soulu/common/base/BaseFragment")
        super.onDestroy()
        // A null token removes every pending callback and message, so nothing posted runs after
        // the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        TraceLog.endTrace("onDestroy", "com/talbetix/soulu/common/base/BaseFragment")
    }

    override fun onDestroyView() {
        TraceLog.beginTrace("onDestroyView", "com/talbetix/soulu/common/base/BaseFragment")
        super.onDestroyView()
        // Disposes live subscriptions once the view is gone. The null assignment below lets later
        // adds create a new composite.
        if (compositeDisposable != null && !compositeDisposable!!.isDisposed) {
            compositeDisposable!!.dispose()
        }
        compositeDisposable = null
        TraceLog.endTrace("onDestroyView", "com/talbetix/soulu/common/base/BaseFragment")
    }

    override fun onReload(v: View?) {
        TraceLog.beginTrace("onReload", "com/talbetix/soulu/common/base/BaseFragment")
        /*Override to load data*/
        TraceLog.endTrace("onReload", "com/talbetix/soulu/common/base/BaseFragment")
    }

    fun addDisposable(disposable: Disposable?): Boolean {
        TraceLog.beginTrace("addDisposable", "com/talbetix/soulu/common/base/BaseFragment")
        // Unlike the dialog base, a null argument returns false before any composite is created.
        if (disposable == null) {
            TraceLog.endTrace("addDisposable", "com/talbetix/soulu/common/base/BaseFragment")
            return false
        }
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        // Returns the composite's add result, which is false when that composite is already
        // disposed.
        val bool = compositeDisposable!!.add(disposable)
        TraceLog.endTrace("addDisposable", "com/talbetix/soulu/common/base/BaseFragment")
        return bool
    }

    /**
     * Open so subclasses can register on a different view or with extra setup; the result replaces
     * any earlier service.
     */
    open fun registerLoadService(view: View?) {
        TraceLog.beginTrace("registerLoadService", "com/talbetix/soulu/common/base/BaseFragment")
        loadService = LoadSir.getDefault().register(view, this)
        TraceLog.endTrace("registerLoadService", "com/talbetix/soulu/common/base/BaseFragment")
    }

    /** The same for a callback class known only as a class, as the merged callbacks pass it. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("showCallBackOfClass")
    fun showCallBack(callBack: Class<*>?) = showCallBack(callBack as Class<out Callback?>?)

    /**
     * Open typed version that does the work; it does nothing when no service is registered or no
     * class is given.
     */
    open fun showCallBack(callBack: Class<out Callback?>?) {
        TraceLog.beginTrace("showCallBack", "com/talbetix/soulu/common/base/BaseFragment")
        if (loadService != null && callBack != null) {
            loadService!!.showCallback(callBack)
        }
        TraceLog.endTrace("showCallBack", "com/talbetix/soulu/common/base/BaseFragment")
    }
}
