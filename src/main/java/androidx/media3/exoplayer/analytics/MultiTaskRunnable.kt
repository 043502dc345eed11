/*
 * Wraps seven deferred actions in a single Runnable, with type choosing which one runs and arg1
 * and arg2 carrying its inputs. Types 0 to 4 forward both arguments to a static helper of the
 * matching class. Type 5 opens a follow-up lucky-moment dialog, and any other value has arg1 track
 * arg2. The arguments are cast only inside run, so a wrong pair surfaces as ClassCastException
 * when the runnable executes, not when it is built.
 */
package androidx.media3.exoplayer.analytics

import android.content.Context
import android.hardware.SensorManager
import android.media.metrics.PlaybackErrorEvent
import android.os.Bundle
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.room.TransactionExecutor
import app.delegate.DelegateLambda
import com.facebook.appevents.AppEventsLoggerImpl
import com.talbetix.soulu.common.data.GameLuckBean
import com.talbetix.soulu.common.dialog.GameLuckyMoment2DialogFragment
import com.talbetix.soulu.common.dialog.GameLuckyMomentDialogFragment
import com.megvii.deviceinfo.f9
import app.trace.TraceLog
import tracked.MethodCall2
import tracker.TransactionTracker

class MultiTaskRunnable(
    @JvmField val type: Int,
    @JvmField val arg1: Any,
    @JvmField val arg2: Any
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                MediaMetricsListener.א(this.arg1 as MediaMetricsListener, this.arg2 as PlaybackErrorEvent)
            }
            1 -> {
                DrmSessionEventListener.EventDispatcher.ו(this.arg1 as DrmSessionEventListener.EventDispatcher, this.arg2 as DrmSessionEventListener)
            }
            2 -> {
                // Unlike the neighbouring branches, arg1 here is the Runnable and arg2 the
                // executor that owns the helper.
                TransactionExecutor.א(this.arg1 as Runnable, this.arg2 as TransactionExecutor)
            }
            3 -> {
                f9.b(this.arg1 as SensorManager, "SensorData_", this.arg2 as MutableMap<Any?, Any?>)
            }
            4 -> {
                AppEventsLoggerImpl.Companion.א(this.arg1 as Context, this.arg2 as AppEventsLoggerImpl)
            }
            5 -> {
                val fragment = this.arg1 as GameLuckyMomentDialogFragment
                val bean = this.arg2 as GameLuckBean
                // The outer trace is ended on both paths below, so each begin is matched by
                // exactly one end.
                TraceLog.beginTrace("sucessResult\$lambda\$8\$lambda\$7", "com/talbetix/soulu/common/dialog/GameLuckyMomentDialogFragment")

                // The dialog is shown only while the fragment has an activity that is not
                // finishing. activity is checked first because requireActivity throws
                // IllegalStateException when the fragment is detached.
                if (fragment.activity != null && !fragment.requireActivity().isFinishing) {
                    TraceLog.beginTrace("newInstance", "com/talbetix/soulu/common/dialog/GameLuckyMoment2DialogFragment\$Companion")

                    val dialog = GameLuckyMoment2DialogFragment()
                    val arguments = Bundle()
                    arguments.putParcelable("game_luck_info", bean)
                    // The arguments are attached before show, while the new fragment is not yet
                    // added, which the fragment API requires.
                    dialog.setArguments(arguments)

                    TraceLog.endTrace("newInstance", "com/talbetix/soulu/common/dialog/GameLuckyMoment2DialogFragment\$Companion")
                    val dismissAction = DelegateLambda(fragment, 10)
                    TraceLog.beginTrace("onDismiss", "com/haflla/soulu/common/dialog/GameLuckyMoment2DialogFragment")
                    // The follow-up dialog's callback is a DelegateLambda bound to the outer
                    // fragment.
                    dialog.callback = dismissAction
                    TraceLog.endTrace("onDismiss", "com/haflla/soulu/common/dialog/GameLuckyMoment2DialogFragment")

                    val childFragmentManager = fragment.childFragmentManager
                    // Using the child fragment manager ties the new dialog to the outer fragment's
                    // lifecycle rather than the activity's.
                    dialog.show(childFragmentManager, "GameLuckyMoment2DialogFragment")

                    TraceLog.endTrace("sucessResult\$lambda\$8\$lambda\$7", "com/talbetix/soulu/common/dialog/GameLuckyMomentDialogFragment")
                } else {
                    TraceLog.endTrace("sucessResult\$lambda\$8\$lambda\$7", "com/talbetix/soulu/common/dialog/GameLuckyMomentDialogFragment")
                }
            }
            else -> {
                (this.arg1 as TransactionTracker).track(this.arg2 as MethodCall2)
            }
        }
    }
}
