/*
 * Handles button clicks on a dialog, with kind picking the action and the which argument never
 * read, so every button acts alike. Kind 0 sends a report event, closes the dialog and opens
 * customer service; any other kind only closes the dialog.
 */
package app.lazyinit

import android.content.DialogInterface
import app.analytics.LoginChannel
import app.session.UserInfoService
import app.trace.TraceLog
import com.talbetix.soulu.common.report.ReportBuilder

class UnbindDialogClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // Confirm button of the unbind dialog
                TraceLog.beginTrace("initView\$lambda\$5\$lambda\$1", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment")
                // The report goes out before the dialog closes and customer service opens.
                ReportBuilder().eventName("register_unbind_page_click").extra("confirm").extra1(
                    LoginChannel.EMAIL.channelName()
                ).extra2("forgot_channel").send()
                dialog.dismiss()
                UserInfoService.openCustomerService()
                TraceLog.endTrace("initView\$lambda\$5\$lambda\$1", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment")
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
