/*
 * Sends a cancel-click report from the gender dialog, tagged with the page name, the chosen gender
 * and the user's login way, and does nothing else.
 */
package app.callbacks

import android.content.DialogInterface
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.user.UserHelper
import com.talbetix.soulu.login.act.RegisterInformationActivity

// 性别选择对话框 - 取消点击监听器
internal class GenderCancelClickListener(
    private val activity: RegisterInformationActivity,
    private val gender: Int
) : DialogInterface.OnClickListener {
    /**
     * The dialog and button index passed in are not used.
     */
    override fun onClick(di: DialogInterface?, i: Int) {
        // cancel 按钮上报
        ReportBuilder()
            .eventName("next_step_click_cancel")
            .refer(activity.getPageName())
            .extra(gender.toString())
            .extra3(UserHelper.loginWay)
            .send()
    }
}
