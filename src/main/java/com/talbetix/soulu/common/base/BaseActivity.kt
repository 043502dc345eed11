/*
 * Shared base for the app's activities: it applies the saved app language before and during the
 * activity's life and reports page start and end events with the visible time. It also owns the
 * lifetimes of a main-thread Handler, RxJava subscriptions and a lazily made loading dialog, and
 * releases the Handler's pending work and the subscriptions in onDestroy. Subclasses opt into
 * reporting by returning a page name, and into LoadSir state views by calling registerLoadService
 * before showCallBack.
 */
package com.talbetix.soulu.common.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.event5.FlutterResultEvent
import app.helper.CustomerServiceMsgHelper
import app.config.RemoteConfig
import app.helper.ThemeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import app.image.EventBus2
import com.talbetix.framework.base.FwBaseActivity
import com.talbetix.soulu.common.notify.TalkTalkNotification
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.utils.LoadingUtils
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivity : FwBaseActivity(),Callback.OnReloadListener {

    /**
     * Bound to the main looper; onDestroy clears every pending message and callback on it,
     * including those posted by the customer-service helper that receives it in onCreate.
     */
    @get:JvmName("handlerValue") @set:JvmName("handlerValue") var handler: Handler = Handler(Looper.getMainLooper())
    private var loadService: LoadService<*>? = null
    private var registerView: View ? = null
    /**
     * Wall-clock time of the last onResume, the start point for the page_end read time.
     */
    private var onResumeTime: Long =0

    fun getHandler(): Handler {
        return handler
    }

    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    fun getLoadService(): LoadService<*>? {
        return loadService
    }

    fun setLoadService(loadService: LoadService<*>?) {
        this.loadService = loadService
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with resources for the stored language, so resources resolve in
        // that language from the first lookup.
        super.attachBaseContext(ThemeUtils.updateResources(newBase, ThemeUtils.getAppLanguage()))
    }

    open fun showPush(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!RemoteConfig.translateBtnShowList.isNullOrEmpty() && showPush()) {
            // The helper is made only when the remote list is non-empty and the subclass has not
            // turned showPush off; its subscriptions go into this activity's container.
            CustomerServiceMsgHelper(this, handler, this::addDisposable)
        }
        initLanguage()
        // Re-apply the language whenever the event is posted on the bus
        EventBus2.Holder.instance.observe(FlutterResultEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    initLanguage()
                },
                {
                },
            ).apply { addDisposable(this) }
    }

    fun initLanguage() {
        ThemeUtils.changeLanguage(this, ThemeUtils.getAppLanguage())
    }

    open fun getPageName(): String? {
        return null
    }

    open fun needShowPopMsg(notification: TalkTalkNotification?): Boolean {
        return true
    }

    fun registerLoadService(register: View?) {
        this.registerView = register
        loadService = LoadSir.getDefault().register(register, this)
    }

    @Suppress("UNCHECKED_CAST")
    fun showCallBack(ca: Class<*>?) {
        // Does nothing until registerLoadService has run; posting defers the switch to the view's
        // message queue.
        if (registerView != null) {
            registerView?.post(Runnable {
                loadService?.showCallback(ca as Class<out Callback>?)
            })
        }
    }

    override fun onReload(v: View?) {
    }

    private var baseLoadingDialog: CustomViewDialog? = null

    /** Shows the activity's loading dialog (made on first use). */
    fun showLoading() {
        if (baseLoadingDialog == null) baseLoadingDialog = LoadingUtils.showLoadingDialog(this) else baseLoadingDialog?.show()
    }

    fun dismissLoading() {
        baseLoadingDialog?.dismiss()
    }

    fun hideLoading() = dismissLoading()

    override fun onResume() {
        super.onResume()
        isResume = true
        initLanguage()
        onResumeTime = System.currentTimeMillis()
        report("page_start", null)
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        // Read time is the elapsed milliseconds since the last resume, sent as text: resumed at
        // 10000 and paused at 13500 gives "3500".
        report(
            "page_end",
            (System.currentTimeMillis() - onResumeTime).toString()
        )
    }

    @get:JvmName("isResumeValue") @set:JvmName("isResumeValue") var isResume = false
    private var compositeDisposable : CompositeDisposable? = null
    fun addDisposable(disposable: Disposable): Boolean {
        if (compositeDisposable == null) compositeDisposable =
            CompositeDisposable()
        return compositeDisposable!!.add(disposable)
    }

    /** RxJava 3 subscriptions end with the same container. */
    fun addDisposable(disposable: io.reactivex.rxjava3.disposables.Disposable): Boolean =
        addDisposable(io.reactivex.disposables.Disposables.fromAction { disposable.dispose() })

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // Disposing ends every subscription added through either addDisposable overload; the field
        // is then cleared.
        if (compositeDisposable != null && !compositeDisposable!!.isDisposed()) {
            compositeDisposable!!.dispose()
        }
        compositeDisposable = null
    }

    fun report(eventName: String, readTime: String?) {
        val sourceClass = getPageName()
        if (sourceClass != null) {
            // Only page_start updates SmartBaseFragment's current page; reports are skipped
            // entirely when getPageName returns null, which is the default.
            if ("page_start" == eventName) {
                SmartBaseFragment.setCurrentPage(sourceClass)
            }
            // The same builder instance is reused for every report, its fields set anew on each
            // call before sending.
            val builder = pageReportBuilder
                .eventName(eventName)
                .refer(sourceClass)
                .readTime(readTime)
                .extra1(SmartBaseFragment.prePageName)
            builder.send()
        }
    }

    fun isResume(): Boolean {
        return isResume
    }

    fun setResume(resume: Boolean) {
        isResume = resume
    }

    @get:JvmName("pageReportBuilderValue") val pageReportBuilder: ReportBuilder = ReportBuilder()
    fun getPageReportBuilder(): ReportBuilder {
        return pageReportBuilder
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A fresh empty bundle goes to the superclass, so the state it saves never reaches
        // outState, which stays as the caller passed it.
        super.onSaveInstanceState(Bundle())
    }

    companion object {
        /** The language subscription's error handler: a bus error is dropped. */
        @JvmStatic
        fun ignoreError(err: Throwable) {
        }
    }
}
