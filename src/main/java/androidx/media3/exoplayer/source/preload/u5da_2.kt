/*
 * Runs one deferred UI action, chosen by opcode, on a single target passed as Any. Each branch
 * casts the target to the type it expects, so an opcode paired with the wrong target throws
 * ClassCastException. Any opcode not listed, such as 1 or 3, falls to the last branch and is
 * handled as a GiftRecordListFragment.
 */
package androidx.media3.exoplayer.source.preload

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.seat.DeferredTaskRunnable
import app.seat.SeatRelationManager
import app.jsbridge2.RemoteJsManager
import app.trace.TraceLog
import app.emptystate.EmptyCallback
import app.emptystate.EmptyDarkCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talbetix.func.lantaren.ui.popwidget.GiftRecordListFragment
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.game.GameRouterInterceptor
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment
import com.talbetix.wallet.fragment.PayChannelFragment
import io.flutter.plugin.common.MethodChannel

class u5da_2(val target: Any, val opcode: Int) : Runnable {
    override fun run() {
        when (opcode) {
            // The pending layout runnable is cleared first. Then a DeferredTaskRunnable with code
            // 0 is queued on the RecyclerView, so it runs on a later pass of the message queue.
            2     -> run { val rv = target as RecyclerView; SeatRelationManager.pendingLayoutRunnable = null; rv.post(DeferredTaskRunnable(0)) }
            4     -> GameRouterInterceptor.showToast(target as String)
            // If the manager has no WebView, the ?. call skips the load and nothing happens.
            5     -> (target as RemoteJsManager).webView?.loadUrl("javascript:main();")
            6     -> (target as MethodChannel.Result).success(null)
            7     -> run { val fragment = target as MateVoiceFragment; TraceLog.beginTrace("onFileSaveSuccess\$lambda\$0", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment\$mp3Recorder\$1"); fragment.initUploadRecord(); TraceLog.endTrace("onFileSaveSuccess\$lambda\$0", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment\$mp3Recorder\$1") }
            8     -> (target as PayChannelFragment).showCallBack(EmptyCallback::class.java)
            9     -> run {
                val view = target as View
                // The view's parent must be a View inside a CoordinatorLayout, or the casts throw.
                // If there is no behavior, the sheet is left unchanged. Otherwise it peeks at the
                // view's measured height, cannot be dragged and skips the collapsed state.
                val behavior = ((view.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
                if (behavior != null) { behavior.setPeekHeight(view.measuredHeight); behavior.isDraggable = false; behavior.skipCollapsed = true }
            }
            10    -> (target as InputTextMsgDialog).binding.toolbar.setVisibility(View.VISIBLE)
            else  -> (target as GiftRecordListFragment).showCallBack(EmptyDarkCallback::class.java)
        }
    }
}
