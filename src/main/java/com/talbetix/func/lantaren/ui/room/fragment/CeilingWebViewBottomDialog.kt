/*
 * Shows the URL passed in the fragment arguments in a WebView inside a bottom sheet that expands
 * itself shortly after it is created. onCreateDialog builds the sheet, asks a URL safety-check
 * service whether the URL is safe, binds the WebView through the shared wrapper service with
 * page-finished and progress clients and that flag, and then loads the URL. onDestroy unbinds the
 * same WebView from the wrapper service, detaches and destroys it, and reapplies the host
 * activity's language. The lazy binding is the state shared between creation and teardown.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.BaseApplication
import com.appsflyer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talbetix.func.lantaren.databinding.DialogFragmentLayoutBinding
import com.talbetix.jsbridge.service.JsUrlSafeCheckService
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.tencent.mars.xlog.Log
import app.common.BaseApp
import app.lantaren.listeners.PageFinishedClient
import app.lantaren.listeners.ProgressChromeClient
import app.util.AdjustDeeplinkHandler

class CeilingWebViewBottomDialog : BaseBottomSheetDialogFragment() {

    /**
     * Null when there are no arguments or no EXTRA_URL entry; then nothing is loaded, and the
     * safety check receives null.
     */
    private val url by lazy { arguments?.getString(EXTRA_URL) }

    /**
     * Inflated once, on first access, so onDestroy tears down the same WebView that onCreateDialog
     * loaded.
     */
    val binding by lazy { DialogFragmentLayoutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)
        // Expansion is posted 100 ms after the content view is set, not applied immediately.
        binding.root.postDelayed({
            val behavior = dialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 100)
        val wrapperService = BaseApp.webViewWrapperService
        // 0 to 100 is the range WebChromeClient reports page progress in.
        binding.progressBar.max = 100
        binding.progressBar.visibility = View.VISIBLE

        val safePageFinishedClient = PageFinishedClient()
        // A failed lookup or an object of another type gives null, so isSafeUrl falls back to
        // false and the WebView is bound as not safe.
        val jsSafeCheckService =
            AdjustDeeplinkHandler.navigateTo("/common/JsUrlSafeCheckServiceImpl") as? JsUrlSafeCheckService
        val isSafeUrl = jsSafeCheckService?.isSafeUrl(url, "UA_CeilingWebViewBottomDialog") ?: false
        Log.i(TAG, "UA_CeilingWebViewBottomDialog 判断url是否安全。isSafeUrl：$isSafeUrl,url:${url}")
        // With no wrapper service, no clients are bound, but the URL below is still loaded.
        wrapperService?.bind(
            BaseApplication.context,
            binding.webView,
            safePageFinishedClient, ProgressChromeClient(this), isSafeUrl
        )
        url?.let {
            binding.webView.loadUrl(it)
        }
        return dialog
    }

    override fun onDestroy() {
        val wrapperService = BaseApp.webViewWrapperService
        // The WebView is released from the wrapper service before it is detached from its
        // container and destroyed.
        wrapperService?.release(binding.webView)
        binding.roundContainer.removeView(binding.webView)
        binding.webView.removeAllViews()
        binding.webView.destroy()
        // Only a BaseActivity host gets its language reapplied.
        if (activity is BaseActivity) {
            (activity as BaseActivity).initLanguage()
        }
        super.onDestroy()
    }

    override fun getTheme(): Int {
        return com.talbetix.soulu.R.style.webview_dialog_style
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from showing, such as one thrown after the host state is saved, is printed
        // and swallowed, so the caller does not crash and the dialog is simply not shown.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val TAG = "JsUrlSafeCheckServiceImpl"
    }
}
