/*
 * Dispatches a no-argument callback on caseId. Case 0 reports a "first_recharge_exp" event for a
 * CoinListResponse product. Case 1 inflates and returns a LayoutProgramMonitorBinding for a
 * ProgramMonitorView. Every other caseId refreshes the MicManagerListFragment adapter and reports
 * a mini-card event for a blocked user.
 */
package app.binding2

import android.content.Context
import android.view.LayoutInflater
import com.talbetix.func.lantaren.databinding.LayoutProgramMonitorBinding
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.widget.ProgramMonitorView
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.fragment.RechargeDialogActivity
import com.talbetix.wallet.viewmodel.WalletViewModel
import view.MiniCardReporter

/**
 * The types of item1 and item2 depend on caseId, and a wrong pairing fails at the cast.
 */
internal class SwitchedFunction0(
    private val caseId: Int,
    private val item1: Any?,
    private val item2: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val activity = item1 as RechargeDialogActivity
                val response = item2 as CoinListResponse
                activity.walletViewModel.reportEvent(
                    "first_recharge_exp",
                    response.productId,
                    null,
                    null,
                    null,
                    activity.extractReferSec(),
                    null,
                    null
                )
                return Unit
            }
            1 -> {
                val context = item1 as Context
                val viewGroup = item2 as ProgramMonitorView
                // Inflating with attachToParent false leaves the root outside viewGroup, so the
                // caller must add it; this is the only branch that returns something other than
                // Unit.
                val bind = LayoutProgramMonitorBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return bind
            }
            else -> {
                val fragment = item1 as MicManagerListFragment
                // user may be null; then the report gets a null userId and mic index -1.
                val user = item2 as BlockedUserInfo?
                fragment.adapter.refresh()
                // The adapter is refreshed before the report, and a null roomInfo sends a null
                // room id.
                MiniCardReporter.report(
                    fragment.roomInfo?.roomSystemId,
                    user?.userId,
                    user?.micIndex ?: -1,
                    true
                )
                return Unit
            }
        }
    }
}
