/*
 * A lifecycle Observer whose kind picks its behaviour. Kind 0 treats the owner as the week/month
 * pay channel dialog and the value as its channel list, which it logs and submits to that dialog's
 * adapter. Any other kind treats the owner as VerifyCodeFragment and the value as error text. The
 * casts are unchecked, so an owner or value of the wrong type for the kind throws at runtime.
 */
package app.binding2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.trace.TraceLog
import app.util.StringCryptoUtil
import com.talbetix.soulu.login.fragment.VerifyCodeFragment
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.fragment.WeekMonthPayChannelDialogFragment

class FragmentObserver(private val owner: Fragment, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(v: Any?) {
        when (kind) {
            0 -> {
                val wDialog = owner as WeekMonthPayChannelDialogFragment
                val channels = v as List<PayChannel>?
                if (!channels.isNullOrEmpty()) {
                    val refer = wDialog.refer
                    val coinView =
                        if (wDialog.product?.productType == 13) {
                            "coins_weekly_card"
                        } else {
                            "coins_monthly_card"
                        }
                    // A null product gives the literal string "null" here, because toString on a
                    // nullable value returns "null".
                    val price = wDialog.product?.price.toString()
                    StringCryptoUtil.logReport(
                        subKey = "consume_democard_buychannel_show",
                        refer = refer,
                        phase = channels.joinToString(",") {
                            it.payChannelCode.toString()
                        },
                        coinView = coinView,
                        price = price,
                        method = channels.joinToString(",") {
                            it.payChannelName + "&type:" + it.payType + "&tag:" + it.extraRateText
                        }
                    )

                    // Channels with code "8" are still included in the report above but are left
                    // out of the list the adapter shows.
                    val arrayList = channels.filter { it.payChannelCode != "8" }

                    wDialog.weekMonthAdapter.submitList(arrayList) {}
                } else {
                    wDialog.binding!!.recyclerView.post {

                    }
                }
            }
            else -> {
                val it = owner as VerifyCodeFragment
                val it2 = v as String
                // The error text update sits between a begin and end trace pair with fixed names.
                TraceLog.beginTrace(
                    "onViewCreated\$lambda\$12\$lambda\$7",
                    "com/talbetix/soulu/login/fragment/VerifyCodeFragment"
                )
                it.binding.errorText.text = it2
                TraceLog.endTrace(
                    "onViewCreated\$lambda\$12\$lambda\$7",
                    "com/talbetix/soulu/login/fragment/VerifyCodeFragment"
                )
                return
            }
        }
    }
}
