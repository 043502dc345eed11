package app.callback

import android.content.Intent
import android.view.View
import app.session.UserInfoService
import com.talbetix.soulu.user.model.UserInformationFeed
import com.talbetix.soulu.user.ui.me.MeInformationFragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import listener.InformationClickListener

/**
 * The code's merged row-click lambdas of information lists, chosen by [kind]: 11 is a row of
 * MeInformationFragment's list (its adapter's click).
 */
class AdapterCallback(private val target: Any, private val kind: Int) : InformationClickListener {

    override fun onItemClick(view: View, item: UserInformationFeed?) {
        when (kind) {
            11 -> {
                val fragment = target as MeInformationFragment
                // The rows of one's own information open the profile editor; others' rows only show.
                val userId = fragment.arguments?.getString("param1")
                if (item != null && userId != null && userId == UserInfoService.getUserInfo()?.userId) {
                    view.context.startActivity(Intent(view.context, ProfileEditActivity::class.java))
                }
            }
        }
    }
}
