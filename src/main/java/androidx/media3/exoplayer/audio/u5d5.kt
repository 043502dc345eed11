/*
 * Runs one task chosen by kind on the two captured arguments. The tasks are a chat-fragment event
 * call, a guild search from typed text, posting a follow-up for a pay-country dialog onto a view,
 * showing a loading callback on a coin-seller fragment, and AdMob initialization. The guild search
 * shows a not-found state when the text is not a number, and otherwise starts a coroutine in the
 * fragment's scope. The AdMob branch makes sure the consent callback still finishes when
 * initialization throws, running it on the main thread either directly or by posting it.
 */
package androidx.media3.exoplayer.audio

import admob.AdmobMediationAdapter
import admob.InitCompleteListener
import android.os.Looper
import android.view.View
import app.logging.LogUtils
import com.google.android.gms.ads.MobileAds
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorGuildDialogFragment
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment
import com.tencent.qcloud.tuikit.tuichat.event.NewMessageEvent
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import coroutines.CoroutineLauncher
import galdavex.searchGuildCoroutine
import app.ads.listener.ConsentCallback
import trace.MethodTrace

// Runs one of several small tasks, chosen by kind, with two captured arguments.
class u5d5(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    override fun run() {
        // Kinds below 3 or above 6 all fall into the else branch and are treated as AdMob
        // initialization.
        when (kind) {
            3 -> {
                TUIC2CChatFragment.ڻ(first as TUIC2CChatFragment?, second as NewMessageEvent?)
            }
            4 -> {
                val fragment = first as NewAnchorGuildDialogFragment
                val query = second as String
                MethodTrace.enter(
                    "afterTextChanged\$lambda\$1",
                    "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment\$setupSearch\$1"
                )
                // toLongOrNull gives null for empty, non-numeric or out-of-range text, such as
                // "12a" or "99999999999999999999"; that shows the not-found view and empties the
                // list instead of searching.
                val guildId = query.toLongOrNull()
                MethodTrace.enter(
                    "access\$searchGuild",
                    "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment"
                )
                // Three trace levels are entered in order and exited in reverse, and both arms of
                // the if close searchGuild before the outer two exits.
                MethodTrace.enter("searchGuild", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment")
                if (guildId == null) {
                    val view: View = fragment.binding.tvNotFound
                    view.visibility = View.VISIBLE
                    val view1: View = fragment.binding.rvGuildList
                    view1.visibility = View.GONE
                    fragment.adapter.submitList(emptyList())
                    MethodTrace.exit(
                        "searchGuild",
                        "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment"
                    )
                } else {
                    // The search runs as a coroutine in the fragment's scope, so this call returns
                    // at once and the trace exits below cover only the launch.
                    CoroutineLauncher.launch(fragment.scope, null, null) { searchGuildCoroutine(guildId, fragment) }
                    MethodTrace.exit(
                        "searchGuild",
                        "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment"
                    )
                }
                MethodTrace.exit(
                    "access\$searchGuild",
                    "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment"
                )
                MethodTrace.exit(
                    "afterTextChanged\$lambda\$1",
                    "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment\$setupSearch\$1"
                )
            }
            5 -> {
                val view = first as View
                val fragment = second as SelectPayCountryDialogFragment?
                view.post(androidx.media3.exoplayer.video.u5d6(fragment as Any, 6))
            }
            6 -> {
                (first as CoinSellerFragment).showCallBack(second as Class<out com.kingja.loadsir.callback.Callback>?)
            }
            else -> {
                val adapter = first as AdmobMediationAdapter
                val callback = second as ConsentCallback
                try {
                    // Completion is reported through InitCompleteListener, which gets the adapter
                    // and the callback; if initialize throws, the catch finishes the callback
                    // itself, so the caller is not left waiting.
                    MobileAds.initialize(adapter.context, InitCompleteListener(adapter, callback))
                } catch (e: Exception) {
                    LogUtils.errorWithCause("AdmobMediation", "MobileAds.initialize failed", e)
                    // The callback must run on the main thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        callback.onFinish()
                    } else {
                        // Off the main thread, the finish is wrapped in an ActionRunnable of kind
                        // 11 and posted to the adapter's main handler.
                        adapter.mainHandler.post(androidx.room.ActionRunnable(callback, 11))
                    }
                }
            }
        }
    }
}
