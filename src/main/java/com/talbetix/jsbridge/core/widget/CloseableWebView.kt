package com.talbetix.jsbridge.core.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import listener.CloseListener

/** A web view that the page (through the JS bridge) can ask to close; its host does the closing. */
open class CloseableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    private var closeDelegate: CloseListener? = null

    /** The host that closes this page. */
    fun setCloseDelegate(delegate: CloseListener?) {
        closeDelegate = delegate
    }

    /** Asks the host to close the page. */
    fun onClose() {
        closeDelegate?.onClose()
    }
}
