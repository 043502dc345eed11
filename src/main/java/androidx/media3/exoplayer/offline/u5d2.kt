/*
 * Dispatches deferred tasks selected by kind, casting target and argument to what that kind needs.
 * Kind 3 turns a list of string maps into stack trace elements and reports them as a FlutterError.
 * Kind 6 prepares or reuses a WebView for a RemoteJsManager and loads HTML into it. Kind 7 starts
 * a batch of queued add animations, kinds 8 and 9 pass a class to a fragment's showCallBack, and
 * every other kind appends a view to a row-based flex layout.
 */
package androidx.media3.exoplayer.offline

import android.content.MutableContextWrapper
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.media3.exoplayer.source.preload.u5da_2
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.chat.ChatUtils
import com.talbetix.func.lantaren.widget.SweetFlexLayout
import com.talbetix.jsbridge.core.jscomponent.components.RemoteJsConfig
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.flutter.crashlytics.impl.FlutterError
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
import com.talbetix.soulu.calvofen.fragment.AddAnimationListener
import com.talbetix.soulu.calvofen.fragment.TopGiftItemAnimator
import com.talbetix.wallet.fragment.PayChannelFragment
import crash.CrashReporter
import app.jsbridge.JsBridgeInitializer
import app.logging.LogUtils
import app.jsbridge2.RemoteJsManager
import app.jsbridge2.WebViewStack
import app.trace.TraceLog

// Runs the deferred task chosen by kind on target with argument.
class u5d2 : Runnable {

    /**
     * Selects the branch in run(); any value other than 3, 6, 7, 8 or 9 goes to the flex layout
     * branch.
     */
    @JvmField
    val kind: Int

    /**
     * target and argument are stored untyped and cast in run(), so a mismatch with kind fails only
     * when the task runs.
     */
    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    constructor(
        kind: Int,
        target: Any?,
        argument: Any?
    ) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Always selects kind 3. The list becomes target and the message becomes argument, while utils
     * is neither stored nor used.
     */
    constructor(
        list: List<*>?,
        utils: ChatUtils?,
        message: String?
    ) {
        this.kind = 3
        this.target = list
        this.argument = message
    }

    override fun run() {
        when (kind) {
            3 -> {
                val traces = target as List<Map<String, String>>
                val tag = argument as String
                val key = "recordError\$lambda\$0"
                val className = "com/talbetix/soulu/common/flutter/crashlytics/impl/MCrashlyticsImp"
                TraceLog.beginTrace(key, className)
                // Any exception while building or reporting the error is logged and swallowed, so
                // the trace below still ends.
                try {
                    val reporter = CrashReporter.getInstance()
                    val elements = ArrayList<StackTraceElement?>()
                    for (item in traces) {
                        val element = ChatUtils.generateStackTraceElement(item)
                        // Entries that yield no element are skipped: for three maps where one
                        // yields null, the reported error carries two frames.
                        if (element != null) {
                            elements.add(element)
                        }
                    }
                    val error = FlutterError(tag)
                    // The collected frames replace the error's own stack trace, so the report
                    // shows the supplied frames rather than this runnable's.
                    error.stackTrace = elements.toTypedArray()
                    reporter.report(error)
                } catch (cause: Exception) {
                    LogUtils.errorWithStack("MCrashlyticsImp.recordError", cause)
                }
                TraceLog.endTrace(key, className)
            }
            6 -> {
                val manager = target as RemoteJsManager
                val config = argument as RemoteJsConfig
                // The WebView is set up only once; later runs reuse manager.webView and only
                // reload content.
                if (manager.webView == null) {
                    val application = BaseApplication.AppHolder.fetchApplication()
                    // Reuse a pooled WebView when one is available, otherwise create one.
                    val pool = WebViewStack.webViews
                    val target: WebView
                    if (pool != null && !pool.isEmpty()) {
                        // A pooled view's context is assumed to be a MutableContextWrapper, and
                        // its base context is switched to the application.
                        target = pool.pop()
                        (target.getContext() as MutableContextWrapper).setBaseContext(application)
                    } else {
                        val host = BaseApplication.AppHolder.fetchApplication()
                        val wrapper = MutableContextWrapper(host)
                        target = WebView(wrapper)
                        // JavaScript is enabled only on newly created views; pooled views keep
                        // whatever settings they already had.
                        target.getSettings().javaScriptEnabled = true
                        (target.getContext() as MutableContextWrapper).setBaseContext(application)
                    }
                    manager.webView = target
                    // The config decides whether the manager receives activity lifecycle
                    // callbacks, and the else branch removes any earlier registration.
                    if (config.isRegisterLc()) {
                        BaseApplication.AppHolder.fetchApplication()
                            .registerActivityLifecycleCallbacks(manager)
                    } else {
                        BaseApplication.AppHolder.fetchApplication()
                            .unregisterActivityLifecycleCallbacks(manager)
                    }
                    val jsManager = JsBridgeInitializer.INSTANCE.webViewManager
                    // Binding to the bridge happens only when a web view manager exists.
                    if (jsManager != null && manager.webView != null) {
                        jsManager.bind(
                            BaseApplication.AppHolder.fetchApplication(),
                            manager.webView, null, null, true
                        )
                    }
                }
                if (manager.webView != null) {
                    manager.webView?.loadData(config.getBody(), "text/html", "utf-8")
                    // Each run that has a WebView posts u5da_2(manager, 5) to the manager's main
                    // handler, to run 3000 ms later.
                    manager.mainHandler.postDelayed(
                        u5da_2(manager, 5),
                        3000
                    )
                }
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val holders = target as ArrayList<RecyclerView.ViewHolder>
                val animator = argument as TopGiftItemAnimator
                val key = "runPendingAnimations\$lambda\$2"
                val className = "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator"
                TraceLog.beginTrace(key, className)
                for (holder in holders) {
                    val addKey = "animateAddImpl"
                    TraceLog.beginTrace(addKey, className)
                    val view = holder.itemView
                    val animation = view.animate()
                    // Each holder is recorded in mAddAnimations before its animation starts.
                    animator.mAddAnimations.add(holder)
                    // Every item view slides from its current translationX to 0 over 500 ms.
                    animation
                        .translationX(0F)
                        .setDuration(500L)
                        .setListener(AddAnimationListener(view, animation, holder, animator))
                        .start()
                    TraceLog.endTrace(addKey, className)
                }
                // Once every animation has started, the batch list is cleared and then removed
                // from additionsList.
                holders.clear()
                animator.additionsList.remove(holders)
                TraceLog.endTrace(key, className)
            }
            8 -> {
                val fragment = target as PayChannelFragment
                // A null class is passed on unchanged.
                val resultType = argument as Class<*>?
                fragment.showCallBack(resultType)
            }
            9 -> {
                // Same call as kind 8, but wrapped in a trace pair.
                val fragment: BaseDialogFragment = target as HotGiftBottomSheetDialogFragment
                val resultType = argument as Class<*>?
                val key = "initObserver\$lambda\$7\$lambda\$6"
                val className = "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment"
                TraceLog.beginTrace(key, className)
                fragment.showCallBack(resultType)
                TraceLog.endTrace(key, className)
            }
            else -> {
                val group = target as SweetFlexLayout
                val cell = argument as View
                // Only a LinearLayout as the last child counts as a row; any other last child
                // causes a new row to be started.
                var row = group.children.lastOrNull() as? LinearLayout
                // Start a new row when there is none yet or the last one is full.
                if (row == null || row.childCount == group.columns) {
                    row = LinearLayout(group.context)
                    row.orientation = LinearLayout.HORIZONTAL
                    val divider = GradientDrawable()
                    // The divider is xGap wide and has no height, so SHOW_DIVIDER_MIDDLE leaves an
                    // xGap-wide gap between neighbouring cells.
                    divider.setSize(group.xGap, 0)
                    row.dividerDrawable = divider
                    row.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    // Index -1 appends the new row after all existing children.
                    group.addView(row, -1, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                }
                // With w = 1000, columns = 3 and xGap = 20, each cell gets (1000 - 2 * 20) / 3 =
                // 320. Integer division drops any remainder.
                val itemWidth = (group.w - (group.columns - 1) * group.xGap) / group.columns
                row.addView(cell, LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }
}
