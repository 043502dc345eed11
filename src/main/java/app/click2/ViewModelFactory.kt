package app.click2

import androidx.fragment.app.Fragment
import app.config.AppConfig
import app.config.AppRateParam
import app.dialog.TagSelectDialogTask
import app.dialog.queue.DialogQueue
import router.Router
import app.trace.TraceLog
import app.util.LanguageHelper
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.gift.dialog.HotGiftDialogViewModel
import com.talbetix.soulu.mall.fragment.PreviewViewModel
import com.talbetix.soulu.user.ui.friends.RecDetailListViewModel
import com.talbetix.soulu.user.ui.me.CertificationHelpFragment
import com.talbetix.soulu.user.ui.setting.DeleteAccountViewModel

// Shared supplier; [type] selects which object is produced on each call.
class ViewModelFactory(val type: Int) : () -> Any {

    constructor(task: TagSelectDialogTask) : this(3)

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                TraceLog.beginTrace("viewModel_delegate\$lambda\$1", "com/talbetix/soulu/mall/fragment/RoomCardPreviewFragment")
                val factory = PreviewViewModel.Factory()
                TraceLog.endTrace("viewModel_delegate\$lambda\$1", "com/talbetix/soulu/mall/fragment/RoomCardPreviewFragment")
                factory
            }
            1 -> {
                TraceLog.beginTrace("LUCKY_PACKET_HELP\$lambda\$26", "com/talbetix/soulu/common/config/CommonConfigKt")
                val scheme = AppConfig.scheme
                val host = AppRateParam.getWapHost()
                val language = LanguageHelper.getLang()
                val country = LanguageHelper.getCountry()
                val url = "$scheme://$host/lucky_packet_help?lang=$language&country=$country"
                TraceLog.endTrace("LUCKY_PACKET_HELP\$lambda\$26", "com/talbetix/soulu/common/config/CommonConfigKt")
                url
            }
            2 -> {
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                Router.getInstance()
                val path = u69f_2.א("", "")
                val fragment = Router.build(path)
                    .withString(u69f_2.א("", ""), u69f_2.א("", ""))
                    .navigation() as Fragment
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                fragment
            }
            3 -> {
                TraceLog.beginTrace("show\$lambda\$0", "com/talbetix/soulu/common/dialog/TagSelectDialogTask")
                DialogQueue.dismiss()
                TraceLog.endTrace("show\$lambda\$0", "com/talbetix/soulu/common/dialog/TagSelectDialogTask")
                Unit
            }
            4 -> {
                TraceLog.beginTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment")
                val factory = RecDetailListViewModel.Factory()
                TraceLog.endTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment")
                factory
            }
            5 -> {
                TraceLog.beginTrace("helpFragment_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/me/CertificationActivity")
                val fragment = CertificationHelpFragment()
                TraceLog.endTrace("helpFragment_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/me/CertificationActivity")
                fragment
            }
            6 -> {
                TraceLog.beginTrace("viewModel_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivity")
                val factory = DeleteAccountViewModel.Factory()
                TraceLog.endTrace("viewModel_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivity")
                factory
            }
            7 -> {
                TraceLog.beginTrace("viewModel_delegate\$lambda\$3", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
                val factory = HotGiftDialogViewModel.Factory()
                TraceLog.endTrace("viewModel_delegate\$lambda\$3", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
                factory
            }
            else -> Unit
        }
    }
}
