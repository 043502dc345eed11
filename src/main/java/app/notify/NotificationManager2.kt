package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.BaseApplication
import com.talbetix.soulu.R
import com.talbetix.soulu.app.act.SplashActivity
import com.talbetix.soulu.common.notify.TalkTalkNotification
import com.tencent.mars.xlog.Log
import java.util.concurrent.Executors

/**
 * Shows pushed and pulled messages as system notifications. A tap opens the start screen with the
 * message, which hands on to the message's target. Silent messages ("isSilent" = "1") are not
 * shown. The work runs on a background thread because the picture is loaded there.
 */
object NotificationManager2 {

    private const val TAG = "NotificationManager"
    private const val CHANNEL_ID = "push"

    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun dispatchMsg(msg: TalkTalkNotification) {
        executor.execute { show(BaseApplication.context, msg) }
    }

    private fun show(context: Context, msg: TalkTalkNotification) {
        if (msg.isSilent == "1") {
            Log.i(TAG, "silent push ${msg.pushId}")
            return
        }
        try {
            val manager = NotificationManagerCompat.from(context)
            if (!manager.areNotificationsEnabled()) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_HIGH)
                )
            }
            val id = msg.preId ?: (msg.pushId ?: msg.hashCode().toString()).hashCode()
            val intent = Intent(context, SplashActivity::class.java)
                .putExtra(SplashActivity.EXTRA_FLAG, msg)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val contentIntent = PendingIntent.getActivity(
                context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_small_notification)
                .setContentTitle(msg.title)
                .setContentText(msg.body)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent)
            val picUrl = msg.picUrl
            if (!picUrl.isNullOrEmpty()) {
                loadNotificationImage(context, picUrl)?.let { builder.setLargeIcon(it) }
            }
            manager.notify(id, builder.build())
        } catch (e: Exception) {
            // A missing permission or a bad message only loses this notification.
            Log.e(TAG, "show notification failed: " + e.message)
        }
    }
}
