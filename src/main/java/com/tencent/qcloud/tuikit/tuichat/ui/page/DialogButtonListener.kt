package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.content.DialogInterface
import app.ui.click.DispatchingLambda
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardViewModel
import com.talbetix.soulu.app.act.DebugActivity
import com.talbetix.soulu.common.data.RocketDialogReward
import coroutine.AppScope
import app.miniprofile.SetAdminCoroutine
import app.lantaren.rocket.rewardDialogCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.splash.RocketResultLauncher
import app.trace.TraceLog

// Shared dialog button listener; [kind] selects which screen's handler runs.
open class DialogButtonListener(
    @JvmField val owner: Any,
    @JvmField val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        var rocketType = 1
        val scope = AppScope.INSTANCE
        when (kind) {
            0 -> IMChatMenuDialogFragment.onActionDialogClick(owner as IMChatMenuDialogFragment, dialog, which)
            1 -> TUIGroupChatFragment.onGroupDialogClick(owner as TUIGroupChatFragment, dialog, which)
            2 -> {
                val activity = owner as DebugActivity
                TraceLog.enter(u69f_2.א("", ""), u69f_2.א("", ""))
                if (which != 0) {
                    rocketType = 2
                }
                val reward = RocketDialogReward(null, null, null, null, u69f_2.א("", ""))
                val type: Int? = rocketType
                val onSuccess = RocketResultLauncher(rocketType, activity)
                scope.launch { rewardDialogCoroutine(12345L, reward, type, onSuccess) }
                TraceLog.exit(u69f_2.א("", ""), u69f_2.א("", ""))
            }
            3 -> (owner as AudioChatFragment).closeChat(1, "click exit dialog")
            else -> {
                val fragment = owner as MiniUserCardBottomSheetDialogFragment
                val viewModel: MiniUserCardViewModel = fragment.miniUserCardViewModel
                val roomInfo = fragment.roomInfo
                val roomId = (roomInfo?.roomSystemId).toString()
                val extra = fragment.extraInfo
                val userId: String? = extra?.userId
                val callback = DispatchingLambda(fragment, 24)
                // Without a target user the request fails immediately
                if (userId == null) {
                    callback.invoke(false)
                } else {
                    scope.launch(Dispatchers.IO) { SetAdminCoroutine(roomId, userId, callback).execute() }
                }
                dialog.dismiss()
                fragment.dismissAllowingStateLoss()
            }
        }
    }

}
