/*
 * Holds a target and two arguments and, when run, casts them to the types its caseId expects, then
 * forwards them to one static helper or, for any other id, to a parse callback. The casts happen
 * only inside run, so a caseId paired with the wrong arguments surfaces as a ClassCastException on
 * the executing thread, not at construction.
 */
package androidx.webkit.internal

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.webkit.WebViewRenderProcess
import androidx.webkit.WebViewRenderProcessClient
import com.facebook.internal.FetchedAppSettingsManager
import com.google.firebase.messaging.u5d7_2
import com.opensource.svgaplayer.u5d1_2
import com.opensource.svgaplayer.SVGAVideoEntity
import tasks.ResultHandler

// Runs one of several deferred calls, picked by caseId.
class SwitchRunnable(

    val target: Any?,

    val arg1: Any?,

    val arg2: Any?,

    val caseId: Int
) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> WebViewRenderProcessClientAdapter.א(target as WebViewRenderProcessClient, arg1 as WebView, arg2 as WebViewRenderProcess)
            1 -> FetchedAppSettingsManager.ב(target as Context, arg1 as String, arg2 as String)
            2 -> u5d7_2.א(target as u5d7_2, arg1 as Intent, arg2 as ResultHandler)
            else -> {
                // Every caseId other than 0, 1 and 2 lands here, so the target must then be a
                // String.
                val str = target as String
                val parseCallback = arg1 as u5d1_2.u5d1_3
                val videoItem = arg2 as SVGAVideoEntity
                "================ ${str} parser complete ================"
                // onComplete is handed the same SVGAVideoEntity that arrived as arg2.
                parseCallback.onComplete(videoItem)
            }
        }
    }
}
