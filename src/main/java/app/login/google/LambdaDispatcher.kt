package app.login.google

import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.share.ShareRoomToMoreAdapter
import com.talbetix.func.lantaren.share.ShareRoomToMoreFragment
import com.talbetix.func.lantaren.share.pay.TorreVikToFriendsFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import torrevik.RechargeInviteAction
import app.chat.ChatUtils
import app.BaseApplication
import app.call.starter.CallManager
import app.util.ToastHelper
import app.welvotia.FloatBallManager
import com.talbetix.func.match.service.WelvoTiaService
import com.tencent.trtcvoiceroom.model.impl.event.InviteResponseEvent
import app.result.ApiResult
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Merged result callbacks of the IM pigeon api (own code). Kind 0 answers a call on the reply [target]: a
 * success as a one-element list, a failure as the wrapped error. Kind 19 is WelvoTiaService's
 * answer to an invite (InviteResponseEvent). Kind 20 is a pay-share page's
 * friend tap (TorreVikToFriendsFragment); kind 22 the room share page's observer of the room's
 * info (ShareRoomToMoreFragment). The outcome comes as a
 * kotlin.Result, an ApiResult, or the plain value of a success.
 */
class LambdaDispatcher(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val error = when (result) {
                    is Result<*> -> result.exceptionOrNull()
                    is ApiResult<*> -> result.exceptionOrNull()
                    else -> null
                }
                val value = when (result) {
                    is Result<*> -> result.getOrNull()
                    is ApiResult<*> -> result.getOrNull()
                    else -> result
                }
                @Suppress("UNCHECKED_CAST")
                val reply = target as BasicMessageChannel.Reply<Any?>
                reply.reply(if (error != null) ChatUtils.wrapError(error) else listOf(value))
            }
            19 -> {
                // The callee answered the call that this service floats for its caller (float
                // type 1, the calling page made small): an accepted call opens the call screen, as
                // the calling page does; the float ends either way.
                val service = target as WelvoTiaService
                val event = result as InviteResponseEvent
                val data = service.callData
                if (data != null && data.inviteId == event.id && data.floatType == 1) {
                    ToastHelper.showDebugToast()
                    if (event.accept) {
                        CallManager.startAudioChat(BaseApplication.context, true, data.roomId, data.recordId,
                            data.userId, data.refer, data.from, false, data.isVideo)
                    }
                    FloatBallManager.stopFloatService()
                }
            }
            20 -> {
                // A friend tapped on a pay-share page: the share link goes to that friend, and the
                // row is marked once it is sent.
                val fragment = target as TorreVikToFriendsFragment
                val user = result as BlockedUserInfo
                val viewModel = fragment.viewModel
                val activity = fragment.activity
                @Suppress("UNCHECKED_CAST")
                viewModel.getShareLink(activity,
                    RechargeInviteAction(viewModel, activity, user.userId, fragment.shareType) as (String?) -> Unit)
            }
            22 -> {
                // The room's info changed while its share page is up: the page names and shares
                // the room as it now is.
                val fragment = target as ShareRoomToMoreFragment
                val roomInfo = result as RoomInfo?
                if (roomInfo != null) {
                    (fragment.adapterDelegate.value as ShareRoomToMoreAdapter).roomInfo = roomInfo
                    fragment.getBinding().roomNameView.text = roomInfo.roomName
                }
            }
        }
    }
}
