package androidx.media3.ui

import android.content.Context
import android.view.View
import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.applinks.AppLinkData
import com.talbetix.soulu.app.DeferredDeepLinkListener
import com.talbetix.soulu.app.InstallReferrerListener
import com.talbetix.soulu.common.fragment.WebViewBottomDialog

/** Runnables of the app's code, chosen by [kind]. */
class u5d1_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            7 -> {
                // App start, off the main thread: where the install came from (Play install
                // referrer) and any deferred deep link (Facebook).
                val context = target as Context
                val client = InstallReferrerClient.newBuilder(context).build()
                client.startConnection(InstallReferrerListener(client))
                // Throws while the Facebook SDK is not set up; there is then no deferred link.
                runCatching { AppLinkData.fetchDeferredAppLinkData(context, DeferredDeepLinkListener()) }
            }
            else -> {
                // The page finished loading: the progress bar goes away.
                val dialog = target as WebViewBottomDialog
                WebViewBottomDialog.getBinding(dialog).progressBar.visibility = View.GONE
            }
        }
    }
}
