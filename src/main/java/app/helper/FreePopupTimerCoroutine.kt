/*
 * Fetches free-popup info from the user API and shows a FreePopupDialog on the top activity when
 * the result still belongs to the user this task was created for. run is the entry point. It calls
 * showFreePopupDialog, which checks isShowDialog first. Once a signed-in user is found, run ends
 * by clearing the helper's disposables.
 */
package app.helper

import android.app.Activity
import android.text.TextUtils
import app.network2.ApiProvider
import app.network2.UserApi
import app.session.UserInfoService
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.FreePopupInfo
import com.talbetix.soulu.common.dialog.FreePopupDialog
import com.talbetix.soulu.common.flutter.FwFlutterFragmentActivity

/**
 * 定时任务：拉取免费弹窗信息，用户未切换时在当前页面弹出
 */
class FreePopupTimerCoroutine(
    private val userId: String,
    private val helper: FreePopupHelper
) {

    suspend fun run() {
        val self = UserInfoService.getUserInfo()?.userId
        if (self.isNullOrEmpty()) return
        val response = try {
            ApiProvider.createService(UserApi::class.java).getFreePopup()
        } catch (e: Exception) {
            null
        }
        // The second read of the current user drops the result if the account changed during the
        // request. A failed or thrown request leaves response null.
        if (response != null && response.isSuccess && userId == UserInfoService.getUserInfo()?.userId) {
            val info = response.body
            if (info != null && !info.userId.isNullOrEmpty()) {
                if (helper.retryCount < 3) {
                    showFreePopupDialog(info)
                }
            }
        }
        // This is reached whether or not a dialog was shown, so the disposables are released on
        // every path past the signed-in check.
        helper.removeDisposable()
    }

    private fun showFreePopupDialog(info: FreePopupInfo) {
        val activity = ActivityLifecycleManager.getTopActivity() ?: return
        if (!isShowDialog(activity)) return
        // Exceptions from building or showing the dialog are swallowed, so they don't reach the
        // caller.
        try {
            FreePopupDialog.Builder()
                .setContext(activity)
                .setFreePopupInfo(info)
                .create()
                ?.show()
        } catch (e: Exception) {
        }
    }

    private fun isShowDialog(activity: Activity): Boolean {
        if (activity.isFinishing || activity.isDestroyed) return false
        if (activity is FwFlutterFragmentActivity) {
            val path = activity.intent?.getStringExtra("path")
            // Flutter host pages are excluded by route path: a path such as /game_center_page?x=1
            // matches through contains.
            if (path?.contains("/game_center_page", false) == true) return false
        }
        for (name in helper.excludedActivities) {
            val className = activity::class.qualifiedName
            // Matching is a substring test on the qualified class name, so an entry like
            // com.talbetix.soulu.login.act excludes every class whose name contains it.
            if (!TextUtils.isEmpty(className) && className != null && className.contains(name, false)) {
                return false
            }
        }
        return true
    }
}
