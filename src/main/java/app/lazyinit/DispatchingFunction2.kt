/*
 * A two-argument callback whose kind value picks one of three actions on the fragment it holds.
 * Each branch casts the target and the arguments to the types it expects, runs between paired
 * trace calls, and returns Unit. The hobby branch forwards the chosen group and tag to the
 * fragment's view model, the wish branch asks for a gift to be sent, and the last branch reacts to
 * a result code.
 */
package app.lazyinit

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.trace.TraceLog
import app.util.ReportUtil
import app.util.ToastHelper
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorCustomizeFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCtlViewModel
import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.common.data.Tag
import com.talbetix.soulu.login.act.Hobby2ViewModel
import com.talbetix.soulu.login.fragment.Hobby2Fragment
import com.talbetix.soulu.calvofen.data.Wish
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListViewModel

/**
 * The kind value chooses both the branch and the expected type of the target: 0 is Hobby2Fragment,
 * 1 is WishListFragmentBottomSheet, and any other value is ValriLorCustomizeFragment. A mismatched
 * target throws ClassCastException.
 */
class DispatchingFunction2(
    val target: Fragment,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.kind) {
            0 -> {
                val fragment = this.target as Hobby2Fragment
                val group = first as HobbyGroup
                val tag = second as Tag
                TraceLog.beginTrace("onViewCreated\$lambda\$3", "com/haflla/soulu/login/fragment/Hobby2Fragment")
                TraceLog.beginTrace("getViewModel", "com/haflla/soulu/login/fragment/Hobby2Fragment")
                // The view model is read inside its own trace pair, nested in the outer one, so
                // the two close in reverse order.
                val viewModel: Hobby2ViewModel = fragment.viewModelLazy.value
                TraceLog.endTrace("getViewModel", "com/haflla/soulu/login/fragment/Hobby2Fragment")
                viewModel.onClick(group, tag)
                TraceLog.endTrace("onViewCreated\$lambda\$3", "com/haflla/soulu/login/fragment/Hobby2Fragment")
                return Unit
            }
            1 -> {
                val sheet = this.target as WishListFragmentBottomSheet
                val wish = second as Wish
                TraceLog.beginTrace("adapter_delegate\$lambda\$16\$lambda\$15", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                val model: WishListViewModel = sheet.viewModel
                TraceLog.beginTrace("sendGift", "com/talbetix/soulu/calvofen/wish/WishListViewModel")
                val wishId = wish.wishId
                val giftId = wish.giftId
                // A gift is requested only when both ids are present; otherwise the click only
                // traces. A null totalNum is sent as 0, and the source label is always the same
                // fixed text.
                if (wishId != null && giftId != null) {
                    model.sendGift(
                        wish.totalNum ?: 0,
                        wishId.toString(),
                        giftId.toString(),
                        wish.gratitudeMethod,
                        wish.giftPrice.toString(),
                        "guest_wish_list"
                    )
                }
                TraceLog.endTrace("sendGift", "com/talbetix/soulu/calvofen/wish/WishListViewModel")
                TraceLog.endTrace("adapter_delegate\$lambda\$16\$lambda\$15", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                return Unit
            }
            else -> {
                val fragment = this.target as ValriLorCustomizeFragment
                // first is read as a nullable Int result code and second as the message that goes
                // with it.
                val code = first as Int?
                val message = second as String?
                if (code == null || code != 1) {
                    if (code != null && code > 180000) {
                        ToastHelper.show(message)
                    }
                } else {
                    // The safe cast means nothing is dismissed when the fragment has no parent or
                    // its parent is not a DialogFragment.
                    val dialogFragment = fragment.parentFragment as? DialogFragment
                    dialogFragment?.dismissAllowingStateLoss()
                }
                val ctlViewModel: ValriLorCtlViewModel = fragment.ctlViewModel
                // The report is sent for every code, after either branch; a null code goes out as
                // the text "null", since toString on a null Int yields that.
                ReportUtil.report(
                    "wordturn_creat", null, null, null, null, null,
                    ctlViewModel.timestamp.toString(), code.toString(),
                    null, 1854, null, null
                )
                return Unit
            }
        }
    }
}
