/*
 * Hosts one WebView that loads a URL passed in through newInstance, shows a progress bar, and
 * switches the page state between loading, success and error callbacks. onCreate reads the URL
 * from the arguments. onViewCreated builds a WebViewClient and a WebChromeClient, hands them with
 * a URL safety flag to the app's web view service, then starts the load. The client's error
 * callbacks report failures as JSON events through a service looked up by path, while a hasError
 * flag shared inside the client decides what onPageFinished shows.
 */
package com.talbetix.soulu.common.fragment

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf

import appcontext.AppContextHolder
import app.common.BaseApp
import app.emptystate.LoadingCallback
import app.emptystate.WebViewLoadingErrorCallback
import app.util.AdjustDeeplinkHandler

import com.talbetix.framework.report.DataReportService
import com.talbetix.jsbridge.service.JsUrlSafeCheckService
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.databinding.FragmentWebViewBinding
import com.kingja.loadsir.callback.SuccessCallback
import com.tencent.mars.xlog.Log

import org.json.JSONObject

class WebViewFragment : SmartBaseFragment() {

    /**
     * Inflated once per fragment instance on first access, so onCreateView returns the same root
     * each time, and onDestroy inflates the layout if no view was ever created.
     */
    val binding: FragmentWebViewBinding by lazy {
        FragmentWebViewBinding.inflate(layoutInflater)
    }

    var url: String? = null

    companion object {
        /**
         * The URL is kept under param1 in the arguments bundle, which the framework restores when
         * the fragment is recreated, and onCreate reads it back from there.
         */
        fun newInstance(url: String) = WebViewFragment().apply {
            arguments = bundleOf(
                "param1" to url, "param2" to null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    /**
     * Release goes through the shared service first, then the WebView is detached from its
     * container and its children are cleared before destroy, so it is not destroyed while still
     * attached.
     */
    override fun onDestroy() {
        val webViewManager = BaseApp.webViewWrapperService
        webViewManager?.release(binding.webView)
        binding.containerLayout.removeView(binding.webView)
        binding.webView.removeAllViews()
        binding.webView.destroy()

        // initLanguage is called only when the host is a BaseActivity; other hosts skip it.
        if (activity is BaseActivity) {
            (activity as BaseActivity).initLanguage()
        }
        super.onDestroy()
    }

    /**
     * Shows the loading state and loads the stored URL again; with a null URL only the loading
     * state is shown.
     */
    override fun onReload(view: View?) {
        showCallBack(LoadingCallback::class.java)
        url?.let { binding.webView.loadUrl(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.webView)
        val webViewManager = BaseApp.webViewWrapperService

        // The bar starts visible on a 0 to 100 scale, matching the progress values WebView
        // reports.
        binding.progressBar.max = 100
        binding.progressBar.visibility = View.VISIBLE

        val webViewClient = object : WebViewClient() {
            // Reset at each onPageStarted and read in onPageFinished, so a failure only affects
            // the load it happened in.
            private var hasError = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                hasError = false
            }

            // Only this legacy callback marks the page as failed for onPageFinished
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?,
            ) {
                hasError = true
                super.onReceivedError(view, errorCode, description, failingUrl)
                // org.json's put drops a key whose value is null, such as a null description. If
                // the report service cannot be found or cast, the event is not logged.
                var jsonObject = JSONObject()
                try {
                    jsonObject.put("itemId", failingUrl)
                    jsonObject.put("extra", errorCode.toString())
                    jsonObject.put("extra1", description)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (AdjustDeeplinkHandler.navigateTo("/common/DataReportService") as? DataReportService)?.let { serve -> serve.logEvent("WebReceivedError", jsonObject) }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                // Reports the failure but leaves hasError unchanged.
                super.onReceivedError(view, request, error)
                var jsonObject = JSONObject()
                try {
                    jsonObject.put("itemId", request?.url?.toString())
                    jsonObject.put("extra", error?.errorCode?.toString())
                    jsonObject.put("extra1", error?.description)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (AdjustDeeplinkHandler.navigateTo("/common/DataReportService") as? DataReportService)?.let { serve -> serve.logEvent("WebReceivedError", jsonObject) }
            }

            // HTTP status errors are only reported, so the page still ends in SuccessCallback if
            // the legacy error callback never fired.
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                var jsonObject = JSONObject()
                try {
                    jsonObject.put("itemId", request?.url?.toString())
                    jsonObject.put("extra", errorResponse?.statusCode?.toString())
                    jsonObject.put("extra1", errorResponse?.reasonPhrase)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (AdjustDeeplinkHandler.navigateTo("/common/DataReportService") as? DataReportService)?.let { serve -> serve.logEvent("WebReceivedHttpError", jsonObject) }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                // The base implementation cancels the load on an SSL error. The event records the
                // primary error code and the error's text.
                super.onReceivedSslError(view, handler, error)
                var jsonObject = JSONObject()
                try {
                    jsonObject.put("itemId", error?.url)
                    jsonObject.put("extra", error?.primaryError?.toString())
                    jsonObject.put("extra1", error?.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (AdjustDeeplinkHandler.navigateTo("/common/DataReportService") as? DataReportService)?.let { serve -> serve.logEvent("WebReceivedSslError", jsonObject) }
            }

            // Example: a load that triggers the legacy onReceivedError shows
            // WebViewLoadingErrorCallback, while one that only receives a 404 shows
            // SuccessCallback.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (hasError) {
                    showCallBack(WebViewLoadingErrorCallback::class.java)
                } else {
                    showCallBack(SuccessCallback::class.java)
                }
            }
        }

        val jsUrlSafeCheckService = AdjustDeeplinkHandler.navigateTo("/common/JsUrlSafeCheckServiceImpl") as? JsUrlSafeCheckService
        // If the check service cannot be resolved or gives no answer, the URL is treated as not
        // safe and passed to bind as false.
        val isSafeUrl = jsUrlSafeCheckService?.isSafeUrl(url, "UA_WebViewFragment")?:false
        Log.i("JsUrlSafeCheckServiceImpl", "UA_WebViewFragment 判断url是否安全。isSafeUrl：${isSafeUrl}," +
                "url:${url}")
        webViewManager?.bind(AppContextHolder.context, binding.webView, webViewClient, object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Shows the bar again when a new load reports progress after it was hidden.
                // Example: 40 sets 40; 100 sets 100 and hides the bar 500 ms later; a later 10
                // makes it visible again.
                if (binding.progressBar.visibility != View.VISIBLE && newProgress != 100) {
                    binding.progressBar.visibility = View.VISIBLE
                }
                binding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar.postDelayed({
                        binding.progressBar.visibility = View.GONE
                    }, 500)
                }
            }
        }, isSafeUrl)
        // The URL is loaded only after bind has received both clients and the safety flag; a null
        // URL loads nothing.
        url?.let {
            binding.webView.loadUrl(it)
        }
    }
}
