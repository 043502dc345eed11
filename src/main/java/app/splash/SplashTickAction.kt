package app.splash

import app.adapter.DispatchHandler
import app.ads2.AdManager
import app.ads3.AdGate
import app.bridge.CallbackDispatcher
import app.dispatch.DispatchingCallback
import app.trace.TraceLog
import app.ui.click.DelegateFunction
import app.dispatch.ChatHostRef
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.app.act.SplashActivity
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5d2
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * SplashActivity 各tick事件的action类
 */
class SplashTickAction(
    private val activity: SplashActivity,
    private val stateRef: Ref.ObjectRef<String>,
    private val tracker: DelegateFunction
): (Long) -> Unit {
    override fun invoke(it: Long) {

        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", ""),
        )

        val progressBar = activity.progressBar
        if (progressBar != null) {
            val weight = it * 10
            val time = AdGate.getLastRequestTime()
            progressBar.progress = (weight / time).toInt()
        }
        Log.e(u69f_2.א("", ""), "splash show appopen,hasWindowFocus=" + activity.hasWindowFocus())
        // 广告已加载且窗口有焦点时展示开屏广告，否则重新请求
        if (AdManager.isAdLoaded(stateRef.element) && activity.hasWindowFocus()) {
            Log.i(u69f_2.א("", ""), u69f_2.א("", ""))
            val progressBar2 = activity.progressBar
            if (progressBar2 != null) {
                progressBar2.progress = 100
            }
            val state = stateRef.element

            TraceLog.beginTrace(
                u69f_2.א("", ""),
                u69f_2.א("", ""),
            )

            val reference = AtomicReference<Disposable?>(null)
            val tip_callback = RoomTipCallback(state, tracker, reference)
            val tag = u69f_2.א("", "")

            val adAdapter = AdManager.adapter
            if (adAdapter != null) {
                val iD = adAdapter.adPositionConverter.getAdUnitId(state)
                if (AdManager.loadedAds[iD] != null && AdManager.loadedAds[iD]!!.isValid()) {
                    val remove = AdManager.loadedAds.remove(iD)
                    remove?.show(activity, state, tag, tip_callback)
                    AdManager.requestAd(activity, state)
                    val vIntervalRange = Observable.interval(1L, 4L, TimeUnit.SECONDS).take(1L)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                    val new_callback = u5d2(tip_callback, 25)
                    val dispatch_handler = DispatchHandler(new_callback, 10)

                    val lambda_dispatcher = DispatchingCallback(activity, 18)

                    val disposable = vIntervalRange.subscribe(dispatch_handler, CallbackDispatcher(lambda_dispatcher, 12), ChatHostRef(activity, 2))

                    activity.mergeDisposable = disposable
                    reference.set(disposable)
                }
            }

            TraceLog.endTrace(
                u69f_2.א("", ""),
                u69f_2.א("", ""),
            )

            val disposable2 = activity.preloadDisposable
            if (disposable2 != null) {
                disposable2.dispose()
            }
        } else {
            AdManager.requestAd(activity, stateRef.element)
        }

        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", ""),
        )
    }
}
