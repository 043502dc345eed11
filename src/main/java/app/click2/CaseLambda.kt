package app.click2

import androidx.lifecycle.ViewModelProvider
import com.talbetix.soulu.common.data.MallDetails
import com.talbetix.soulu.mall.dialog.MallProductDialog
import com.talbetix.soulu.mall.fragment.MallSubFragment
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.talbetix.wallet.viewmodel.PayChannelViewModel

/**
 * One-argument lambdas of several classes merged into one; [kind] selects the body and [target] is
 * its owner. Kinds whose body is not known (28 of ErrorReporter, the TikTok bind callback) do
 * nothing.
 */
class CaseLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (kind) {
            // MallSubFragment's list: a tapped item opens its product dialog.
            0 -> {
                target as MallSubFragment
                MallProductDialog.show(p0 as MallDetails, null)
            }
            // FirstPurchaseSheetDialogFragment's channel list: a tapped channel becomes the
            // checked one of the activity's PayChannelViewModel.
            15 -> {
                val fragment = target as FirstPurchaseSheetDialogFragment
                ViewModelProvider(fragment.requireActivity())[PayChannelViewModel::class.java]
                    .setChecked(p0 as PayChannel)
            }
            else -> Unit
        }
    }
}
