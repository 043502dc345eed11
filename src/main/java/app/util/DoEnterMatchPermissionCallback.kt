/*
 * A permission callback for entering matching. On denial it reports an enter_match failure with
 * no_mic_perm and shows a toast. On grant it reports success and navigates to
 * /match/MatchActivity, with refer as the from extra, through the application context. The denial
 * path matches the one inside MatchUtils.enterMatchActivity, but on grant this one navigates
 * directly and does not go through matchCheck.
 */
package app.util

import app.BaseApplication
import app.trace.TraceLog
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import router.Router
import app.session.UserInfoService

class DoEnterMatchPermissionCallback(
    private val refer: String?
) : PermissionUtils.FullCallback {
    override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
        TraceLog.beginTrace("onDenied", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$doEnterMatch\$1")
        ReportBuilder().eventName("enter_match").refer(refer).label("fail").actionParam("no_mic_perm").send()
        val ui = UserInfoService.getUserInfo()
        // User info is read again at denial time. Missing info, or a gender other than 0, picks
        // home_match_loading13; gender 0 picks home_match_loading14.
        ToastHelper.showStringResToast(
            if (ui == null || ui.gender != 0) R.string.home_match_loading13 else R.string.home_match_loading14
        )
        TraceLog.endTrace("onDenied", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$doEnterMatch\$1")
    }

    override fun onGranted(permissionsGranted: MutableList<String>) {
        TraceLog.beginTrace("onGranted", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$doEnterMatch\$1")
        ReportBuilder().eventName("enter_match").refer(refer).label("success").send()
        Router.getInstance().build("/match/MatchActivity").withString("from", refer).navigation(BaseApplication.context)
        TraceLog.endTrace("onGranted", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$doEnterMatch\$1")
    }
}
