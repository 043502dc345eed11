/*
 * Cancels a posted notification by its id through the application-wide context, wrapping the work
 * in begin and end trace markers.
 */
package app.notify

import androidx.core.app.NotificationManagerCompat
import app.BaseApplication
import app.trace.TraceLog

fun cancelNotification(notificationId: Int) {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/notify/NotificationManager\$cancelNotification\$1")
    val notificationManager = NotificationManagerCompat.from(BaseApplication.context)
    // If no notification with this id is showing, the platform simply ignores the call.
    notificationManager.cancel(notificationId)
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/notify/NotificationManager\$cancelNotification\$1")
}
