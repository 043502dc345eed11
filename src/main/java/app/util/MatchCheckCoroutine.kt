/*
 * Checks with the server whether the current user may enter a match and routes the result to one
 * outcome. A failed call reports and toasts the server message. An allowed entry hands off to an
 * audio permission request. A female user without real-person auth gets the auth dialog, and any
 * other user short on coins gets a rewarded-ad dialog. Every other result is reported as a failure
 * with the response data as JSON, and the finally block clears MatchUtils.matchChecking on every
 * path, including early returns and exceptions.
 */
package app.util

import androidx.appcompat.app.AppCompatActivity
import app.image.JsonUtils
import app.config.CallTracker
import app.config.CallType
import app.network2.ApiProvider
import app.network2.UserApi
import router.Router
import app.session.UserInfoService
import app.util.SweetPermissionUtils as PermissionRequest
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.dialog.RealPersonAuthDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder

internal suspend fun matchCheckCoroutine(refer: String?) {
    try {
        val service = ApiProvider.createService(UserApi::class.java)
        val response = service.checkMatchEnter()
        if (!response.isSuccess) {
            ReportBuilder()
                .eventName("enter_match")
                .refer(refer)
                .label("fail")
                .actionParam(response.code.toString() + " " + response.message)
                .send()
            ToastHelper.showText(response.message)
            ToastHelper.showError(response.message)
            return
        }


        // The activity is needed later for its fragment manager; with no live top activity the
        // check ends silently.
        val activity = ActivityLifecycleManager.getTopActivity()
        if (activity == null || activity.isFinishing) {
            return
        }
        // A successful response with no body ends here without a report or toast.
        val data = response.body ?: return
        // A null isEnter counts as not allowed, so the checks below decide what the user sees.
        if (data.isEnter == true) {
            // Entering the match needs the permissions to be granted first
            val permissionRequest = PermissionRequest.permission(PermissionRequest.audioPermissions[0])
            // The match is entered only through this callback, after the permission result
            // arrives; the coroutine returns right away.
            permissionRequest.setCallback(DoEnterMatchPermissionCallback(refer))
            permissionRequest.request()
            return
        }

        val userInfo = UserInfoService.getUserInfo()
        // A null user info compares unequal to 0, and a null isAuth is not false, so both skip the
        // auth dialog.
        if (userInfo?.gender == 0 && data.isAuth  == false) {
            ReportBuilder()
                .eventName("enter_match")
                .refer(refer)
                .label("fail")
                .actionParam("need_auth")
                .send()
            val fm = (activity as? AppCompatActivity)?.supportFragmentManager
            if (fm != null) {
                RealPersonAuthDialogFragment.show(fm, "match")
            }
            return
        }

        // A missing user info makes isLady false, so that user falls into the coin check.
        val isLady = (UserInfoService.getUserInfo()?.gender == 0)
        if (!isLady && data.isCoinSuffcient == false) {
            ReportBuilder()
                .eventName("enter_match")
                .refer(refer)
                .label("fail")
                .actionParam("no_coin")
                .send()
            ToastHelper.showText(response.message)
            CallTracker.track(CallType.MATCH_CALL_3)
            val fm = (activity as? AppCompatActivity)?.supportFragmentManager
            if (fm != null) {
                try {
                    // Errors from looking up or showing the ad service are swallowed, so the coin
                    // branch still returns normally.
                    val rewardAds = Router.getService(RewardedAsService::class.java)
                    rewardAds?.showRewardedAdSayDialogFragment("match", "match_call")
                } catch (e: Exception) {
                }
            }
            return
        }

        // Reached when entry is refused for a reason not handled above; the whole data object is
        // logged as JSON for diagnosis.
        ReportBuilder()
            .eventName("enter_match")
            .refer(refer)
            .label("fail")
            .actionParam(JsonUtils.toJson(data))
            .send()
        ToastHelper.showText(response.message)
    } catch (e: Exception) {

        e.printStackTrace()
        ReportBuilder()
            .eventName("enter_match")
            .refer(refer)
            .label("fail")
            .actionParam(e.message)
            .send()
    } finally {
        MatchUtils.matchChecking = false
    }
}
