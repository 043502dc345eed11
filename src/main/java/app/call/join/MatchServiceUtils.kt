/*
 * Holds static helpers for a call/match service: registering two notification channels, putting a
 * service in the foreground with a notification that reopens the audio chat screen, and starting a
 * service with a strategy chosen by API level and app visibility. The helpers share no state. They
 * all read the application context from BaseApplication.AppHolder, so that holder must be ready
 * before any of them runs. The foreground notification posts to channel ID "Match2", so on Android
 * O and later a channel with that ID must be registered before it can be shown.
 */
package app.call.join

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.BaseApplication
import app.logging.LogUtils
import com.talbetix.func.match.chat.AudioChatActivity
import com.talbetix.func.match.float_.WelvoTiaData
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import remoteconfig.RemoteConfig

/**
 * 匹配服务相关工具方法
 */
object MatchServiceUtils {

    @JvmField
    val defaultStartFlag = 0

    init {
        // 读取远程配置标志位（结果未使用）
        RemoteConfig.getInstance().getBoolean("enable_without_fore_service")
    }

    /**
     * 创建通知通道
     */
    @JvmStatic
    fun createNotificationChannels() {
        // Notification channels only exist from API 26, so older devices skip registration
        // entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        androidx.core.app.u5db_2.ה()
        val matchChannel = androidx.appcompat.widget.u5d2.א()
        androidx.core.util.u5d0_2.ז(matchChannel)
        androidx.core.app.u5db_2.ה()
        val audioChannel = androidx.appcompat.widget.u5d3.א()
        androidx.core.util.u5d0_2.ז(audioChannel)

        // Both channels are registered through the same application-context manager; calling this
        // again with the same channel IDs does not create duplicates.
        NotificationManagerCompat.from(BaseApplication.AppHolder.fetchContext())
            .createNotificationChannel(matchChannel)
        NotificationManagerCompat.from(BaseApplication.AppHolder.fetchContext())
            .createNotificationChannel(audioChannel)
    }

    /**
     * 启动前台服务通知
     */
    @JvmStatic
    fun startForegroundNotification(
        service: Service,
        data: WelvoTiaData?
    ) {
        val appContext = BaseApplication.AppHolder.fetchContext()
        // Rebuilds the launch intent for AudioChatActivity from the call data; NEW_TASK is needed
        // because the PendingIntent fires from outside any activity.
        val intent = Intent(appContext, AudioChatActivity::class.java).apply {
            setPackage(service.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // 如果是同一房间且活动栈中已存在，则重用
            if (data?.roomId == TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext())
                    .currentRoomId.toString()
                && ActivityLifecycleManager.findActivityInStack("AudioChatActivity")
            ) {
                // Only when the room matches and the activity already exists is the existing
                // instance moved to the front. For example, data.roomId "123" and currentRoomId
                // 123 compare equal as "123". If data is null the comparison is null against a
                // string, which is false, so the flag is not added.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }

            // Each extra is null when data is null, except is_keep, which is always true.
            putExtra("room_id", data?.roomId)
            putExtra("record_id", data?.recordId)
            putExtra("user_id", data?.userId)
            putExtra("refer", data?.refer)
            putExtra("is_starter", data?.isStarter)
            putExtra("is_keep", true)
            putExtra("isVideo", data?.isVideo)
        }

        // The request code is the room ID's hash, or 0 with no room, so each room gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same
        // code. From API 31 a mutability flag is required, so FLAG_IMMUTABLE is added there.
        val pendingIntent = PendingIntent.getActivity(
            BaseApplication.AppHolder.fetchContext(),
            (data?.roomId?.hashCode() ?: 0),
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        try {
            val notification = NotificationCompat.Builder(service, "Match2")
                .setSmallIcon(R.drawable.ic_small_notification)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        BaseApplication.AppHolder.fetchContext().resources,
                        R.mipmap.ic_soulu_launcher
                    )
                )
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(service.getString(R.string.home_match_loading16))
                .build()

            // The fixed ID 777 means repeated calls replace the same notification. On API 31 and
            // later this can throw when started from the background, which is why it is wrapped in
            // try.
            service.startForeground(777, notification)
        } catch (e: Exception) {
            androidx.appcompat.view.menu.u5d0_2.ט(
                "startForeground exception:",
                e.message,
                "MatchServiceUtils"
            )
        }
    }

    /**
     * 安全启动服务方法
     * 兼容不同 Android 版本的启动策略
     */
    @JvmStatic
    fun startServiceCompat(context: Context, intent: Intent) {
        val sdkInt = Build.VERSION.SDK_INT
        // Visibility is read once, so every branch below sees the same value.
        val isForeground = ActivityLifecycleManager.isForeground

        when {
            // Below API 26 background service starts are unrestricted, so startService is always
            // used.
            sdkInt < Build.VERSION_CODES.O -> {
                // Android O 以下，直接使用 startService
                LogUtils.infoWithCaller("startService (below Android O)")
                context.startService(intent)
            }

            sdkInt >= Build.VERSION_CODES.S -> {
                // Android S+ (API 31+)
                if (isForeground) {
                    LogUtils.infoWithCaller("startService (Android S+, foreground)")
                    context.startService(intent)
                } else {
                    // In the background on API 31 and later the intent is dropped: nothing is
                    // started and the caller is not told.
                    LogUtils.infoWithCaller("skip start service (Android S+, background)")
                }
            }

            else -> {
                // Android O-R
                if (isForeground) {
                    LogUtils.infoWithCaller("startService (Android O-R, foreground)")
                    context.startService(intent)
                } else {
                    LogUtils.infoWithCaller("startForegroundService (Android O-R, fallback)")
                    // On API 26 to 30 in the background, the same context and intent are passed to
                    // the call below instead of startService.
                    androidx.core.graphics.drawable.u5d1_2.ח(context, intent)
                }
            }
        }
    }
}
