package app.splash

import android.support.v4.media.u5d1_2
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.core.state.u5d0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.u5de_2
import androidx.media3.common.u5f0_2
import app.banner.BannerItem
import app.image.DensityUtils
import app.image.ImageLoader
import app.image.StatusBarUtils
import app.relation.dialog.RelationDialogClickListener
import app.splash.SplashConfigHolder
import app.vellemex.ViewBindingFactory2
import app.trace.TraceLog
import app.ui.click2.MultiGameFunction
import app.util.Analytics
import app.util.CameraPermissionCallback
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.R
import com.talbetix.soulu.app.act.SplashActivity
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.SwitchClickListener as u5d4
import action.PendingAction
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CommonHelper

/**
 * SplashActivity 初始化活动闪屏的协程
 */
class ActiveSplashCoroutine(
    private val activity: SplashActivity,
    private val bannerPair: Pair<Boolean, BannerItem?>,
    private val step: SplashConfigHolder.Step
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", ""),
        )
        val banner = bannerPair.second!!
        val stepAction = ViewBindingFactory2(step, 3)

        TraceLog.beginTrace(
            CommonHelper.lookupString("", "", u69f_2.א("", ""), "", ""),
            u69f_2.א("", ""),
        )
        val banner_id = banner.bannerId
        val banner_text = banner.image

        Analytics.logReport(
            u69f_2.א("", ""),
            u69f_2.א("", ""),
            u69f_2.א("", ""),
            null,
            null,
            null,
            banner_id,
            banner_text,
            null,
            1848,
            null,
            null,
        )

        val iv_splash = activity.findViewById<ImageView>(R.id.iv_splash)!!
        val go_activity = activity.findViewById<TextView>(R.id.goActivity)!!
        val layoutParams = go_activity.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        layoutParams.topMargin = DensityUtils.dpToPx(16) + statusBarHeight
        go_activity.layoutParams = layoutParams
        ImageLoader.loadUrl(iv_splash, banner.text)

        // 每秒一次、共6次的倒计时
        val vIntervalRange = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(6L)
        val function1 = MultiGameFunction(5)
        val VThreadFactory = vIntervalRange.map(u5f0_2(function1, 15)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val subscribe_update_text_fn = SplashTextUpdater(stepAction, activity, go_activity)
        val subscribe_updater = u5d0_2(subscribe_update_text_fn, 17)

        val error_handler_finish_activity = CameraPermissionCallback(stepAction, 18)

        activity.initDisposable = VThreadFactory.subscribe(subscribe_updater, u5de_2(error_handler_finish_activity, 11))

        go_activity.setOnClickListener(
            u5d4(
                7,
                activity,
                PendingAction(stepAction)
            )
        )
        iv_splash.setOnClickListener(
            RelationDialogClickListener(
                banner,
                activity,
                stepAction,
                2
            )
        )

        TraceLog.endTrace(
            u5d1_2.ה("", "", u69f_2.א("", ""), "", ""),
            u69f_2.א("", ""),
        )

        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", ""),
        )
    }
}
