/*
 * Runs one of three deferred actions chosen by taskType. 0 reports an app instance id, 1 reacts to
 * the app returning to the foreground for the custom IM connection, and any other value shows a
 * switch-tip dialog. Case 0 reads a stored id from SpUtils. It either reports that id directly or
 * asks Firebase Analytics for it, passing the pending result to a MessagingTask listener built
 * with the shared Ref holder. Case 1 removes a pending background-close callback before
 * re-evaluating the connection. Each branch wraps its work in trace markers.
 */
package app.notify

import android.os.Bundle
import androidx.core.view.MessagingTask
import app.BaseApplication
import app.trace.TraceLog
import com.google.firebase.analytics.FirebaseAnalytics
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.dialog.MatchSwitchTipDialog
import com.talbetix.soulu.common.notify.MessageService
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.SpUtils
import com.tencent.mars.xlog.Log
import kotlin.jvm.internal.Ref
import androidx.fragment.app.FragmentActivity
import app.im.connect.CustomImManager

class MessageTask(val taskType : Int) : Runnable {

    override fun run() {
        // Values other than 0 and 1, including negatives, all fall to the dialog branch.
        when(taskType) {
            0 -> {
                TraceLog.beginTrace("reportAppInstanceId\$lambda\$2", "com/talbetix/soulu/common/notify/MessageService\$Companion")
                // The id sits in a Ref.ObjectRef so the listener gets the same mutable holder this
                // method filled from storage.
                val firbaseId = Ref.ObjectRef<String?>()
                firbaseId.element = SpUtils.getInitSp().getString("firbase_app_instance_id")
                // A null or empty stored id triggers the Firebase lookup. Any non-empty value is
                // reported directly, without contacting Firebase.
                if (firbaseId.element.isNullOrEmpty()) {
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.context)
                        firebaseAnalytics.appInstanceId.addOnCompleteListener(MessagingTask(firbaseId, 9))
                    } catch (ex: Exception) {
                        Log.i("MessageService", "reportAppInstanceId error," + ex.message)
                        ReportBuilder()
                            .eventName("reportAppInstanceId").actionParam("Firebase_Exception")
                            .extra1("fail").extra2(ex.message)
                            .send()
                    }
                } else {
                    // The report marks the source as "SP". The ?: "" only satisfies the nullable
                    // type, because the value is known to be non-empty here.
                    ReportBuilder().eventName("reportAppInstanceId").actionParam("SP").extra(firbaseId.element ?: "")
                        .send()
                    MessageService.realReportInstanceId(firbaseId.element)
                }
                TraceLog.endTrace("reportAppInstanceId\$lambda\$2", "com/talbetix/soulu/common/notify/MessageService\$Companion")
            }
            1 -> {
                TraceLog.beginTrace("onBecameForeground\$lambda\$1", "com/talbetix/soulu/im_connect/CustomImWsManager\$init\$1")
                TraceLog.beginTrace("access\$getBackgroundCloseRunnable\$p", "com/talbetix/soulu/im_connect/CustomImWsManager")
                val runnable = CustomImManager.backgroundCloseRunnable
                TraceLog.endTrace("access\$getBackgroundCloseRunnable\$p", "com/talbetix/soulu/im_connect/CustomImWsManager")
                // Null means no close is pending, so there is nothing to remove from the handler.
                if (runnable != null) {
                    CustomImManager.mainHandler.removeCallbacks(runnable)
                }
                TraceLog.beginTrace("access\$setBackgroundCloseRunnable\$p", "com/talbetix/soulu/im_connect/CustomImWsManager")
                // Cleared after removal so a later foreground call does not try to remove a stale
                // runnable.
                CustomImManager.backgroundCloseRunnable = null
                TraceLog.endTrace("access\$setBackgroundCloseRunnable\$p", "com/talbetix/soulu/im_connect/CustomImWsManager")
                TraceLog.beginTrace("foregroundReconnect", "com/talbetix/soulu/im_connect/CustomImLog")
                Log.i("CustomIM", "[CustomIM] foreground \u2192 reconnect")
                TraceLog.endTrace("foregroundReconnect", "com/talbetix/soulu/im_connect/CustomImLog")
                TraceLog.beginTrace("access\$evaluateConnection", "com/talbetix/soulu/im_connect/CustomImWsManager")
                // Called only after the pending close callback is removed, so that callback cannot
                // run after this evaluation.
                CustomImManager.evaluateConnection()
                TraceLog.endTrace("access\$evaluateConnection", "com/talbetix/soulu/im_connect/CustomImWsManager")
                TraceLog.endTrace("onBecameForeground\$lambda\$1", "com/talbetix/soulu/im_connect/CustomImWsManager\$init\$1")
            }
            else -> {
                TraceLog.beginTrace("show", "com/talbetix/soulu/common/dialog/MatchSwitchTipDialog\$Companion")
                // The top activity must be a FragmentActivity to supply a fragment manager.
                // Otherwise the cast yields null and no dialog is shown.
                val activity = ActivityLifecycleManager.getTopActivity() as? FragmentActivity
                val supportFragmentManager = activity?.supportFragmentManager
                if (supportFragmentManager != null) {
                    val dialog = MatchSwitchTipDialog()
                    val bundle = Bundle()
                    // Passing type 2 through the arguments Bundle lets the dialog read it back
                    // even if the fragment is recreated.
                    bundle.putInt("type", 2)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, null)
                }
                TraceLog.endTrace("show", "com/talbetix/soulu/common/dialog/MatchSwitchTipDialog\$Companion")
            }
        }
    }
}
