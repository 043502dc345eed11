package app.vellemex

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import app.trace.TraceLog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.user.ui.setting.UnbindAccountFragment
import com.talbetix.soulu.user.ui.setting.unbind

/** Dialog buttons of the account screens (own code), chosen by [caseIndex]; 0: the unbind dialog's confirm. */
class FragmentClickListener(
    @JvmField val fragment: Fragment,
    @JvmField val caseIndex: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (caseIndex) {
            else -> {
                val fragment = fragment as UnbindAccountFragment
                TraceLog.beginTrace("initView\$lambda\$10\$lambda\$6", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment")
                // The confirm tap is reported as the cancel tap is, then the account is unbound.
                ReportBuilder()
                    .eventName("register_unbind_page_click")
                    .extra("confirm")
                    .extra1(fragment.unbindType)
                    .extra2("unbind_popup")
                    .send()
                dialogInterface.dismiss()
                fragment.viewModel.unbind(fragment.unbindType)
                TraceLog.endTrace("initView\$lambda\$10\$lambda\$6", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment")
            }
        }
    }
}
