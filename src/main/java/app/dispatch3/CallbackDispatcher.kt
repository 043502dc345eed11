package app.dispatch3

import androidx.paging.LoadStates
import app.common.GameAccessManager
import app.config.AppConfig
import app.event5.ReportEvent
import router.Router
import app.router.ServiceRouter
import app.session.UserInfoService
import app.trace.TraceLog
import app.user.model.MateInfoModel
import app.util.LanguageHelper
import app.util.ThreadUtils
import app.util.ToastHelper
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.R
import com.talbetix.soulu.app.GameBundleRefreshTask
import com.talbetix.soulu.app.MainActivity
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.service.BraraLioService
import com.talbetix.soulu.common.service.GameService
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity

class CallbackDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {
    constructor(ctx: MainActivity) : this(1)

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val err = arg as Throwable
            BaseActivity.ignoreError(err)
        }
        1 -> {
            val hasAccess = arg as Boolean
            TraceLog.beginTrace(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            if (hasAccess) {
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                u69f_2.א("", "")
                u69f_2.א("", "")
                ThreadUtils.schedule(GameBundleRefreshTask(0), 5000)
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                GameAccessManager.refreshAccessGames()
            }
            TraceLog.endTrace(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            Unit
        }
        2 -> {
            val roomId = arg as String
            TraceLog.beginTrace("SHARE_NEW_URL\$lambda\$23", "com/talbetix/soulu/common/config/CommonConfigKt")
            val result =
                "${AppConfig.scheme}://${AppConfig.getHost()}/share?lang=${LanguageHelper.getLang()}&roomId=$roomId&shareUserId=${UserInfoService.getUserInfo()?.userId}"
            TraceLog.endTrace("SHARE_NEW_URL\$lambda\$23", "com/talbetix/soulu/common/config/CommonConfigKt")
            result
        }
        3 -> {
            val event = arg as ReportEvent
            TraceLog.beginTrace("_init_\$lambda\$0", "com/talbetix/soulu/home/room/HomePageViewModel")
            if (ActivityLifecycleManager.isForeground) {
                val gameService = ServiceRouter.getService(GameService::class.java)
                if (gameService?.isInSideGamePage() != true) {
                    (Router.getInstance()
                        .build("/game_func/OpenGanmBankDialogServiceImpl")
                        .navigation() as BraraLioService)
                        .openBraraLioDialogFragment(false, "deposit")
                }
            }
            TraceLog.endTrace("_init_\$lambda\$0", "com/talbetix/soulu/home/room/HomePageViewModel")
            Unit
        }
        4 -> {
            val userInfo = arg as UserInfo?
            TraceLog.beginTrace("mateInfoLiveData\$lambda\$1", "com/talbetix/soulu/user/ui/mate/MateVoiceViewModel")
            val model = MateInfoModel().apply {
                this.voiceDuration = userInfo?.voiceDuration?.toInt() ?: 0
                this.voiceIntroduction = userInfo?.voiceIntroduction
            }
            TraceLog.endTrace("mateInfoLiveData\$lambda\$1", "com/talbetix/soulu/user/ui/mate/MateVoiceViewModel")
            model
        }
        5 -> {
            val seat = arg as LantaRenSeatEntity
            TraceLog.beginTrace("onMicUserSeatIndexMap\$lambda\$4", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
            val isUsed = seat.isUsed
            TraceLog.endTrace("onMicUserSeatIndexMap\$lambda\$4", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
            isUsed
        }
        6 -> {
            val throwable = arg as Throwable
            TraceLog.beginTrace("onViewCreated\$lambda\$4", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
            TraceLog.endTrace("onViewCreated\$lambda\$4", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
            Unit
        }
        7 -> {
            val info = arg as BlockedUserInfo?
            TraceLog.beginTrace(
                "showHostMenu\$lambda\$26\$lambda\$25\$lambda\$18\$lambda\$17",
                "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder"
            )
            info?.let {
                ToastHelper.showStringResToast(R.string.Identity_Manage_18)
            }
            TraceLog.endTrace(
                "showHostMenu\$lambda\$26\$lambda\$25\$lambda\$18\$lambda\$17",
                "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder"
            )
            Unit
        }
        else -> (arg as LoadStates).refresh
    }
}
