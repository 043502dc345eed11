@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.splash

import app.dispatch2.CallbackDispatcher
import app.ads3.AdGate
import app.ads2.AdManager
import android.view.View
import android.widget.ProgressBar
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.R
import com.talbetix.soulu.app.act.SplashActivity
import unnamed.CommonHelper
import app.ui.ResultEventDispatcher
import app.ui.click.DelegateFunction
import app.ui.click2.LambdaDispatcher3
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import app.splash.SplashConfigHolder
import app.trace.TraceLog

@DebugMetadata(c = "com.talbetix.soulu.app.act.SplashActivity\$initActiveSplash\$1\$2", f = "SplashActivity.kt", l = [], m = "invokeSuspend")
internal class ActiveSplashLambda(
    private val activity: SplashActivity,
    private val adCallback: SplashConfigHolder.Step,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        val instance = ActiveSplashLambda(activity, adCallback, completion as Continuation<Any?>)
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        return instance
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        val p1: kotlinx.coroutines.CoroutineScope = p1 as kotlinx.coroutines.CoroutineScope
        val p2: Continuation<Any?> = p2 as Continuation<Any?>

        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        val result = (create(p1, p2) as ActiveSplashLambda).invokeSuspend(Result.success(Unit))
        TraceLog.endTrace(
            android.support.v4.media.u5d1_2.ה(
                "edZKb/ug+Wh22Agz/LTzcTXYVzC8oPxwNepXLPKy90V5zU42+rXmIHPXTjTSouttbNx0MP+g7Gw+\niANy\n",
                "GrknQJPBnwQ=\n",
                u69f_2.א("", ""),
                "Nb3k0zJC\n",
                "XNOSvFknCHE=\n"
            ),
            u69f_2.א("", "")
        )
        return result
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        result.throwOnFailure()

        val failAd = DelegateFunction(this.adCallback, 28)
        val hashKey = CommonHelper.lookupString(
            "",
            "",
            u69f_2.א("", ""),
            "",
            ""
        )
        TraceLog.beginTrace(
            hashKey,
            u69f_2.א("", "")
        )
        if (!AdManager.initialized) {
            failAd()
            TraceLog.endTrace(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
        } else {
            var ref = Ref.ObjectRef<String>().apply { element = u69f_2.א("", "") }
            var adGate = AdGate
            if (adGate.isUserAnchor()) {
                ref = ref.apply { element = u69f_2.א("", "") }
            }
            adGate = AdGate
            if (!adGate.canShowAdPosition(ref.element)) {
                failAd()
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            } else {
                val adManager = AdManager
                val aParams = adManager.buildAdParams(
                    ref.element,
                    u69f_2.א("", ""),
                    adManager.isAdLoaded(ref.element)
                )
                AdManager.reportAdEvent(aParams, "hfl_ad_need_show")
                val splashProgressBar = activity.findViewById<ProgressBar>(R.id.progressbar)
                activity.progressBar = splashProgressBar
                if (splashProgressBar != null) {
                    splashProgressBar.progress = 0
                }
                val progressView: View? = activity.progressBar
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE)
                }
                val intervalSource = io.reactivex.Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                // one tick per 100 ms for the configured number of seconds, plus the initial tick
                val takeCount = AdGate.getLastRequestTime() * 10 + 1L
                val preloadDisposable = intervalSource.take(takeCount)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                activity.preloadDisposable = preloadDisposable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ResultEventDispatcher(SplashTickAction(activity, ref, failAd), 7),
                        androidx.media3.common.u5d8_2(LambdaDispatcher3(failAd, 19), 12),
                        CallbackDispatcher(failAd, 18))
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
        }
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        return Unit
    }
}
