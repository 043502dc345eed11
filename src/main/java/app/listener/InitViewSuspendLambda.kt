/*
 * Runs with a MessageFragment as a suspend block. While the fragment's lifecycle is at least
 * STARTED, it collects integers from the dialog flow of the fragment's elleLiaSettingViewModel.
 * For each integer it builds and shows a vertical two-button dialog whose message includes that
 * integer. invoke wraps invokeSuspend in a trace span. repeatOnLifecycle cancels the collection
 * when the fragment drops below STARTED and starts a fresh collection on each return to STARTED.
 */
package app.listener

import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.trace.TraceLog
import com.talbetix.soulu.R
import com.talbetix.soulu.app.DialogClickListener
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.message.fragment.MessageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * MessageFragment 在 initView 中启动的挂起块：STARTED 期间收集低曝光事件并弹出提示框
 */
class InitViewSuspendLambda(@JvmField val view: MessageFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * 监听流程: initView中监听
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/message/fragment/MessageFragment\$initView\$4")
        this.invokeSuspend()
        TraceLog.endTrace("invoke", "com/talbetix/soulu/message/fragment/MessageFragment\$initView\$4")

    }

    /**
     * Suspends until the lifecycle is destroyed, because repeatOnLifecycle only returns then. If
     * the coroutine is cancelled first, the closing endTrace below is never reached.
     */
    suspend fun invokeSuspend() {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/message/fragment/MessageFragment\$initView\$4")

        // The block restarts each time the lifecycle reaches STARTED and is cancelled at STOPPED,
        // so values emitted while the fragment is stopped are not handled by this collector.
        view.repeatOnLifecycle(Lifecycle.State.STARTED) {
            TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/message/fragment/MessageFragment\$initView\$4\$1")

            val function = object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    TraceLog.beginTrace("emit", "com/talbetix/soulu/message/fragment/MessageFragment\$initView\$4\$1\$1")
                    // The integer is formatted as text into the message. The positive button gets
                    // a DialogClickListener bound to the fragment, and the negative button gets a
                    // DialogButtonClickListener; each is built with its own integer argument.
                    CommonSoulDialog.Builder(view.context)
                        .setTitle(view.getString(R.string.low_exposure_title))
                        .setMessage(view.getString(R.string.low_exposure_text, "$value"))
                        .setButtonOrientation(LinearLayout.VERTICAL)
                        .setPositiveButtonText(
                            view.getString(R.string.low_exposure_turn_off),
                            DialogClickListener(view, 1)
                        )
                        .setNegativeButton(
                            view.getString(R.string.low_exposure_keep_it),
                            DialogButtonClickListener(0)
                        )
                        .show()
                    TraceLog.endTrace("emit", "com/talbetix/soulu/message/fragment/MessageFragment\$initView\$4\$1\$1")
                }
            }
            TraceLog.beginTrace("access\$getElleLiaSettingViewModel", "com/talbetix/soulu/message/fragment/MessageFragment")
            // The view model and its flow are read again on every restart of the block.
            val model = view.elleLiaSettingViewModel
            TraceLog.endTrace("access\$getElleLiaSettingViewModel", "com/talbetix/soulu/message/fragment/MessageFragment")

            TraceLog.beginTrace("getDialog", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaSettingViewModel")
            val dialogFlow = model.dialog
            TraceLog.endTrace("getDialog", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaSettingViewModel")

            // SharedFlow 的 collect 不会正常返回
            dialogFlow.collect(function)
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/message/fragment/MessageFragment\$initView\$4")

    }

}
