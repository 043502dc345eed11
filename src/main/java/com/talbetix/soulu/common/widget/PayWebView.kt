package com.talbetix.soulu.common.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web page of a web payment; the page's pay result (through the JS pay plugin) goes to [EventListener]. */
open class PayWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    interface EventListener {
        fun onPaymentResult(status: String, webOrderId: String, isSuccess: Boolean)
    }

    private var eventListener: EventListener? = null

    fun setEventListener(listener: EventListener?) {
        eventListener = listener
    }

    /** The page reported a payment: [status] is its code, [result] whether it was paid. */
    fun onResult(status: String?, orderId: String?, result: Boolean?) {
        eventListener?.onPaymentResult(status.orEmpty(), orderId.orEmpty(), result == true)
    }

    /** The page asked to be closed (the JS pay plugin's "close"): the screen showing it closes. */
    fun onClose() {
        (context as? Activity)?.finish()
    }
}
