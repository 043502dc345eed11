package androidx.core.view

import app.trace.TraceLog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.talbetix.soulu.common.notify.MessageService
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.SpUtils
import kotlin.jvm.internal.Ref

/**
 * Merged task-completion listeners (own code). Kind 9: the Firebase app instance id asked for by
 * MessageService.reportAppInstanceId; a fetched id is kept in [idRef] and the "sp_init" store and
 * reported, a failure is reported with its message.
 */
class MessagingTask(private val idRef: Ref.ObjectRef<String?>, private val kind: Int) : OnCompleteListener<String?> {

    override fun onComplete(task: Task<String?>) {
        when (kind) {
            9 -> {
                TraceLog.beginTrace("reportAppInstanceId\$lambda\$2\$lambda\$1", "com/talbetix/soulu/common/notify/MessageService\$Companion")
                if (task.isSuccessful) {
                    idRef.element = task.result
                    SpUtils.getInitSp().putString("firbase_app_instance_id", idRef.element)
                    ReportBuilder().eventName("reportAppInstanceId").actionParam("Firebase").extra(idRef.element ?: "")
                        .send()
                    MessageService.realReportInstanceId(idRef.element)
                } else {
                    ReportBuilder().eventName("reportAppInstanceId").actionParam("Firebase_Task")
                        .extra1("fail").extra2(task.exception?.message)
                        .send()
                }
                TraceLog.endTrace("reportAppInstanceId\$lambda\$2\$lambda\$1", "com/talbetix/soulu/common/notify/MessageService\$Companion")
            }
        }
    }
}
