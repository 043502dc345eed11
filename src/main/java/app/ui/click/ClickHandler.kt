package app.ui.click

import android.view.View
import app.router.ServiceRouter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Click listeners that take no captured state; [kind] selects the action. Kind 4 is the
 * "visitor privileges" button of a hidden visitor row (UserLinkInfoViewHolder), which opens the
 * privilege center where the privilege that reveals hidden visitors is offered.
 */
class ClickHandler(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // SettingFragment's agency row while the user is in no agency (initView$lambda$8$lambda$6):
            // opens the agency list to join one.
            2 -> ServiceRouter.jumpFragment("/gonghui/JoinAgencyFragment")
            4 -> ARouter.getInstance().build("/user/PrivilegeCenterActivity").navigation()
        }
    }
}
