package app.relation.dialog

import android.view.View
import android.widget.FrameLayout
import app.banner.BannerItem
import app.image.EventBus2
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.R
import com.talbetix.soulu.app.act.SplashActivity
import com.talbetix.soulu.common.data.FindMeModel
import com.talbetix.soulu.common.data.relation.RelationUnbindApplyMsg
import com.talbetix.soulu.common.dialog.relation.RelationUnbindDialogFragment
import com.talbetix.soulu.common.service.EnterRoomService
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.me.UserCenterViewModel
import app.event5.ShutdownEvent
import kotlinx.coroutines.launch
import app.router.ServiceRouter
import app.trace.TraceLog
import util.Analytics
import app.util.DeepLinkHelper
import util.ResourceHelper
import app.util.TimeUtils2
import app.util.ToastHelper

/**
 * Shared click handler; [type] selects the handler and decides what [first], [second] and [third] hold:
 * 0 = unbind dialog refuse button, 1 = user center "find me" entry, otherwise = splash banner.
 */
class RelationDialogClickListener(val first: Any, val second: Any, val third: Any, val type: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when(type) {
            0 -> {
        val fragment = first as RelationUnbindDialogFragment
        val applyMsg = second as RelationUnbindApplyMsg
        val layout = third as FrameLayout
        TraceLog.beginTrace("bindViews\$lambda\$3", "com/talbetix/soulu/common/dialog/relation/RelationUnbindDialogFragment")
        if (!fragment.isLoading) {
            val applyId = applyMsg.applyId?.toLongOrNull()
            if (applyId == null) {
                ToastHelper.showText(ResourceHelper.getStr(R.string.network_error))
            } else {
                Analytics.logReport(
                    event = "socail_relationbreakup_popup_click",
                    pageName = if (applyMsg.relationType == 1) "CP" else "Friend",
                    compName = "Breakup_Received",
                    compValue = applyMsg.userId,
                    compId = "refuse"
                )
                fragment.isLoading = true
                layout.visibility = View.VISIBLE
                fragment.scope.launch {
                    UnbindDialogCoroutine(applyId, fragment, layout).unbind()
                }
            }
        }
        TraceLog.endTrace("bindViews\$lambda\$3", "com/talbetix/soulu/common/dialog/relation/RelationUnbindDialogFragment")
    }
            1 -> {
        val activity = first as UserCenterActivity
        val item = second as FindMeModel
        val viewModel = third as UserCenterViewModel
        TraceLog.beginTrace("onCreate\$lambda\$38\$lambda\$23\$lambda\$22", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
        if (TimeUtils2.isClickTooFast()) {
            TraceLog.endTrace("onCreate\$lambda\$38\$lambda\$23\$lambda\$22", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
        } else {
            EventBus2.Holder.instance.post(ShutdownEvent())
            val service = ServiceRouter.getService(EnterRoomService::class.java)
            if (service != null) {
                service.enterRoom(
                    activity,
                    item.roomId.toLong(),
                    true,
                    "GuestProfile_find_me",
                    viewModel.getUserId()
                )
            }
            TraceLog.endTrace("onCreate\$lambda\$38\$lambda\$23\$lambda\$22", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
        }
    }
            else -> {
        val item = first as BannerItem
        val activity = second as SplashActivity
        val finishAction = third as () -> Unit
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
        val bannerId = item.bannerId
        val image = item.image

        Analytics.logReport(
            event = u69f_2.א("", ""),
            pageName = u69f_2.א("", ""),
            pageType = u69f_2.א("", ""),
            compValue = bannerId,
            compId = image
        )
        DeepLinkHelper.trackDeepLink(item.bannerId, null)
        val disDisposable = activity.initDisposable
        if (disDisposable != null) {
            disDisposable.dispose()
        }
        finishAction()
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
    }
        }
    }
}
