package app.dispatch

import app.event5.LoginEvent
import app.lantaren.share.ShareRoomItem
import app.ui2.ActionHandler
import com.talbetix.func.lantaren.share.ShareRoomToMoreFragment
import com.talbetix.func.lantaren.share.pay.TorreVikToMoreFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.func.match.service.WelvoTiaService
import com.tencent.mars.xlog.Log
import torrevik.TorreVikItem

/**
 * Merged one-argument callbacks (own code), chosen by [kind]:
 * 1: the answer of the Flutter host call BaseControllerApi.dispatch (the group's unread count);
 * [target] is the channel reply, answered as LambdaDispatcher's kind 24 answers a host call.
 * 19: WelvoTiaService's LoginEvent observer: a successful log-in ends the match service, as
 * CallResponseService does on the same event.
 * 21, 22: the entry clicks of the room share page and of the pay-share page.
 */
class UiCallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            19 -> {
                val service = target as WelvoTiaService
                Log.i(WelvoTiaService.TAG, "onCreate.loginEvent")
                if ((value as LoginEvent).isSuccess) {
                    service.stopSelf()
                }
            }
            21 -> {
                // A share entry of the room's share page was tapped (ShareRoomToMoreFragment's
                // adapter): the tap is reported with the entry's type.
                val fragment = target as ShareRoomToMoreFragment
                val item = value as ShareRoomItem
                ReportBuilder().eventName("room_share_click")
                    .itemId(fragment.roomInfoDelegate.value?.roomSystemId?.toString())
                    .extra(item.type).send()
            }
            22 -> {
                // An entry of the pay-share page was tapped (TorreVikToMoreFragment's adapter): the
                // share link is fetched (kept after the first success), then shared that way.
                val fragment = target as TorreVikToMoreFragment
                val item = value as TorreVikItem
                fragment.viewModel.getShareLink(fragment.activity) { link -> ActionHandler(4, fragment, item).invoke(link) }
            }
            else -> LambdaDispatcher(target, 24).invoke(value)
        }
    }
}
