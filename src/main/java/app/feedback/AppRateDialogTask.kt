/*
 * Shows the rating dialog only after three checks pass in order: a remote-config user state, an
 * unset stored never-again flag, and a server verdict based on today's usage counts. Any failed
 * check returns false without showing anything.
 */
package app.feedback

import androidx.fragment.app.FragmentActivity
import app.BaseApplication
import app.bridge.DelegateInvoker
import app.config.AppRateParam
import app.config.RemoteConfig
import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import app.network2.ApiProvider
import app.network2.UserApi
import app.trace.TraceLog
import app.util.SpProvider
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.appscore.AppRateDialog

class AppRateDialogTask : DialogTask {
    override fun getPriority(): Float = 2f

    override suspend fun show(): Boolean {
        val context = BaseApplication.context
        if (!RemoteConfig.isUserShowState(BaseApplication.context)) return false
        val initSp = SpProvider.getSp(
            "getInitSp",
            "com/talbetix/soulu/common/utils/SpUtils",
            "sp_init",
            "getInstance(...)"
        )
        TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
        // A missing key counts as false, so the dialog stays eligible until the flag is written.
        if (initSp.preferences.getBoolean("app_rate_dialog_show", false)) return false // 不再显示
        // Any exception from the request becomes a null response, which the next check treats as
        // not met.
        val response = try {
            val service = ApiProvider.createService(UserApi::class.java)
            service.getPraiseRemind(
                AppRateParam.getPostLikeNumToday(),
                AppRateParam.getPostCommentNum(),
                AppRateParam.getOpenAppNumToday()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Needs both a successful response and a body of exactly true; a null body fails.
        if (response?.isSuccess() != true || response?.body != true) return false // 不满足条件
        val topActivity = ActivityLifecycleManager.getTopActivity() as? FragmentActivity
        // Without a top FragmentActivity there is no fragment manager to show the dialog with.
        val fragmentManager = topActivity?.supportFragmentManager ?: return false
        return AppRateDialog().let { dialog ->
            dialog.dismissListener = { DelegateInvoker(this@AppRateDialogTask).invoke() }
            dialog.showSafe(fragmentManager, "AppRateDialog")
        }
    }

    override fun checkScene(scene: Scene?): Boolean {
        return true
    }
}
