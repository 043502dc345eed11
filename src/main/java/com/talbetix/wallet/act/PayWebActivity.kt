/*
 * Hosts a payment page in a WebView, loaded from the pay_url extra that ARouter injects together
 * with productId, orderId and payChannelCode. onCreate chooses the user-agent tag by comparing the
 * URL's host with the configured wap host, asks a JsUrlSafeCheckService whether the URL is safe,
 * and binds the WebView through the shared WebViewManager before loading it. The activity result
 * starts as cancelled and becomes OK once the WebView reports a payment result, which is also
 * posted as a PayResultEvent on the event bus. Back navigation walks the WebView history before
 * finishing.
 */
package com.talbetix.wallet.act

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import app.common.BaseApp
import app.config.AppConfig
import app.event5.PayResultEvent
import app.image.EventBus2
import app.image.StatusBarUtils
import app.jsbridge.WebViewManager
import app.statusbar.UiHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.jsbridge.service.JsUrlSafeCheckService
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.widget.PayWebView
import com.talbetix.wallet.databinding.ActivityPayWebBinding
import com.tencent.mars.xlog.Log

@Route(path = "/wallet_func/PayWebActivity")
class PayWebActivity : BaseActivity(), PayWebView.EventListener {

    val binding: ActivityPayWebBinding by lazy {
        ActivityPayWebBinding.inflate(layoutInflater)
    }

    private var webViewController: WebViewManager? = null

    @JvmField
    @Autowired(name = "pay_url")
    var payUrl: String? = null

    @JvmField
    @Autowired(name = "productId")
    var productId: String? = null

    @JvmField
    @Autowired(name = "orderId")
    var orderId: String? = null

    @JvmField
    @Autowired(name = "payChannelCode")
    var payChannelCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before setContentView; because the binding is lazy, the callback touches the
        // WebView only when back is pressed.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
        setContentView(binding.root)

        // Injection must come before the host parsing and loadUrl below, or payUrl is still null
        // there.
        ARouter.getInstance().inject(this)
        UiHelper.showActivityTitleBar(this, "")
        StatusBarUtils.setChildrenFitsSystemWindows(this)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        WebView.setWebContentsDebuggingEnabled(false)

        // A parse failure gives a null host, which takes the else branch unless the configured wap
        // host is null too.
        val host = try {
            val uri: Uri = Uri.parse(payUrl)
            uri.host
        } catch (e: Exception) {
            null
        }
        // A matching host clears the custom user-agent tag; any other host sets it to -1.
        if (host == AppConfig.getWapHostNew()) {
            binding.webView.setTag(R.id.jsbridge_constant_tag_custom_ua, null)
        } else {
            binding.webView.setTag(R.id.jsbridge_constant_tag_custom_ua, -1)
        }

        webViewController = BaseApp.webViewWrapperService
        // Looked up by route path with a soft cast, so a missing or differently typed
        // implementation yields null.
        val isSafeUrl = ARouter.getInstance().build("/common/JsUrlSafeCheckServiceImpl").navigation() as? JsUrlSafeCheckService
        // When the check service cannot be resolved, the URL is treated as not safe.
        val isUrlSafe = isSafeUrl?.isSafeUrl(payUrl, "UA_PayWebActivity") ?: false
        Log.i("JsUrlSafeCheckServiceImpl", "UA_PayWebActivity 判断url是否安全。isSafeUrl：$isUrlSafe,url:$payUrl")
        webViewController?.bind(application, binding.webView, PayWebViewClient(), PayWebChromeClient(), isUrlSafe)
        // Set after bind, so these three file-access settings override whatever bind configured
        // for them.
        binding.webView.settings.apply {

            this.allowUniversalAccessFromFileURLs = false

            this.allowFileAccess = false

            this.allowFileAccessFromFileURLs = false
        }
        // A null payUrl loads an empty string instead of throwing.
        binding.webView.loadUrl(payUrl ?: "")
        binding.webView.setEventListener(this)

        // Starts as cancelled, so leaving without a payment callback reports RESULT_CANCELED to
        // the caller.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onDestroy() {
        super.onDestroy()
        webViewController?.release(binding.webView)
        binding.webView.removeAllViews()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        try {
            // Paired with the disable call in onStop, so platform notifications are on only
            // between resume and stop.
            WebView::class.java.getMethod("enablePlatformNotifications").invoke(null)
        } catch (e: Exception) {
            // 可能会报NoSuchMethodException
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            WebView::class.java.getMethod("disablePlatformNotifications").invoke(null)
        } catch (e: Exception) {
            // 可能会报NoSuchMethodException
        }
    }

    /**
     * The result becomes OK on any payment callback, including a failed one; success or failure
     * travels in the event's isSuccess flag.
     */
    override fun onPaymentResult(status: String, webOrderId: String, isSuccess: Boolean) {
        setResult(Activity.RESULT_OK)
        // 发送支付状态
        EventBus2.Holder.instance.post(
            PayResultEvent(
                isSuccess,
                productId,
                orderId,
                webOrderId,
                status,
                "web"
            )
        )
    }

    private inner class PayWebViewClient : WebViewClient()

    private inner class PayWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Shows the bar for any progress below 100 and hides it 500 ms after progress reaches
            // 100.
            if (binding.progressBar.visibility != View.VISIBLE && newProgress != 100) {
                binding.progressBar.visibility = View.VISIBLE
            }
            if (newProgress == 100) {
                binding.progressBar.postDelayed({ binding.progressBar.visibility = View.GONE }, 500)
            }
        }
    }

}
