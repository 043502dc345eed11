/*
 * Routes a dialog button click to one of two handlers, chosen by caseIndex, which is fixed at
 * construction together with the fragment. Case 0 sends a cancel report for the unbind popup and
 * closes the dialog. Any other index runs a check action on the mini user card's view model, then
 * closes both the card and the dialog. The fragment must be an instance of the type its index
 * expects, or the cast throws.
 */
package app.vellemex

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import app.miniprofile.suspendCheckAction
import app.util.LambdaDispatcher2
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.user.ui.setting.UnbindAccountFragment
import app.trace.TraceLog

class SwitchingClickListener(
    @JvmField val fragment: Fragment,
    @JvmField val caseIndex: Int
) : DialogInterface.OnClickListener {
    /**
     * The clicked button index i is ignored; only caseIndex decides what happens.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (caseIndex) {
            0 -> {
                val fragment: UnbindAccountFragment = fragment as UnbindAccountFragment
                TraceLog.beginTrace("initView\$lambda\$10\$lambda\$7", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment")
                ReportBuilder()
                    .eventName("register_unbind_page_click")
                    .extra("cancel")
                    .extra1(fragment.unbindType)
                    .extra2("unbind_popup")
                    .send()
                dialogInterface.dismiss()
                TraceLog.endTrace("initView\$lambda\$10\$lambda\$7", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment")
            }
            else -> {
                val fragment: MiniUserCardBottomSheetDialogFragment = fragment as MiniUserCardBottomSheetDialogFragment
                fragment
                    .miniUserCardViewModel.suspendCheckAction(
                        fragment.roomInfo?.roomSystemId.toString(),
                        fragment.extraInfo?.userId,
                        LambdaDispatcher2(fragment, 25)
                    )

                // Dismissing with state loss allowed avoids an exception if the card's state has
                // already been saved.
                fragment.dismissAllowingStateLoss()
                dialogInterface.dismiss()
            }
        }
    }
}
