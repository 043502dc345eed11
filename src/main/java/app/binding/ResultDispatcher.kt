/*
 * Each instance wraps one of four single-argument result callbacks behind one callable, picked by
 * the branch number, and casts both the captured pair and the incoming result to the types that
 * branch expects. Branch 0 refreshes the time line of the mall dialog, branch 1 hands a coin box
 * result to the chat fragment, branch 2 starts a blocked-user coroutine, and any other branch
 * checks for an app update. The casts assume the captured pair and the result match the branch.
 */
package app.binding

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.callbacks.ClickHandler
import com.talbetix.func.updateapp.AppUpdateHandleImpl
import com.talbetix.func.updateapp.UpdateRemindModel
import com.talbetix.soulu.R
import com.talbetix.soulu.app.MainActivity
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.CoinBoxInfo
import com.talbetix.soulu.common.data.Equipment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.mall.dialog.MallProductDialog
import com.talbetix.soulu.user.ui.identity.IdentitySearchDialogFragment
import com.tencent.qcloud.tuikit.tuichat.event.ShowCoinBoxDialogEvent
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import kotlinx.coroutines.launch
import identity.identityCoroutine
import dispatchers.IoDispatcher
import app.trace.TraceLog

// The branch picks which of the captured callbacks handles the result.
class ResultDispatcher(
    private val branch: Int,
    private val firstArg: Any,
    private val secondArg: Any?,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (branch) {
        0 -> run {
            val equipment = firstArg as Equipment
            val dialog = secondArg as MallProductDialog
            val secondRemaining = p0 as Long?
            TraceLog.begin(
                "initView\$lambda\$21\$lambda\$20\$lambda\$19",
                "com/talbetix/soulu/mall/dialog/MallProductDialog"
            )
            // The shown time comes from the equipment itself rather than from the remaining
            // seconds passed in.
            val displayTime = equipment.formatTimeForDialog()
            // An empty format both clears the text and hides the view with GONE, so it takes no
            // layout space.
            if (displayTime.length > 0) {
                dialog.binding.tvTime.text = dialog.getString(R.string.item_videoCard_text4) + " " + displayTime
                dialog.binding.tvTime.visibility = View.VISIBLE
            } else {
                dialog.binding.tvTime.text = ""
                dialog.binding.tvTime.visibility = View.GONE
            }
            TraceLog.end(
                "initView\$lambda\$21\$lambda\$20\$lambda\$19",
                "com/talbetix/soulu/mall/dialog/MallProductDialog"
            )
            Unit
        }
        // This branch returns whatever onCoinBoxInfo returns.
        1 -> TUIC2CChatFragment.onCoinBoxInfo(
            firstArg as TUIC2CChatFragment,
            secondArg as ShowCoinBoxDialogEvent,
            p0 as CoinBoxInfo
        )
        2 -> run {
            val fragment = firstArg as IdentitySearchDialogFragment
            val dialog = secondArg as CustomViewDialog
            val blockedUserInfo = p0 as BlockedUserInfo
            TraceLog.begin(
                "initView\$lambda\$8\$lambda\$6\$lambda\$5",
                "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment"
            )
            // The work runs on the IO dispatcher inside the fragment's lifecycle scope, so it is
            // cancelled when the fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch(IoDispatcher.dispatcher) {
                identityCoroutine(dialog, blockedUserInfo, fragment)
            }
            TraceLog.end(
                "initView\$lambda\$8\$lambda\$6\$lambda\$5",
                "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment"
            )
            Unit
        }
        else -> run {
            val impl = firstArg as AppUpdateHandleImpl
            val activity = secondArg as MainActivity
            val model = p0 as UpdateRemindModel
            // Play is asked for an update; when it has one, the handler gets the model delivered
            // here and reminds (nothing happens without an update manager).
            impl.manager?.checkUpdate { ClickHandler(3, impl, model).invoke(true) }
            // Every observer the activity registered on the remind data is detached, so no further
            // remind value reaches the activity.
            impl.viewModel?.remindData?.removeObservers(activity)
            Unit
        }
    }
}
