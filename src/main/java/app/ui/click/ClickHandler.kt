package app.ui.click

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Click listeners that take no captured state; [kind] selects the action. Kind 4 is the
 * "visitor privileges" button of a hidden visitor row (UserLinkInfoViewHolder), which opens the
 * privilege center where the privilege that reveals hidden visitors is offered.
 */
class ClickHandler(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            4 -> ARouter.getInstance().build("/user/PrivilegeCenterActivity").navigation()
        }
    }
}
