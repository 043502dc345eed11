/*
 * Shows a web page in a bottom sheet whose height is 80% of the screen. open() stores the url in
 * the arguments and shows a new instance. On view creation the url is checked through a routed
 * safety service. The result goes to the shared web view wrapper when it binds the WebView, and
 * only then is the page loaded. onDestroy releases, detaches and destroys the WebView, then
 * reapplies the host activity's language. show() catches exceptions thrown while showing.
 */
package com.talbetix.soulu.common.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

import app.BaseApplication
import app.common.BaseApp
import routing.RouteNavigator
import util.ScreenUtils

import com.talbetix.jsbridge.service.JsUrlSafeCheckService
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.databinding.DialogWebViewBinding
import com.tencent.mars.xlog.Log

import app.ui.listeners2.ProgressChromeClient
import app.ui.listeners2.LoggingWebViewClient

open class WebViewBottomDialog : AppCompatDialogFragment() {

    /**
     * This is null when there are no arguments or no "url" key, in which case initWebView loads
     * nothing.
     */
    private val url: String? by lazy { arguments?.getString("url") }

    private val binding by lazy { DialogWebViewBinding.inflate(layoutInflater) }

    companion object {
        /** The dialog's views, for its web chrome client. */
        @JvmStatic
        fun getBinding(dialog: WebViewBottomDialog): DialogWebViewBinding = dialog.binding

        /** Opens [url] in a web page sheet. */
        @JvmStatic
        fun open(manager: FragmentManager, url: String?) {
            WebViewBottomDialog().apply {
                arguments = Bundle().apply { putString("url", url) }
            }.show(manager, "WebViewBottomDialog")
        }
    }

    override fun getTheme(): Int {
        return R.style.DefaultBottomDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        // The WebView is released from the wrapper and removed from its container before
        // destroy(), so it is no longer attached when it is destroyed.
        BaseApp.webViewWrapperService?.release(binding.webView)
        binding.webContainer.removeView(binding.webView)
        binding.webView.removeAllViews()
        binding.webView.destroy()
        // Only a BaseActivity host gets initLanguage, and it runs after the WebView has been torn
        // down.
        if (activity is BaseActivity) {
            (activity as BaseActivity).initLanguage()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog
        dialog.initWindow()
        initWebView()
    }

    private fun Dialog?.initWindow() {
        this?.window?.apply {
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // For example, a 2400 px screen height gives a 1920 px sheet.
            params.height = (ScreenUtils.getScreenHeight(requireContext()) * 0.8).toInt()
            attributes = params
            setGravity(Gravity.BOTTOM)
        }
    }

    private fun initWebView() {
        val wrapperService = BaseApp.webViewWrapperService
        binding.progressBar.apply {
            max = 100
            visibility = View.VISIBLE
        }

        val webViewClient = LoggingWebViewClient()
        val safeService =
            RouteNavigator.navigateTo("/common/JsUrlSafeCheckServiceImpl") as? JsUrlSafeCheckService
        // This is true only when the route resolves, the cast succeeds and isSafeUrl returns true.
        // A missing service counts as unsafe.
        val isSafe = safeService?.isSafeUrl(url, "UA_WebViewBottomDialog") == true

        Log.i(
            "JsUrlSafeCheckServiceImpl",
            "UA_WebViewBottomDialog 判断url是否安全。isSafeUrl：$isSafe,url:${url}"
        )

        // If the wrapper service is null, nothing is bound, but the url is still loaded below.
        wrapperService?.bind(
            BaseApplication.AppHolder.fetchApplication(),
            binding.webView,
            webViewClient,
            ProgressChromeClient(this@WebViewBottomDialog),
            isSafe
        )
        url?.let {
            binding.webView.loadUrl(it)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If showing throws, for example an IllegalStateException after the state was saved, the
        // trace is printed and the dialog simply does not appear.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
