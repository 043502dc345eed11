/*
 * Routes LiveData changes to one of five screen handlers chosen by type, with target cast to the
 * screen that branch needs. Most branches turn a Boolean into a button state, an activity finish
 * or a view's visibility. The coin branch instead reports an analytics event and feeds a list into
 * an adapter. The login-screen branches bracket their work with TraceLog calls, while the wallet
 * branches 2 and 3 do not. A type that does not match the actual target or value class fails at
 * the cast.
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.trace.TraceLog
import com.talbetix.soulu.login.act.AvatarUploadActivity
import com.talbetix.soulu.login.act.Hobby2Activity
import com.talbetix.soulu.login.fragment.VerifyCodeFragment
import com.talbetix.wallet.adapter.CoinListAdapter
import com.talbetix.wallet.aristocracy.AristocracyParentFragment
import com.talbetix.wallet.fragment.CoinsFragment
import com.talbetix.wallet.viewmodel.WalletViewModel

/**
 * Observer shared by several screens; [type] selects which handler runs on [target].
 */
class DispatchObserver(
    @JvmField val target: Any?,
    @JvmField val type: Int,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> { // AvatarUploadActivity — $onCreate$lambda$13$lambda$11
                val binding = target as AvatarUploadActivity
                // Only true finishes the activity; false leaves it open and does nothing beyond
                // tracing.
                val isUpload = value as Boolean
                TraceLog.beginTrace("onCreate\$lambda\$13\$lambda\$11", "com/talbetix/soulu/login/act/AvatarUploadActivity")
                if (isUpload) binding.finish()
                TraceLog.endTrace("onCreate\$lambda\$13\$lambda\$11", "com/talbetix/soulu/login/act/AvatarUploadActivity")
            }
            1 -> { // Hobby2Activity — $onCreate$lambda$8$lambda$6
                val hobby2Activity = target as Hobby2Activity
                val isReachLimit = value as Boolean
                TraceLog.beginTrace("onCreate\$lambda\$8\$lambda\$6", "com/haflla/soulu/login/act/Hobby2Activity")
                // The submit button is enabled exactly when the value is true.
                // The activity's own btnEnabled observer drives the same two buttons.
                hobby2Activity.binding.hobbyButton2.isEnabled = isReachLimit
                hobby2Activity.binding.hobbyButton3.isEnabled = isReachLimit
                TraceLog.endTrace("onCreate\$lambda\$8\$lambda\$6", "com/haflla/soulu/login/act/Hobby2Activity")
            }
            2 -> { // AristocracyParentFragment
                val parentFragment = target as AristocracyParentFragment
                val firstLoading = value as Boolean
                val progress = parentFragment.binding.progressBar
                // 0 is View.VISIBLE and 8 is View.GONE, so the bar shows while the first load runs
                // and takes no layout space otherwise.
                progress.setVisibility(if (firstLoading) 0 else 8)
            }
            3 -> { // CoinsFragment
                val coinsFragment = target as CoinsFragment
                // Unchecked cast: the element type is not verified. The list's size feeds the
                // event, and the list itself is passed to the adapter.
                val data = value as List<Nothing>
                // Sends a coin_list_show event with the item count as text; for example, a list of
                // 6 coins sends "6". The last argument comes from a string template, so a null
                // payChannel produces the literal text "null" rather than null.
                coinsFragment.walletViewModel.reportEvent(
                    "coin_list_show",
                    data.size.toString(),
                    coinsFragment.payChannel?.payChannelCode,
                    null,
                    null,
                    null,
                    "success",
                    "${coinsFragment.payChannel?.childChannelCode}"
                )
                val adapter = coinsFragment.coinListAdapter
                adapter.submitList(data, androidx.activity.u5d0_2(coinsFragment, 5))
            }
            else -> { // VerifyCodeFragment — $onViewCreated$lambda$12$lambda$9
                // Default branch, reached by any type other than 0 through 3.
                val verifyCodeFragment = target as VerifyCodeFragment
                val loading = value as Boolean
                TraceLog.beginTrace("onViewCreated\$lambda\$12\$lambda\$9", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
                val loadingView = verifyCodeFragment.binding.loadingLayout
                // Uses the same VISIBLE/GONE mapping as the progress bar above, applied here to
                // the verify-code loading layout.
                loadingView.setVisibility(if (loading) 0 else 8)
                TraceLog.endTrace("onViewCreated\$lambda\$12\$lambda\$9", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
            }
        }
    }
}
