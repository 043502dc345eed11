package app.cylalix

import com.talbetix.soulu.user.ui.me.UserCenterActivity

/** The code's merged no-argument lambdas of the profile page; [kind] picks the body. */
class UserCenterBindingLambda(private val activity: UserCenterActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Unblocking succeeded: the profile is loaded again, so the page shows the new state.
            1 -> activity.viewModel.getUserInfoData()
        }
        return Unit
    }
}
