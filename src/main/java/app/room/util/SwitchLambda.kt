/*
 * invoke casts arg to the type its branch expects, so a mismatched argument throws
 * ClassCastException. Branch 0 ignores arg, and the other branches bracket their work with paired
 * TraceLog enter and exit calls. Every branch returns Unit except branch 1, which returns a
 * LoadState.
 */
package app.room.util

import androidx.paging.LoadState
import androidx.paging.LoadStates
import app.event5.CallUnReadCountEvent
import app.redpoint.UnreadCounter
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService

// Several one-argument callbacks sharing one class; id selects which body runs.
class SwitchLambda(val id: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                try {
                    // Any exception from switching to audience is swallowed, so this branch always
                    // completes and returns Unit.
                    VoiceRoomTRTCService.getInstance().switchToAudience()
                } catch (e: Exception) {
                }
                Unit
            }
            1 -> {
                // Reads only the refresh state out of the given LoadStates and returns it as the
                // result.
                val states = arg as LoadStates
                TraceLog.enter("invokeSuspend\$lambda\$0",
                        "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$3")
                val refresh: LoadState = states.refresh
                TraceLog.exit("invokeSuspend\$lambda\$0",
                        "com/talbetix/soulu/home/homeuser/HomeUserFragment\$initAdapter\$3")
                refresh
            }
            2 -> {
                // Emits only the trace pair; arg is ignored.
                TraceLog.enter("subscribeEvents\$lambda\$3", "com/talbetix/soulu/common/relation/RelationDialogManager")
                TraceLog.exit("subscribeEvents\$lambda\$3", "com/talbetix/soulu/common/relation/RelationDialogManager")
                Unit
            }
            3 -> {
                val info = arg as BlockedUserInfo?
                TraceLog.enter("showAdminMenu\$lambda\$14\$lambda\$13\$lambda\$8\$lambda\$7",
                        "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                // The toast shows only for a non-null blocked-user info; a null arg just traces.
                if (info != null) {
                    ToastHelper.show(com.talbetix.soulu.R.string.Identity_Manage_17)
                }
                TraceLog.exit("showAdminMenu\$lambda\$14\$lambda\$13\$lambda\$8\$lambda\$7",
                        "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                Unit
            }
            else -> {
                // Every id other than 0 to 3 lands here, so arg must be a CallUnReadCountEvent.
                val event = arg as CallUnReadCountEvent
                TraceLog.enter("_init_\$lambda\$0", "com/talbetix/soulu/common/livedata/CallAndChatUnreadLiveData")
                // postValue may be called off the main thread; observers receive the count later
                // on the main thread.
                UnreadCounter.callUnreadCount.postValue(event.count)
                TraceLog.exit("_init_\$lambda\$0", "com/talbetix/soulu/common/livedata/CallAndChatUnreadLiveData")
                Unit
            }
        }
    }
}
