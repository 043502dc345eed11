/*
 * Runs one of five actions when a dialog button is clicked, picked by the kind value fixed at
 * construction. Each branch casts target to the type its action needs, so a target that does not
 * match its kind throws ClassCastException. Kind 0 clears caches, 1 sends a cancel-click report, 2
 * deletes a voice, 3 leaves the current room and stops its service, and any other value submits a
 * user action from the mini user card. Three branches wrap their work in matching begin and end
 * trace calls.
 */
package app.settings

import android.content.Context
import android.content.DialogInterface
import lantaren.RoomExitHelper
import app.router.ServiceRouter
import app.trace.TraceLog
import app.ui.click.DispatchCallback
import app.miniprofile.submitUserAction
import app.util.ToastHelper
import com.talbetix.func.lantaren.fentatia.FentaTiaService
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.MatchPoolService
import com.talbetix.soulu.common.user.UserHelper
import app.session.UserInfoService
import com.talbetix.soulu.common.utils.FileUtils
import com.talbetix.soulu.login.act.GenderActivity
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment

// Dialog button handler shared by several screens; kind selects the action run on target.
class DialogActionListener(val target: Any, val kind: Int) : DialogInterface.OnClickListener {
    /**
     * The button index i is never read, so every button of the dialog runs the same action.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                val context = target as Context
                TraceLog.beginTrace(
                    "getTopAreaSettingList\$lambda\$9\$lambda\$8\$lambda\$5",
                    "com/talbetix/soulu/user/helper/SettingItemHelper"
                )
                FileUtils.clearAllCache(context)
                ToastHelper.showStringResToast(R.string.user_cache_cleared)
                // Dismissal comes before endTrace, so the traced span includes closing the dialog.
                di.dismiss()
                TraceLog.endTrace(
                    "getTopAreaSettingList\$lambda\$9\$lambda\$8\$lambda\$5",
                    "com/talbetix/soulu/user/helper/SettingItemHelper"
                )
            }

            1 -> {
                // This branch only sends the report and never dismisses the dialog itself.
                val activity = target as GenderActivity
                TraceLog.beginTrace("onCreate\$lambda\$16\$lambda\$15\$lambda\$11", "com/talbetix/soulu/login/act/GenderActivity")
                ReportBuilder().eventName("next_step_click_cancel").refer(activity.getPageName()).extra(activity.viewModel.getGender().toString())
                    .extra3(UserHelper.getLoginWay()).send()
                TraceLog.endTrace("onCreate\$lambda\$16\$lambda\$15\$lambda\$11", "com/talbetix/soulu/login/act/GenderActivity")
            }

            2 -> {
                val fragment = target as MateVoiceFragment
                TraceLog.beginTrace("deleteDialog\$lambda\$13", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                fragment.viewModel.deleteVoice(fragment.requireActivity())
                di.dismiss()
                TraceLog.endTrace("deleteDialog\$lambda\$13", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
            }

            3 -> {
                val roomService = target as FentaTiaService
                // The steps run in order: close the dialog, leave the room, clear the stored room
                // id so no room counts as current, then stop the service.
                di.dismiss()
                RoomExitHelper.leaveCurrentRoom()
                UserInfoService.roomSystemId = null
                roomService.stopSelf()
                // The safe call skips the match check when the router returns no MatchPoolService.
                ServiceRouter.getService(MatchPoolService::class.java)?.checkMatchInterrupt()
            }
            else -> {
                val fragment = target as MiniUserCardBottomSheetDialogFragment

                val miniUserCardViewModel: MiniUserCardViewModel = fragment.miniUserCardViewModel
                // If roomInfo or its roomSystemId is null, toString() gives the text "null" rather
                // than a null value.
                val roomSystemId = fragment.roomInfo?.roomSystemId.toString()
                val targetId = fragment.extraInfo?.userId
                val callback = DispatchCallback(fragment, 17)
                // Reports false to the callback when there is no target user, else sends the request in the background
                miniUserCardViewModel.submitUserAction(roomSystemId, targetId, callback)
                // Using dismissAllowingStateLoss still closes the card after its state has been
                // saved, where a plain dismiss would throw.
                fragment.dismissAllowingStateLoss()
                di.dismiss()
            }
        }
    }
}
