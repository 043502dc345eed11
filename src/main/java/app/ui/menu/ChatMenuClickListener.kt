/*
 * Runs one of three actions when a dialog button is pressed, chosen by type: 0 blocks a room
 * message sender, 1 unfollows a user, any other value leaves the female match page. The context is
 * cast to the class each type expects, so a mismatched pair throws ClassCastException. The which
 * argument is never read, so every button acts the same.
 */
package app.ui.menu

import android.content.DialogInterface
import android.support.v4.media.session.u5d4
import app.call.starter.MatchInterruptUtils
import app.helper.BlockUserHelper
import app.network2.TtRetrofitUtils
import app.network2.UserApi
import app.router.ServiceRouter
import app.session.UserInfoService
import com.talbetix.func.match.match.FemaleMatchFragment
import com.talbetix.func.match.match.viewmodel.FemaleMatchViewModel
import com.talbetix.func.lantaren.ui.room.viewholder.RoomMsgBubbleViewHolder
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.service.MatchPoolService
import com.talbetix.soulu.common.utils.SpUtils
import coroutine.ScopeProvider

// [type] selects which dialog this listener serves; [context] is that dialog's owner
class ChatMenuClickListener(private val context: Any, private val type: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                val vh = context as RoomMsgBubbleViewHolder
                dialog.dismiss()
                // The sender id goes to the local block list and, as userId, to addToBlacklist; a
                // successful response shows a toast.
                BlockUserHelper.addUser(vh.msgEntity?.userId)
                val params = HashMap<String, String?>()
                params["userId"] = vh.msgEntity?.userId
                TtRetrofitUtils.createService(UserApi::class.java)
                    .addToBlacklist(params as Map<String, String>)
                    .compose(u5d4(11))
                    .subscribe(ResponseToastObserver())
            }

            1 -> {
                val userInfo = context as UserInfo
                // Both callbacks are empty, so the unfollow result is never reported, and the
                // dialog closes without waiting for it.
                UserInfoService.unfollowUser(userInfo.userId, "GuestProfile", {
                }, {
                })
                dialog.dismiss()
            }

            else -> {
                val pMatch = context as FemaleMatchFragment
                val sp = SpUtils.getUserInfoSp()
                // The close time is saved before the pool is left and the activity finishes.
                sp.putLong(System.currentTimeMillis(), "MATCH_CLOSE_TIME_STAMPS", false)
                val viewModel = pMatch.viewModel
                val levelPoolService = ServiceRouter.getService(MatchPoolService::class.java) as? MatchPoolService
                // If the router returns no MatchPoolService, leaving the pool is skipped, but the
                // activity still finishes.
                levelPoolService?.exitPool(ScopeProvider.getScope(), null, "female_match_page")
                pMatch.activity?.finish()
                MatchInterruptUtils.saveInterruptCheck(false)
            }
        }
    }
}
