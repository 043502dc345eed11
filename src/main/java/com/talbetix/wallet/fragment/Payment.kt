package com.talbetix.wallet.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import app.emptystate.ErrorCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir
import com.talbetix.soulu.R

/** How an order is paid: Normal on the channel's pay page, GooglePlay through Play Billing (channel "3"). */
enum class PayMethod(val id: Int, val value: String) {
    Normal(0, "normal"),
    GooglePlay(3, "google_play"),
}

/**
 * Pays the pay channel page's latest order (its view model's payOrder) and hands the outcome to
 * [onResult] as (payment, method, errCode, errMessage, payId): errCode 0 when the pay page was
 * opened, -1 when the order can't be paid here. Play Billing has no purchase to give here, so a
 * Google Play order always ends in -1 with no payId: nothing is ever bought.
 */
class Payment(
    private val fragment: PayChannelFragment,
    val errorCallback: () -> Callback,
    private val onResult: (Payment, PayMethod, Int, String, String) -> Unit
) {
    fun checkAndPay() {
        val order = fragment.payChannelViewModel.payOrder.value ?: return
        val method = if (order.payChannelCode == "3") PayMethod.GooglePlay else PayMethod.Normal
        val link = order.link
        if (method == PayMethod.GooglePlay || link.isNullOrBlank() || fragment.activity == null) {
            onResult(this, method, -1, fragment.getString(R.string.payment_fail), "")
            return
        }
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        onResult(this, method, 0, "", "")
    }
}

/** The pay channel page's own error page: LoadSir's error layout with its retry button. */
class MyErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.loadsir_error
}

/** Shows a pay outcome as a LoadSir page over [view]; a tap on the page runs the retry. */
object SmartStatusService {
    fun showSuccess(view: View, retry: (View?) -> Unit) {
        LoadSir.getDefault().register(view) { retry(it) }.showSuccess()
    }

    fun showError(view: View, retry: (View?) -> Unit) {
        LoadSir.getDefault().register(view) { retry(it) }.showCallback(ErrorCallback::class.java)
    }
}
