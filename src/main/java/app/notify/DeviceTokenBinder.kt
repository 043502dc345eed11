/*
 * Handles the completion of a task that yields a token string and passes the outcome to
 * MessageService.httpBindDevice. A failed task still binds, but with an empty map. A successful
 * task sends the token under "deviceToken". That call is skipped only when the token equals the
 * cached lastFirebaseToken, forceBind is false and optBindDevice is true. Each exit path closes
 * every trace marker it opened.
 */
package app.notify

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.talbetix.soulu.common.notify.MessageService
import com.tencent.mars.xlog.Log
import app.trace.TraceLog

/**
 * forceBind makes every successful result bind, even when the token matches the cached one.
 */
class DeviceTokenBinder(val forceBind: Boolean) :
    OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        TraceLog.beginTrace("bind\$lambda\$0", "com/talbetix/soulu/common/notify/MessageService\$Companion")
        Log.i("MessageService", "httpBindDevice,isSuccessful=" + task.isSuccessful)
        // The bind request still goes out on failure, but no deviceToken entry is sent.
        if (!task.isSuccessful) {
            MessageService.httpBindDevice(HashMap())
            TraceLog.endTrace("bind\$lambda\$0", "com/talbetix/soulu/common/notify/MessageService\$Companion")
            return
        }
        val firebaseToken = task.result as String
        val map = HashMap<String, Any?>()
        map["deviceToken"] = firebaseToken
        // Skip the rebind when the token is unchanged, unless forced
        if (MessageService.lastFirebaseToken == firebaseToken && !forceBind) {
            TraceLog.beginTrace("getOptBindDevice", "com/talbetix/soulu/common/notify/MessageService\$Companion")
            TraceLog.beginTrace("access\$getOptBindDevice\$delegate\$cp",
                "com/talbetix/soulu/common/notify/MessageService")
            val getOptBindDevice = MessageService.optBindDevice
                TraceLog.endTrace("access\$getOptBindDevice\$delegate\$cp",
                    "com/talbetix/soulu/common/notify/MessageService")
            // Only a true optBindDevice ends early here; when it is false, control falls through
            // and the same token is bound again.
            if (getOptBindDevice) {
                TraceLog.endTrace("getOptBindDevice", "com/talbetix/soulu/common/notify/MessageService\$Companion")
                // Both open markers are closed before returning, so begin and end calls stay
                // balanced.
                TraceLog.endTrace("bind\$lambda\$0", "com/talbetix/soulu/common/notify/MessageService\$Companion")
                return
            }
            TraceLog.endTrace("getOptBindDevice", "com/talbetix/soulu/common/notify/MessageService\$Companion")
        }
        TraceLog.beginTrace("access\$setLastFirebaseToken\$cp",
            "com/talbetix/soulu/common/notify/MessageService")
        // The cache is updated before the request is sent, so a later identical token counts as
        // unchanged whatever this bind's outcome.
        MessageService.lastFirebaseToken = firebaseToken
            TraceLog.endTrace("access\$setLastFirebaseToken\$cp",
                "com/talbetix/soulu/common/notify/MessageService")
        MessageService.httpBindDevice(map)
        TraceLog.endTrace("bind\$lambda\$0", "com/talbetix/soulu/common/notify/MessageService\$Companion")
    }
}
