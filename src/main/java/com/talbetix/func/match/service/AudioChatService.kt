/*
 * Keeps a voice or video chat running as a foreground service, taking the call's WelvoTiaData from
 * the start intent. On Android Q and above without RECORD_AUDIO, it builds its own low-priority
 * notification of type media playback, and tapping it reopens AudioChatActivity with the call's
 * extras. Otherwise it passes the service and data to
 * MatchServiceUtils.startForegroundNotification. onCreate runs before the first onStartCommand, so
 * the MatchServiceUtils channel setup happens before any notification is posted.
 */
package com.talbetix.func.match.service

import android.Manifest
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.appcompat.view.menu.u5d0_2
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.BaseApplication
import app.util.PermissionUtils
import com.talbetix.func.match.chat.AudioChatActivity
import com.talbetix.func.match.float_.WelvoTiaData
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import app.call.join.MatchServiceUtils

/**
 * 语音聊天的后台服务
 */
class AudioChatService : Service() {

    companion object {
        private val TAG = AudioChatService::class.java.simpleName
    }

    /**
     * Replaced on every start command. It is null when the intent is null or lacks the
     * "WelvoTiaData" extra, and then every extra copied from it below is put as null.
     */
    private var callData: WelvoTiaData? = null

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate")
        MatchServiceUtils.createNotificationChannels()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        callData = intent?.getParcelableExtra("WelvoTiaData")
        Log.i(TAG, "onStartCommand.callData=$callData type=${callData?.floatType}")
        // CallResponseService passes the same id 777 to its own startForeground.
        val notificationId = 777
        // The custom notification path is taken only on Q and above when RECORD_AUDIO is not
        // granted. Below Q, or with the permission, MatchServiceUtils builds the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            && !PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO)
        ) {
            val callData = this.callData
            val roomId = callData?.roomId
            val file =
                Intent(BaseApplication.AppHolder.fetchContext(), AudioChatActivity::class.java)
            file.setPackage(packageName)
            file.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Brings an existing AudioChatActivity forward instead of stacking a new one, but only
            // when this room is TRTCVoiceRoom's current room and that activity is in the stack.
            // For example, roomId "123" matches currentRoomId 123 through toString, while a null
            // roomId never matches.
            if (roomId == TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext()).currentRoomId.toString()
                && ActivityLifecycleManager.findActivityInStack(AudioChatActivity::class.java.simpleName)
            ) {
                file.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            file.putExtra("room_id", callData?.roomId)
            file.putExtra("record_id", callData?.recordId)
            file.putExtra("user_id", callData?.userId)
            file.putExtra("refer", callData?.refer)
            file.putExtra("is_starter", callData?.isStarter)
            // is_keep is fixed to true here, unlike the other extras, which are copied from
            // callData.
            file.putExtra("is_keep", true)
            val isVideo = callData?.isVideo
            file.putExtra("isVideo", isVideo)
            // The request code is the room id's hash, or 0 when there is no id, so intents for the
            // same room share one PendingIntent. FLAG_UPDATE_CURRENT then replaces its extras with
            // the newest ones.
            val pendingIntent = PendingIntent.getActivity(
                BaseApplication.AppHolder.fetchContext(), roomId?.hashCode() ?: 0, file,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_UPDATE_CURRENT
            )
            try {
                // Failures from startForeground are caught and logged instead of thrown, so
                // onStartCommand still returns normally.
                ServiceCompat.startForeground(
                    this,
                    notificationId,
                    NotificationCompat.Builder(this, "Match2")
                        .setSmallIcon(R.drawable.ic_small_notification)
                        .setLargeIcon(
                            BitmapFactory.decodeResource(
                                BaseApplication.AppHolder.fetchContext().resources,
                                R.mipmap.ic_soulu_launcher
                            )
                        )
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_MIN)
                        .setContentTitle(this.getString(R.string.app_name))
                        .setContentText(this.getString(R.string.home_match_loading16))


                        .build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                )
            } catch (e: Exception) {
                u5d0_2.ט("startForeground exception:", e.message, "MatchServiceUtils")
            }
        } else {
            MatchServiceUtils.startForegroundNotification(this, callData)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
