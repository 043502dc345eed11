/*
 * Handles a dialog button: it dismisses the dialog, then, for users with gender 0 only, asks
 * MatchPoolService to exit the pool with tag "interrupt", as interruptMatching does.
 */
package app.call.starter

import android.content.DialogInterface
import app.router.ServiceRouter
import app.session.UserInfoService
import com.talbetix.soulu.common.service.MatchPoolService
import coroutine.ScopeProvider

/**
 * 退盘点击
 */
class ExitPoolClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val userInfo = UserInfoService.getUserInfo()
        if (userInfo?.gender == 0) {
            // The safe cast gives null when the router has no matching service, and then the exit
            // is skipped.
            val service = ServiceRouter.getService(MatchPoolService::class.java) as? MatchPoolService
            service?.exitPool(ScopeProvider.getScope(), null, tag = "interrupt")

        }
    }
}
